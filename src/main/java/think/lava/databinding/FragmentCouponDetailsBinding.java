/*
 * Gives typed access to the views of the fragment_coupon_details layout once it has been inflated.
 * Both inflate methods build the view tree and hand it to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind looks up twenty-five required child views by id in a
 * fixed order and throws on the first one that is absent, naming it by resource name. When all are
 * found, bind passes them to the private constructor. The resulting object only stores these
 * references and never searches the tree again.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;

import think.lava.R;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final and assigned exactly once.
 */
public final class FragmentCouponDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to ConstraintLayout,
   * so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentCouponDetailsBack;

  @NonNull
  public final ImageView fragmentCouponDetailsBarcode;

  @NonNull
  public final Button fragmentCouponDetailsBtnUseCoupon;

  @NonNull
  public final ConstraintLayout fragmentCouponDetailsContentLayout;

  @NonNull
  public final TextView fragmentCouponDetailsCountdown;

  @NonNull
  public final ConstraintLayout fragmentCouponDetailsCountdownLayout;

  @NonNull
  public final TextView fragmentCouponDetailsDescription;

  @NonNull
  public final View fragmentCouponDetailsHolder;

  /**
   * RoundedImageView comes from the shapeimageview library, and the lookup in bind assigns to this
   * type, so the layout must declare that class for this id.
   */
  @NonNull
  public final RoundedImageView fragmentCouponDetailsImg;

  /**
   * A ConstraintLayout helper whose position follows the views it references; it is required and
   * bound like any visible view.
   */
  @NonNull
  public final Barrier fragmentCouponDetailsLocationBarrier;

  @NonNull
  public final LinearLayout fragmentCouponDetailsLocationHolder;

  @NonNull
  public final ImageView fragmentCouponDetailsLocationIcon;

  @NonNull
  public final ScrollView fragmentCouponDetailsScrollView;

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
   * A ConstraintLayout helper that is not drawn but that constraints in the layout can anchor to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewSeparatorStroke;

  @NonNull
  public final View viewSeparatorStrokeLast;

  @NonNull
  public final View viewSeparatorStrokeTop;

  /**
   * Receives views that bind has already checked for null, in the same order as the fields; it
   * does no checking of its own.
   */
  private FragmentCouponDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentCouponDetailsBack, @NonNull ImageView fragmentCouponDetailsBarcode,
      @NonNull Button fragmentCouponDetailsBtnUseCoupon,
      @NonNull ConstraintLayout fragmentCouponDetailsContentLayout,
      @NonNull TextView fragmentCouponDetailsCountdown,
      @NonNull ConstraintLayout fragmentCouponDetailsCountdownLayout,
      @NonNull TextView fragmentCouponDetailsDescription, @NonNull View fragmentCouponDetailsHolder,
      @NonNull RoundedImageView fragmentCouponDetailsImg,
      @NonNull Barrier fragmentCouponDetailsLocationBarrier,
      @NonNull LinearLayout fragmentCouponDetailsLocationHolder,
      @NonNull ImageView fragmentCouponDetailsLocationIcon,
      @NonNull ScrollView fragmentCouponDetailsScrollView,
      @NonNull ImageView fragmentCouponDetailsTimeIcon,
      @NonNull TextView fragmentCouponDetailsTimeText, @NonNull TextView fragmentCouponDetailsTitle,
      @NonNull ImageView fragmentCouponDetailsUseIcon,
      @NonNull TextView fragmentCouponDetailsUseText, @NonNull Guideline guideline,
      @NonNull ImageView imageView7, @NonNull TextView textView, @NonNull View view8,
      @NonNull View viewSeparatorStroke, @NonNull View viewSeparatorStrokeLast,
      @NonNull View viewSeparatorStrokeTop) {
    this.rootView = rootView;
    this.fragmentCouponDetailsBack = fragmentCouponDetailsBack;
    this.fragmentCouponDetailsBarcode = fragmentCouponDetailsBarcode;
    this.fragmentCouponDetailsBtnUseCoupon = fragmentCouponDetailsBtnUseCoupon;
    this.fragmentCouponDetailsContentLayout = fragmentCouponDetailsContentLayout;
    this.fragmentCouponDetailsCountdown = fragmentCouponDetailsCountdown;
    this.fragmentCouponDetailsCountdownLayout = fragmentCouponDetailsCountdownLayout;
    this.fragmentCouponDetailsDescription = fragmentCouponDetailsDescription;
    this.fragmentCouponDetailsHolder = fragmentCouponDetailsHolder;
    this.fragmentCouponDetailsImg = fragmentCouponDetailsImg;
    this.fragmentCouponDetailsLocationBarrier = fragmentCouponDetailsLocationBarrier;
    this.fragmentCouponDetailsLocationHolder = fragmentCouponDetailsLocationHolder;
    this.fragmentCouponDetailsLocationIcon = fragmentCouponDetailsLocationIcon;
    this.fragmentCouponDetailsScrollView = fragmentCouponDetailsScrollView;
    this.fragmentCouponDetailsTimeIcon = fragmentCouponDetailsTimeIcon;
    this.fragmentCouponDetailsTimeText = fragmentCouponDetailsTimeText;
    this.fragmentCouponDetailsTitle = fragmentCouponDetailsTitle;
    this.fragmentCouponDetailsUseIcon = fragmentCouponDetailsUseIcon;
    this.fragmentCouponDetailsUseText = fragmentCouponDetailsUseText;
    this.guideline = guideline;
    this.imageView7 = imageView7;
    this.textView = textView;
    this.view8 = view8;
    this.viewSeparatorStroke = viewSeparatorStroke;
    this.viewSeparatorStrokeLast = viewSeparatorStrokeLast;
    this.viewSeparatorStrokeTop = viewSeparatorStrokeTop;
  }

  /**
   * Returns the exact view handed to bind, typed as ConstraintLayout because bind cast it before
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to resolve the root's layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs; a non-null parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_coupon_details, parent, false);
    // addView is called on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root is already inside parent when its views are
    // checked.
    return bind(root);
  }

  /**
   * Precondition: rootView is the top of an inflated tree that contains every required id below
   * it, and rootView itself is a ConstraintLayout.
   */
  @NonNull
  public static FragmentCouponDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // The block always ends in a return, so the code after it runs only when a break fires, and at
    // that point id holds the id that was not found.
    missingId: {
      // Ids are checked in the order written; if several views are missing, only the first in this
      // order is reported.
      id = R.id.fragment_coupon_details_back;
      // findChildViewById is generic, and the compiler inserts a cast to ImageView on assignment,
      // so a view with this id but of another class raises ClassCastException instead of reaching
      // the null check.
      ImageView fragmentCouponDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsBack == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_barcode;
      ImageView fragmentCouponDetailsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsBarcode == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_btn_use_coupon;
      Button fragmentCouponDetailsBtnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsBtnUseCoupon == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_content_layout;
      ConstraintLayout fragmentCouponDetailsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsContentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_countdown;
      TextView fragmentCouponDetailsCountdown = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsCountdown == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_countdown_layout;
      ConstraintLayout fragmentCouponDetailsCountdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsCountdownLayout == null) {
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

      id = R.id.fragment_coupon_details_scroll_view;
      ScrollView fragmentCouponDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsScrollView == null) {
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

      // These ids lack the fragment_coupon_details prefix but are required and checked exactly
      // like the others.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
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

      id = R.id.view_separator_stroke_top;
      View viewSeparatorStrokeTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorStrokeTop == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null views.
      return new FragmentCouponDetailsBinding((ConstraintLayout) rootView,
          fragmentCouponDetailsBack, fragmentCouponDetailsBarcode, fragmentCouponDetailsBtnUseCoupon,
          fragmentCouponDetailsContentLayout, fragmentCouponDetailsCountdown,
          fragmentCouponDetailsCountdownLayout, fragmentCouponDetailsDescription,
          fragmentCouponDetailsHolder, fragmentCouponDetailsImg, fragmentCouponDetailsLocationBarrier,
          fragmentCouponDetailsLocationHolder, fragmentCouponDetailsLocationIcon,
          fragmentCouponDetailsScrollView, fragmentCouponDetailsTimeIcon, fragmentCouponDetailsTimeText,
          fragmentCouponDetailsTitle, fragmentCouponDetailsUseIcon, fragmentCouponDetailsUseText,
          guideline, imageView7, textView, view8, viewSeparatorStroke, viewSeparatorStrokeLast,
          viewSeparatorStrokeTop);
    }
    // Worked example: if view8 is missing, the break fires with id equal to R.id.view8, so
    // getResourceName returns a name of the form package:id/view8 and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
