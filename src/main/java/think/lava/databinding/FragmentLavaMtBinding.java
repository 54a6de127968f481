/*
 * Binds a layout whose root is a MotionLayout and exposes seven required child views as final
 * fields. inflate loads R.layout.fragment_lava_mt and passes the root to bind. bind finds each id
 * under that root in declaration order and builds the binding only if none is missing. getRoot
 * returns the MotionLayout itself, so its MotionLayout methods can be called without a cast.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentLavaMtBinding implements ViewBinding {
  /**
   * Typed as MotionLayout, unlike the ConstraintLayout roots of the other bindings here; bind
   * casts the passed view to this type.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView fragmentLavaMtBack;

  @NonNull
  public final ImageView fragmentLavaMtGradientBackground;

  @NonNull
  public final Guideline fragmentLavaMtGuideline;

  @NonNull
  public final TextView fragmentLavaMtHeader;

  @NonNull
  public final ImageView fragmentLavaMtLogo;

  /**
   * Found like the other views; any views inside the scroll container that have no field here must
   * be reached through it, not through this binding.
   */
  @NonNull
  public final NestedScrollView fragmentLavaMtScroll;

  @NonNull
  public final Button fragmentLavaMtWebsiteButton;

  /**
   * Private; only bind constructs instances, and only after confirming that each argument is
   * non-null.
   */
  private FragmentLavaMtBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView fragmentLavaMtBack,
      @NonNull ImageView fragmentLavaMtGradientBackground,
      @NonNull Guideline fragmentLavaMtGuideline, @NonNull TextView fragmentLavaMtHeader,
      @NonNull ImageView fragmentLavaMtLogo, @NonNull NestedScrollView fragmentLavaMtScroll,
      @NonNull Button fragmentLavaMtWebsiteButton) {
    this.rootView = rootView;
    this.fragmentLavaMtBack = fragmentLavaMtBack;
    this.fragmentLavaMtGradientBackground = fragmentLavaMtGradientBackground;
    this.fragmentLavaMtGuideline = fragmentLavaMtGuideline;
    this.fragmentLavaMtHeader = fragmentLavaMtHeader;
    this.fragmentLavaMtLogo = fragmentLavaMtLogo;
    this.fragmentLavaMtScroll = fragmentLavaMtScroll;
    this.fragmentLavaMtWebsiteButton = fragmentLavaMtWebsiteButton;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so nothing is attached and the inflater gives the root
   * no parent layout params.
   */
  @NonNull
  public static FragmentLavaMtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLavaMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's MotionLayout root, the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_lava_mt, parent, false);
    // parent must be non-null when this is true; the add happens only after inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLavaMtBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the code after it knows which lookup failed.
    int id;
    // Lookups run in field order; the first null jumps past the return below, so at most one
    // missing id is reported per call.
    missingId: {
      id = R.id.fragment_lava_mt_back;
      ImageView fragmentLavaMtBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLavaMtBack == null) {
        break missingId;
      }

      id = R.id.fragment_lava_mt_gradient_background;
      ImageView fragmentLavaMtGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLavaMtGradientBackground == null) {
        break missingId;
      }

      id = R.id.fragment_lava_mt_guideline;
      Guideline fragmentLavaMtGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLavaMtGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_lava_mt_header;
      TextView fragmentLavaMtHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLavaMtHeader == null) {
        break missingId;
      }

      id = R.id.fragment_lava_mt_logo;
      ImageView fragmentLavaMtLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLavaMtLogo == null) {
        break missingId;
      }

      id = R.id.fragment_lava_mt_scroll;
      NestedScrollView fragmentLavaMtScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLavaMtScroll == null) {
        break missingId;
      }

      id = R.id.fragment_lava_mt_website_button;
      Button fragmentLavaMtWebsiteButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLavaMtWebsiteButton == null) {
        break missingId;
      }

      // Reached once all seven views exist; a root that is not a MotionLayout makes this cast
      // throw ClassCastException.
      return new FragmentLavaMtBinding((MotionLayout) rootView, fragmentLavaMtBack,
          fragmentLavaMtGradientBackground, fragmentLavaMtGuideline, fragmentLavaMtHeader,
          fragmentLavaMtLogo, fragmentLavaMtScroll, fragmentLavaMtWebsiteButton);
    }
    // Example: if fragment_lava_mt_logo is missing, four lookups succeed, id holds the logo
    // constant, and getResourceName turns it into the package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, which callers should expect from inflate as well as
    // from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
