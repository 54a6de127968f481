/*
 * Wraps the layout_redeemed_coupons_list resource in an object that holds its ConstraintLayout
 * root and four child views found by id. inflate builds the tree and hands the root straight to
 * bind, so both paths share the same lookup and the same failure. Each bind call creates a new
 * holder. The holder has no state of its own besides these final references into the live
 * hierarchy.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class LayoutRedeemedCouponsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAlertLayout;

  @NonNull
  public final TextView layoutRedeemedCouponsCancel;

  @NonNull
  public final LinearLayout layoutRedeemedCouponsLayout;

  @NonNull
  public final TextView textView14;

  private LayoutRedeemedCouponsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAlertLayout, @NonNull TextView layoutRedeemedCouponsCancel,
      @NonNull LinearLayout layoutRedeemedCouponsLayout, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.layoutAlertLayout = layoutAlertLayout;
    this.layoutRedeemedCouponsCancel = layoutRedeemedCouponsCancel;
    this.layoutRedeemedCouponsLayout = layoutRedeemedCouponsLayout;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedeemedCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and carries no LayoutParams derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedeemedCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout's own root for bind; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.layout_redeemed_coupons_list, parent, false);
    // Callers who ask to attach must pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedeemedCouponsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. Views after a missing one are
    // never searched, and only that first id is reported.
    missingId: {
      id = R.id.layout_alert_layout;
      ConstraintLayout layoutAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertLayout == null) {
        break missingId;
      }

      id = R.id.layout_redeemed_coupons_cancel;
      TextView layoutRedeemedCouponsCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeemedCouponsCancel == null) {
        break missingId;
      }

      id = R.id.layout_redeemed_coupons_layout;
      LinearLayout layoutRedeemedCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeemedCouponsLayout == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new LayoutRedeemedCouponsListBinding((ConstraintLayout) rootView, layoutAlertLayout,
          layoutRedeemedCouponsCancel, layoutRedeemedCouponsLayout, textView14);
    }
    // Only a break reaches here, so id still holds the missing view's id. getResourceName gives a
    // package:type/entry name, so a missing cancel view produces "Missing required view with ID:
    // think.lava:id/layout_redeemed_coupons_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
