/*
 * Binds the onboarding screen layout: a ConstraintLayout root holding a Lottie animation, a
 * background MyVideoView, four dot views inside a LinearLayout, next and skip controls, a
 * ViewPager2 and a guideline. The inflate overloads inflate the layout and pass it to bind. bind
 * resolves all eleven children in a fixed order and builds the binding only when each lookup
 * succeeds. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * it could not find.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView;

import think.lava.R;

public final class ActivityOnboardingBinding implements ViewBinding {
    public final LottieAnimationView activityOnboardingAnimation;
    /**
     * Typed as MyVideoView from the shared app library package, so the layout must use that class
     * for activity_onboarding_bg_video or the cast in bind fails.
     */
    public final MyVideoView activityOnboardingBgVideo;
    /**
     * The four dot fields are plain View references found by separate ids, so bind needs no cast
     * for them.
     */
    public final View activityOnboardingDot1;
    public final View activityOnboardingDot2;
    public final View activityOnboardingDot3;
    public final View activityOnboardingDot4;
    /**
     * The dots' container is looked up by its own id, separately from the four dots it is named
     * for.
     */
    public final LinearLayout activityOnboardingLayoutDots;
    public final Button activityOnboardingNext;
    /**
     * Typed as TextView while next is a Button, so each id must be declared with a compatible
     * class in the layout.
     */
    public final TextView activityOnboardingSkip;
    public final ViewPager2 activityOnboardingViewpager;
    public final Guideline guideline;
    private final ConstraintLayout rootView;

    /**
     * Private; parameters follow the same order as the lookups in bind, and every argument is
     * non-null when this runs.
     */
    private ActivityOnboardingBinding(ConstraintLayout rootView, LottieAnimationView activityOnboardingAnimation, MyVideoView activityOnboardingBgVideo, View activityOnboardingDot1, View activityOnboardingDot2, View activityOnboardingDot3, View activityOnboardingDot4, LinearLayout activityOnboardingLayoutDots, Button activityOnboardingNext, TextView activityOnboardingSkip, ViewPager2 activityOnboardingViewpager, Guideline guideline) {
        this.rootView = rootView;
        this.activityOnboardingAnimation = activityOnboardingAnimation;
        this.activityOnboardingBgVideo = activityOnboardingBgVideo;
        this.activityOnboardingDot1 = activityOnboardingDot1;
        this.activityOnboardingDot2 = activityOnboardingDot2;
        this.activityOnboardingDot3 = activityOnboardingDot3;
        this.activityOnboardingDot4 = activityOnboardingDot4;
        this.activityOnboardingLayoutDots = activityOnboardingLayoutDots;
        this.activityOnboardingNext = activityOnboardingNext;
        this.activityOnboardingSkip = activityOnboardingSkip;
        this.activityOnboardingViewpager = activityOnboardingViewpager;
        this.guideline = guideline;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches on its own; when attachToParent is true the root is added to
     * parent afterwards, and parent must not be null in that case.
     */
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eleven lookups nested one inside the next, so a later id is checked only after every earlier
     * one is found. id is updated before each lookup so that it always names the view being
     * sought.
     */
    public static ActivityOnboardingBinding bind(View rootView) {
        int id = R.id.activity_onboarding_animation;
        LottieAnimationView activityOnboardingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (activityOnboardingAnimation != null) {
            id = R.id.activity_onboarding_bg_video;
            MyVideoView activityOnboardingBgVideo = (MyVideoView) ViewBindings.findChildViewById(rootView, id);
            if (activityOnboardingBgVideo != null) {
                // The dots are checked one by one in order 1 to 4; if only dot 3 is missing, the
                // chain stops there and id holds activity_onboarding_dot_3.
                id = R.id.activity_onboarding_dot_1;
                View activityOnboardingDot1 = ViewBindings.findChildViewById(rootView, id);
                if (activityOnboardingDot1 != null) {
                    id = R.id.activity_onboarding_dot_2;
                    View activityOnboardingDot2 = ViewBindings.findChildViewById(rootView, id);
                    if (activityOnboardingDot2 != null) {
                        id = R.id.activity_onboarding_dot_3;
                        View activityOnboardingDot3 = ViewBindings.findChildViewById(rootView, id);
                        if (activityOnboardingDot3 != null) {
                            id = R.id.activity_onboarding_dot_4;
                            View activityOnboardingDot4 = ViewBindings.findChildViewById(rootView, id);
                            if (activityOnboardingDot4 != null) {
                                id = R.id.activity_onboarding_layout_dots;
                                LinearLayout activityOnboardingLayoutDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (activityOnboardingLayoutDots != null) {
                                    id = R.id.activity_onboarding_next;
                                    Button activityOnboardingNext = (Button) ViewBindings.findChildViewById(rootView, id);
                                    if (activityOnboardingNext != null) {
                                        id = R.id.activity_onboarding_skip;
                                        TextView activityOnboardingSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (activityOnboardingSkip != null) {
                                            id = R.id.activity_onboarding_viewpager;
                                            // A class mismatch on this cast or the others raises
                                            // ClassCastException rather than the missing-view
                                            // error, which covers only null results.
                                            ViewPager2 activityOnboardingViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                            if (activityOnboardingViewpager != null) {
                                                id = R.id.guideline;
                                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (guideline != null) {
                                                    // The root cast comes last, so a wrong root class is
                                                    // detected only after all eleven children have been
                                                    // found.
                                                    return new ActivityOnboardingBinding((ConstraintLayout) rootView, activityOnboardingAnimation, activityOnboardingBgVideo, activityOnboardingDot1, activityOnboardingDot2, activityOnboardingDot3, activityOnboardingDot4, activityOnboardingLayoutDots, activityOnboardingNext, activityOnboardingSkip, activityOnboardingViewpager, guideline);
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
        }
        // Reached from any failed check; getResourceName turns the stored int id back into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
