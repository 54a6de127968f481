/*
 * Binds the offline screen layout: a ConstraintLayout root holding an image holder, a circular
 * profile image, tier and name text, three further text views, a guideline and two plain views.
 * The inflate overloads inflate the layout and pass it to bind. bind looks up all ten children in
 * a fixed order and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that came back empty.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

public final class ActivityOfflineBinding implements ViewBinding {
    public final ImageView activityOffileHolder;
    public final TextView activityOffileLavaTier;
    public final TextView activityOffileName;
    /**
     * Typed as the shape-image library's CircularImageView, so the layout must declare that exact
     * class under activity_offile_profile_img or the cast in bind fails.
     */
    public final CircularImageView activityOffileProfileImg;
    /**
     * Held as a Guideline, which positions constraints in the layout rather than drawing content.
     */
    public final Guideline guideline;
    private final ConstraintLayout rootView;
    public final TextView textView;
    public final TextView textView7;
    public final TextView textView8;
    /**
     * view2 and view3 are looked up as plain View with no cast, so any view class in the layout
     * satisfies them.
     */
    public final View view2;
    public final View view3;

    /**
     * Private; the argument order must match the order in which bind passes the found views.
     */
    private ActivityOfflineBinding(ConstraintLayout rootView, ImageView activityOffileHolder, TextView activityOffileLavaTier, TextView activityOffileName, CircularImageView activityOffileProfileImg, Guideline guideline, TextView textView, TextView textView7, TextView textView8, View view2, View view3) {
        this.rootView = rootView;
        this.activityOffileHolder = activityOffileHolder;
        this.activityOffileLavaTier = activityOffileLavaTier;
        this.activityOffileName = activityOffileName;
        this.activityOffileProfileImg = activityOffileProfileImg;
        this.guideline = guideline;
        this.textView = textView;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityOfflineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching to parent happens only through addView when attachToParent is true, and parent
     * must then be non-null; the inflater is always called with false.
     */
    public static ActivityOfflineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups form a nested chain in which each one runs only if the previous view was found.
     * id is overwritten just before each lookup, so when the chain stops it holds the id that
     * failed.
     */
    public static ActivityOfflineBinding bind(View rootView) {
        int id = R.id.activity_offile_holder;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.activity_offile_lava_tier;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.activity_offile_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.activity_offile_profile_img;
                    CircularImageView circularImageView = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
                    if (circularImageView != null) {
                        // The guideline id is shared in name with the onboarding layout's
                        // guideline, but lookups run only inside this rootView, so each binding
                        // finds its own.
                        id = R.id.guideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guideline != null) {
                            id = R.id.textView;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView3 != null) {
                                id = R.id.textView7;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView4 != null) {
                                    id = R.id.textView8;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView5 != null) {
                                        id = R.id.view2;
                                        // No cast on this lookup or the next, so only absence can
                                        // make them fail.
                                        View view2 = ViewBindings.findChildViewById(rootView, id);
                                        if (view2 != null) {
                                            id = R.id.view3;
                                            View view3 = ViewBindings.findChildViewById(rootView, id);
                                            if (view3 != null) {
                                                // rootView is cast here, so a root that is not a
                                                // ConstraintLayout throws ClassCastException only
                                                // after all ten children have been found.
                                                return new ActivityOfflineBinding((ConstraintLayout) rootView, imageView, textView, textView2, circularImageView, guideline, textView3, textView4, textView5, view2, view3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first eight views are found but view2 is not, id still equals
        // R.id.view2 and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
