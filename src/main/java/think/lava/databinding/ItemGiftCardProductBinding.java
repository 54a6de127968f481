/*
 * Binds the item_gift_card_product layout, a CardView root with one required TextView child. The
 * root is exposed twice, as getRoot() and as itemVoucherCard. bind fails with the child's resource
 * name if the value view is absent.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class ItemGiftCardProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemVoucherCard;

  @NonNull
  public final TextView itemVoucherValue;

  private ItemGiftCardProductBinding(@NonNull CardView rootView,
      @NonNull CardView itemVoucherCard, @NonNull TextView itemVoucherValue) {
    this.rootView = rootView;
    this.itemVoucherCard = itemVoucherCard;
    this.itemVoucherValue = itemVoucherValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated CardView as the return value; an attached view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_card_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      // The root itself serves as itemVoucherCard, so no lookup can fail for it; a root that is
      // not a CardView throws ClassCastException before any child is searched.
      CardView itemVoucherCard = (CardView) rootView;

      id = R.id.itemVoucherValue;
      TextView itemVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherValue == null) {
        break missingId;
      }

      return new ItemGiftCardProductBinding((CardView) rootView, itemVoucherCard, itemVoucherValue);
    }
    // Reached only when itemVoucherValue is absent, so id always holds that one ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
