/*
 * Collects the eight required views of the layout_coupon layout, three text labels, a dismiss
 * label, two images and two plain views, into final typed fields. inflate obtains
 * R.layout.layout_coupon from a LayoutInflater and hands the root to bind, and callers can also
 * call bind directly on a root they already have. bind builds the object only after finding every
 * id beneath that root. Callers can therefore use any field without a null check and can get the
 * top view through getRoot.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class LayoutCouponBinding implements ViewBinding {
  /**
   * Holds the view given to bind, as its ConstraintLayout type, for getRoot to return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutCouponDescription;

  @NonNull
  public final TextView layoutCouponDismiss;

  @NonNull
  public final ImageView layoutCouponHolder;

  @NonNull
  public final ImageView layoutCouponImg;

  @NonNull
  public final ConstraintLayout layoutCouponLayout;

  @NonNull
  public final TextView layoutCouponSubtitle;

  @NonNull
  public final TextView layoutCouponTitle;

  @NonNull
  public final View view2;

  /**
   * Private, so bind, having checked each argument for null, is the only path to an instance.
   */
  private LayoutCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutCouponDescription, @NonNull TextView layoutCouponDismiss,
      @NonNull ImageView layoutCouponHolder, @NonNull ImageView layoutCouponImg,
      @NonNull ConstraintLayout layoutCouponLayout, @NonNull TextView layoutCouponSubtitle,
      @NonNull TextView layoutCouponTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.layoutCouponDescription = layoutCouponDescription;
    this.layoutCouponDismiss = layoutCouponDismiss;
    this.layoutCouponHolder = layoutCouponHolder;
    this.layoutCouponImg = layoutCouponImg;
    this.layoutCouponLayout = layoutCouponLayout;
    this.layoutCouponSubtitle = layoutCouponSubtitle;
    this.layoutCouponTitle = layoutCouponTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because inflate with attachToRoot true would return the
    // parent, and bind would then look up the ids in the wrong view.
    View root = inflater.inflate(R.layout.layout_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup first stores its id. Breaking on a null keeps that id for the error message,
    // and the written order decides which of several missing ids is reported.
    missingId: {
      id = R.id.layout_coupon_description;
      TextView layoutCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponDescription == null) {
        break missingId;
      }

      id = R.id.layout_coupon_dismiss;
      TextView layoutCouponDismiss = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponDismiss == null) {
        break missingId;
      }

      id = R.id.layout_coupon_holder;
      ImageView layoutCouponHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponHolder == null) {
        break missingId;
      }

      id = R.id.layout_coupon_img;
      ImageView layoutCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponImg == null) {
        break missingId;
      }

      id = R.id.layout_coupon_layout;
      ConstraintLayout layoutCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponLayout == null) {
        break missingId;
      }

      id = R.id.layout_coupon_subtitle;
      TextView layoutCouponSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_coupon_title;
      TextView layoutCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponTitle == null) {
        break missingId;
      }

      // R.id.view2 is also looked up by LayoutBarcodeBinding. This lookup sees only descendants of
      // the coupon root, so the two layouts do not clash.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Runs once all eight views are found. The cast requires the layout's top view to be a
      // ConstraintLayout.
      return new LayoutCouponBinding((ConstraintLayout) rootView, layoutCouponDescription,
          layoutCouponDismiss, layoutCouponHolder, layoutCouponImg, layoutCouponLayout,
          layoutCouponSubtitle, layoutCouponTitle, view2);
    }
    // Turns the failing id into a readable package:id/name string for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
