/*
 * Gives typed access to the views of the fragment_coupon_details_new layout after inflation. Each
 * inflate method creates the view tree and then calls bind, which can also be used on a tree
 * inflated elsewhere. bind looks up twenty-one required child views by id in a fixed order. On the
 * first missing id it throws with that id's resource name, and otherwise it passes every view to
 * the private constructor. The object only keeps references to the views it was given.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;

import think.lava.R;

/**
 * The private constructor makes bind the only way to create an instance, and all public fields are
 * final.
 */
public final class FragmentCouponDetailsNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts its argument to ConstraintLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentCouponDetailsBack;

  @NonNull
  public final Button fragmentCouponDetailsBtnUseCoupon;

  /**
   * A NestedScrollView from androidx.core; bind's lookup casts to this type, so the layout must
   * declare that class for this id.
   */
  @NonNull
  public final NestedScrollView fragmentCouponDetailsContentScrollLayout;

  @NonNull
  public final TextView fragmentCouponDetailsDescription;

  @NonNull
  public final View fragmentCouponDetailsHolder;

  @NonNull
  public final RoundedImageView fragmentCouponDetailsImg;

  /**
   * A ConstraintLayout helper positioned from the views it references; it is a required view like
   * any other.
   */
  @NonNull
  public final Barrier fragmentCouponDetailsLocationBarrier;

  @NonNull
  public final LinearLayout fragmentCouponDetailsLocationHolder;

  @NonNull
  public final ImageView fragmentCouponDetailsLocationIcon;

  @NonNull
  public final TextView fragmentCouponDetailsTerms;

  @NonNull
  public final ImageView fragmentCouponDetailsTimeIcon;

  @NonNull
  public final TextView fragmentCouponDetailsTimeText;

  @NonNull
  public final TextView fragmentCouponDetailsTitle;

  @NonNull
  public final ImageView fragmentCouponDetailsUseIcon;

  @NonNull
  public final TextView fragmentCouponDetailsUseText;

  /**
   * A ConstraintLayout helper that is never drawn and serves as an anchor for constraints.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewSeparatorStroke;

  @NonNull
  public final View viewSeparatorStrokeLast;

  /**
   * Bound under the name as written in the layout id view_separator_stroke_penultinum; renaming
   * the id in the layout changes this field's name.
   */
  @NonNull
  public final View viewSeparatorStrokePenultinum;

  @NonNull
  public final View viewSeparatorStrokeTop;

  /**
   * Every argument has already passed bind's null checks; the constructor just stores them.
   */
  private FragmentCouponDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentCouponDetailsBack,
      @NonNull Button fragmentCouponDetailsBtnUseCoupon,
      @NonNull NestedScrollView fragmentCouponDetailsContentScrollLayout,
      @NonNull TextView fragmentCouponDetailsDescription, @NonNull View fragmentCouponDetailsHolder,
      @NonNull RoundedImageView fragmentCouponDetailsImg,
      @NonNull Barrier fragmentCouponDetailsLocationBarrier,
      @NonNull LinearLayout fragmentCouponDetailsLocationHolder,
      @NonNull ImageView fragmentCouponDetailsLocationIcon,
      @NonNull TextView fragmentCouponDetailsTerms, @NonNull ImageView fragmentCouponDetailsTimeIcon,
      @NonNull TextView fragmentCouponDetailsTimeText, @NonNull TextView fragmentCouponDetailsTitle,
      @NonNull ImageView fragmentCouponDetailsUseIcon,
      @NonNull TextView fragmentCouponDetailsUseText, @NonNull Guideline guideline,
      @NonNull TextView textView, @NonNull View viewSeparatorStroke,
      @NonNull View viewSeparatorStrokeLast, @NonNull View viewSeparatorStrokePenultinum,
      @NonNull View viewSeparatorStrokeTop) {
    this.rootView = rootView;
    this.fragmentCouponDetailsBack = fragmentCouponDetailsBack;
    this.fragmentCouponDetailsBtnUseCoupon = fragmentCouponDetailsBtnUseCoupon;
    this.fragmentCouponDetailsContentScrollLayout = fragmentCouponDetailsContentScrollLayout;
    this.fragmentCouponDetailsDescription = fragmentCouponDetailsDescription;
    this.fragmentCouponDetailsHolder = fragmentCouponDetailsHolder;
    this.fragmentCouponDetailsImg = fragmentCouponDetailsImg;
    this.fragmentCouponDetailsLocationBarrier = fragmentCouponDetailsLocationBarrier;
    this.fragmentCouponDetailsLocationHolder = fragmentCouponDetailsLocationHolder;
    this.fragmentCouponDetailsLocationIcon = fragmentCouponDetailsLocationIcon;
    this.fragmentCouponDetailsTerms = fragmentCouponDetailsTerms;
    this.fragmentCouponDetailsTimeIcon = fragmentCouponDetailsTimeIcon;
    this.fragmentCouponDetailsTimeText = fragmentCouponDetailsTimeText;
    this.fragmentCouponDetailsTitle = fragmentCouponDetailsTitle;
    this.fragmentCouponDetailsUseIcon = fragmentCouponDetailsUseIcon;
    this.fragmentCouponDetailsUseText = fragmentCouponDetailsUseText;
    this.guideline = guideline;
    this.textView = textView;
    this.viewSeparatorStroke = viewSeparatorStroke;
    this.viewSeparatorStrokeLast = viewSeparatorStrokeLast;
    this.viewSeparatorStrokePenultinum = viewSeparatorStrokePenultinum;
    this.viewSeparatorStrokeTop = viewSeparatorStrokeTop;
  }

  /**
   * Hands back the ConstraintLayout that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so nothing is attached and the root's layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static FragmentCouponDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's own root instead of parent, while a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_coupon_details_new, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the root is already in parent during the lookups.
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose descendants include every id checked below.
   */
  @NonNull
  public static FragmentCouponDetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Every path through the block either breaks or returns, so the lines after it run only for a
    // missing view, with id still set to that view's id.
    missingId: {
      // Lookup order decides which id is named when several are absent: only the first one here is
      // reported.
      id = R.id.fragment_coupon_details_back;
      // The generic return is cast on assignment, so a view with the right id but the wrong class
      // throws ClassCastException before the null check.
      ImageView fragmentCouponDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsBack == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_btn_use_coupon;
      Button fragmentCouponDetailsBtnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsBtnUseCoupon == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_content_scroll_layout;
      NestedScrollView fragmentCouponDetailsContentScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsContentScrollLayout == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_description;
      TextView fragmentCouponDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsDescription == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_holder;
      View fragmentCouponDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsHolder == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_img;
      RoundedImageView fragmentCouponDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsImg == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_location_barrier;
      Barrier fragmentCouponDetailsLocationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsLocationBarrier == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_location_holder;
      LinearLayout fragmentCouponDetailsLocationHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsLocationHolder == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_location_icon;
      ImageView fragmentCouponDetailsLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsLocationIcon == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_terms;
      TextView fragmentCouponDetailsTerms = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsTerms == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_time_icon;
      ImageView fragmentCouponDetailsTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsTimeIcon == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_time_text;
      TextView fragmentCouponDetailsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsTimeText == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_title;
      TextView fragmentCouponDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_use_icon;
      ImageView fragmentCouponDetailsUseIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsUseIcon == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_use_text;
      TextView fragmentCouponDetailsUseText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsUseText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Required like the prefixed ids, even though its name does not follow the
      // fragment_coupon_details pattern.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_separator_stroke;
      View viewSeparatorStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorStroke == null) {
        break missingId;
      }

      id = R.id.view_separator_stroke_last;
      View viewSeparatorStrokeLast = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorStrokeLast == null) {
        break missingId;
      }

      id = R.id.view_separator_stroke_penultinum;
      View viewSeparatorStrokePenultinum = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorStrokePenultinum == null) {
        break missingId;
      }

      id = R.id.view_separator_stroke_top;
      View viewSeparatorStrokeTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorStrokeTop == null) {
        break missingId;
      }

      // Only reachable after all twenty-one lookups succeed.
      return new FragmentCouponDetailsNewBinding((ConstraintLayout) rootView,
          fragmentCouponDetailsBack, fragmentCouponDetailsBtnUseCoupon,
          fragmentCouponDetailsContentScrollLayout, fragmentCouponDetailsDescription,
          fragmentCouponDetailsHolder, fragmentCouponDetailsImg, fragmentCouponDetailsLocationBarrier,
          fragmentCouponDetailsLocationHolder, fragmentCouponDetailsLocationIcon,
          fragmentCouponDetailsTerms, fragmentCouponDetailsTimeIcon, fragmentCouponDetailsTimeText,
          fragmentCouponDetailsTitle, fragmentCouponDetailsUseIcon, fragmentCouponDetailsUseText,
          guideline, textView, viewSeparatorStroke, viewSeparatorStrokeLast,
          viewSeparatorStrokePenultinum, viewSeparatorStrokeTop);
    }
    // Worked example: with fragment_coupon_details_terms missing, id equals
    // R.id.fragment_coupon_details_terms at the break, so the name has the form
    // package:id/fragment_coupon_details_terms.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception, so no partly filled binding object is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
