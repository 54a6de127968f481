/*
 * Binds the main screen layout: a ConstraintLayout root with a bottom navigation view and a
 * progress bar. The inflate overloads inflate that layout and pass the result to bind. bind first
 * takes the root as the base view, then finds the navigation view and the progress bar by id, in
 * that order. It throws a NullPointerException naming the first of those two ids that is missing.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import think.lava.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView, because bind takes it from the root itself rather
     * than from a child lookup.
     */
    public final ConstraintLayout activityMainBaseView;
    public final BottomNavigationView activityMainBottomNavigation;
    public final ProgressBar activityMainProgress;
    private final ConstraintLayout rootView;

    private ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout activityMainBaseView, BottomNavigationView activityMainBottomNavigation, ProgressBar activityMainProgress) {
        this.rootView = rootView;
        this.activityMainBaseView = activityMainBaseView;
        this.activityMainBottomNavigation = activityMainBottomNavigation;
        this.activityMainProgress = activityMainProgress;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view joins parent only through the explicit addView, and only when attachToParent is
     * true; parent must then be non-null.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before either id is checked.
        ConstraintLayout activityMainBaseView = (ConstraintLayout) rootView;
        // id holds the id of the lookup in progress, so on failure it identifies which view was
        // missing.
        int id = R.id.activity_main_bottom_navigation;
        BottomNavigationView activityMainBottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
        if (activityMainBottomNavigation != null) {
            id = R.id.activity_main_progress;
            ProgressBar activityMainProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (activityMainProgress != null) {
                return new ActivityMainBinding((ConstraintLayout) rootView, activityMainBaseView, activityMainBottomNavigation, activityMainProgress);
            }
        }
        // For example, if the navigation view is found but the progress bar is not, id is still
        // activity_main_progress and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
