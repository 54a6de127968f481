/*
 * Binds a coupon-details location item whose layout is a single TextView. The root is itself the
 * only view, so bind does no child lookup.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import think.lava.R;

public final class ItemCouponDetailsLocationAvailableBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTitle;

  private ItemCouponDetailsLocationAvailableBinding(@NonNull TextView rootView,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDetailsLocationAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDetailsLocationAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_details_location_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDetailsLocationAvailableBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this explicit check fails early with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemTitle and the root are the same object, so getRoot and itemTitle return one TextView. A
    // root that is not a TextView fails with ClassCastException here.
    TextView itemTitle = (TextView) rootView;

    return new ItemCouponDetailsLocationAvailableBinding((TextView) rootView, itemTitle);
  }
}
