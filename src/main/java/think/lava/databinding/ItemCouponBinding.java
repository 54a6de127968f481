/*
 * Binds a coupon list item: a FrameLayout root with a circular image plus title and subtitle
 * TextViews. inflate produces the tree and calls bind. bind finds the three children and throws
 * NullPointerException naming the first missing one; otherwise it returns a binding whose public
 * final fields give direct access.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularImageView itemCouponImg;

  @NonNull
  public final TextView itemCouponSubtitle;

  @NonNull
  public final TextView itemCouponTitle;

  /**
   * Only bind constructs this, after every lookup returned non-null.
   */
  private ItemCouponBinding(@NonNull FrameLayout rootView,
      @NonNull CircularImageView itemCouponImg, @NonNull TextView itemCouponSubtitle,
      @NonNull TextView itemCouponTitle) {
    this.rootView = rootView;
    this.itemCouponImg = itemCouponImg;
    this.itemCouponSubtitle = itemCouponSubtitle;
    this.itemCouponTitle = itemCouponTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, the parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is image, subtitle, title. For example, when only the title is absent, the two
    // earlier views are found and id ends at R.id.item_coupon_title.
    missingId: {
      id = R.id.item_coupon_img;
      CircularImageView itemCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponImg == null) {
        break missingId;
      }

      id = R.id.item_coupon_subtitle;
      TextView itemCouponSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponSubtitle == null) {
        break missingId;
      }

      id = R.id.item_coupon_title;
      TextView itemCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout root is another type.
      return new ItemCouponBinding((FrameLayout) rootView, itemCouponImg, itemCouponSubtitle,
          itemCouponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
