/*
 * Binds the layout_activate_coupon_dialog layout, whose root is a ConstraintLayout. It either
 * inflates the layout or adopts an existing root, then resolves ten required descendants into
 * public final fields. The two inflate overloads only create the view tree and pass it to bind.
 * bind goes through the IDs in a fixed order, stops at the first one it cannot find and reports it
 * through a NullPointerException. The lookups include a Button, ImageView, TextViews and a nested
 * ConstraintLayout, and each is cast to its declared type when assigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class LayoutActivateCouponDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentCouponDetailsHolder;

  @NonNull
  public final Button layoutActivateCouponActivate;

  @NonNull
  public final TextView layoutActivateCouponBarcodeNumber;

  @NonNull
  public final TextView layoutActivateCouponCancel;

  @NonNull
  public final TextView layoutActivateCouponSubtitle;

  @NonNull
  public final TextView layoutActivateCouponTitle;

  /**
   * A nested ConstraintLayout found below the root. It is separate from rootView, and getRoot
   * returns the outer one.
   */
  @NonNull
  public final ConstraintLayout layoutBarcodeLayout;

  /**
   * Typed only as View, so any widget with this ID satisfies the lookup without a cast failure.
   * The same holds for view11 and view9.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view9;

  /**
   * The parameter order must match the argument order in bind's return statement. Several
   * parameters share a type, so two swapped arguments of the same type would still compile but
   * bind the wrong views.
   */
  private LayoutActivateCouponDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentCouponDetailsHolder, @NonNull Button layoutActivateCouponActivate,
      @NonNull TextView layoutActivateCouponBarcodeNumber,
      @NonNull TextView layoutActivateCouponCancel, @NonNull TextView layoutActivateCouponSubtitle,
      @NonNull TextView layoutActivateCouponTitle, @NonNull ConstraintLayout layoutBarcodeLayout,
      @NonNull View view10, @NonNull View view11, @NonNull View view9) {
    this.rootView = rootView;
    this.fragmentCouponDetailsHolder = fragmentCouponDetailsHolder;
    this.layoutActivateCouponActivate = layoutActivateCouponActivate;
    this.layoutActivateCouponBarcodeNumber = layoutActivateCouponBarcodeNumber;
    this.layoutActivateCouponCancel = layoutActivateCouponCancel;
    this.layoutActivateCouponSubtitle = layoutActivateCouponSubtitle;
    this.layoutActivateCouponTitle = layoutActivateCouponTitle;
    this.layoutBarcodeLayout = layoutBarcodeLayout;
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
  public static LayoutActivateCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivateCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned binding always wraps the inflated
    // ConstraintLayout, even when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activate_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivateCouponDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the ten null checks into one exit point. The block's last statement
    // returns, so the code after it runs only after a break.
    missingId: {
      id = R.id.fragment_coupon_details_holder;
      ImageView fragmentCouponDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsHolder == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_activate;
      Button layoutActivateCouponActivate = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponActivate == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_barcode_number;
      TextView layoutActivateCouponBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_cancel;
      TextView layoutActivateCouponCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponCancel == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_subtitle;
      TextView layoutActivateCouponSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_title;
      TextView layoutActivateCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponTitle == null) {
        break missingId;
      }

      id = R.id.layout_barcode_layout;
      ConstraintLayout layoutBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeLayout == null) {
        break missingId;
      }

      // view10, view11 and view9 are looked up in that order. If view10 and view9 are both
      // missing, the exception names view10.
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

      // The cast of rootView to ConstraintLayout comes after all lookups. A root of another type
      // that still contains these IDs fails here with ClassCastException.
      return new LayoutActivateCouponDialogBinding((ConstraintLayout) rootView,
          fragmentCouponDetailsHolder, layoutActivateCouponActivate, layoutActivateCouponBarcodeNumber,
          layoutActivateCouponCancel, layoutActivateCouponSubtitle, layoutActivateCouponTitle,
          layoutBarcodeLayout, view10, view11, view9);
    }
    // Reached only by break, with id set by the failing step. The message is the fixed prefix
    // followed by the ID in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
