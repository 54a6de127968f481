/*
 * Binds the login screen layout, whose ConstraintLayout root must contain one progress bar. The
 * inflate overloads inflate that layout and pass it to bind, which looks the bar up by id. If the
 * bar is absent, bind throws a NullPointerException carrying the id's resource name.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class ActivityLoginBinding implements ViewBinding {
    public final ProgressBar loginActivityProgressBar;
    private final ConstraintLayout rootView;

    private ActivityLoginBinding(ConstraintLayout rootView, ProgressBar loginActivityProgressBar) {
        this.rootView = rootView;
        this.loginActivityProgressBar = loginActivityProgressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches on its own; the root is added to parent only when attachToParent is
     * true, and that case needs a non-null parent.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        int id = R.id.login_activity_progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        // With only one required child, a single early throw replaces the nested checks used for
        // larger layouts.
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
        return new ActivityLoginBinding((ConstraintLayout) rootView, progressBar);
    }
}
