/*
 * Binds the views of the layout_activated_coupon_popup layout to typed final fields, so callers
 * can reach them without repeated id lookups. Both inflate overloads end in bind, and callers can
 * also pass an already inflated root straight to bind. bind checks all eight required child ids
 * before it builds the object, so every instance holds a non-null reference in each field. getRoot
 * returns the ConstraintLayout the lookups started from.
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

public final class LayoutActivatedCouponPopupBinding implements ViewBinding {
  /**
   * Holds the argument that bind cast to ConstraintLayout. getRoot returns it, while the public
   * fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutActivatedCouponBarcodeHolder;

  @NonNull
  public final TextView layoutActivatedCouponCancel;

  @NonNull
  public final ConstraintLayout layoutActivatedCouponLayout;

  @NonNull
  public final TextView layoutActivatedCouponSubtitle;

  @NonNull
  public final TextView layoutActivatedCouponTitle;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view9;

  /**
   * Private so that instances come only from bind, which has already confirmed that each argument
   * is non-null.
   */
  private LayoutActivatedCouponPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutActivatedCouponBarcodeHolder,
      @NonNull TextView layoutActivatedCouponCancel,
      @NonNull ConstraintLayout layoutActivatedCouponLayout,
      @NonNull TextView layoutActivatedCouponSubtitle, @NonNull TextView layoutActivatedCouponTitle,
      @NonNull View view10, @NonNull View view11, @NonNull View view9) {
    this.rootView = rootView;
    this.layoutActivatedCouponBarcodeHolder = layoutActivatedCouponBarcodeHolder;
    this.layoutActivatedCouponCancel = layoutActivatedCouponCancel;
    this.layoutActivatedCouponLayout = layoutActivatedCouponLayout;
    this.layoutActivatedCouponSubtitle = layoutActivatedCouponSubtitle;
    this.layoutActivatedCouponTitle = layoutActivatedCouponTitle;
    this.view10 = view10;
    this.view11 = view11;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivatedCouponPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from, and
    // the view stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivatedCouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while the addView below does the attaching. This way bind always receives the layout's
    // own root rather than the parent. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_activated_coupon_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivatedCouponPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so the order of these checks decides which id is reported
    // when several views are missing. Each assignment from findChildViewById also casts to the
    // declared type, so a view of another class under a listed id throws a ClassCastException.
    missingId: {
      id = R.id.layout_activated_coupon_barcode_holder;
      ImageView layoutActivatedCouponBarcodeHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivatedCouponBarcodeHolder == null) {
        break missingId;
      }

      id = R.id.layout_activated_coupon_cancel;
      TextView layoutActivatedCouponCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivatedCouponCancel == null) {
        break missingId;
      }

      id = R.id.layout_activated_coupon_layout;
      ConstraintLayout layoutActivatedCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivatedCouponLayout == null) {
        break missingId;
      }

      id = R.id.layout_activated_coupon_subtitle;
      TextView layoutActivatedCouponSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivatedCouponSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_activated_coupon_title;
      TextView layoutActivatedCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivatedCouponTitle == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws a ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new LayoutActivatedCouponPopupBinding((ConstraintLayout) rootView,
          layoutActivatedCouponBarcodeHolder, layoutActivatedCouponCancel,
          layoutActivatedCouponLayout, layoutActivatedCouponSubtitle, layoutActivatedCouponTitle,
          view10, view11, view9);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/name, so the
    // exception tells which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
