/*
 * Turns the layout_redeemed_coupon resource into an object holding typed references to its root
 * and three child views. Both inflate overloads end in bind, and bind can also be called on a tree
 * built elsewhere. bind needs the root to be a ConstraintLayout that contains all three ids;
 * otherwise it throws rather than returning a partial binding.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

public final class LayoutRedeemedCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView layoutRedeemedCouponImg;

  @NonNull
  public final TextView layoutRedeemedCouponTimer;

  @NonNull
  public final TextView layoutRedeemedCouponTitle;

  private LayoutRedeemedCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView layoutRedeemedCouponImg,
      @NonNull TextView layoutRedeemedCouponTimer, @NonNull TextView layoutRedeemedCouponTitle) {
    this.rootView = rootView;
    this.layoutRedeemedCouponImg = layoutRedeemedCouponImg;
    this.layoutRedeemedCouponTimer = layoutRedeemedCouponTimer;
    this.layoutRedeemedCouponTitle = layoutRedeemedCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedeemedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no ViewGroup to build LayoutParams from. The root's layout_
    // attributes are therefore not applied until whatever later adds the root supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedeemedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so that the call returns the inflated root, which bind
    // needs, rather than parent. Parent still shapes the root's LayoutParams, and it must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_redeemed_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedeemedCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_redeemed_coupon_img;
      CircularImageView layoutRedeemedCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeemedCouponImg == null) {
        break missingId;
      }

      id = R.id.layout_redeemed_coupon_timer;
      TextView layoutRedeemedCouponTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeemedCouponTimer == null) {
        break missingId;
      }

      id = R.id.layout_redeemed_coupon_title;
      TextView layoutRedeemedCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeemedCouponTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast then throws ClassCastException if
      // rootView is some other kind of view.
      return new LayoutRedeemedCouponBinding((ConstraintLayout) rootView,
          layoutRedeemedCouponImg, layoutRedeemedCouponTimer, layoutRedeemedCouponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
