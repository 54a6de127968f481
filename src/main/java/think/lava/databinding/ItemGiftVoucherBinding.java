/*
 * Binds the item_gift_voucher layout: a CardView root plus eight required descendants, namely an
 * icon, a plain View line, a LinearLayout and five TextViews. Both inflate overloads end in bind,
 * which can also wrap a view tree built elsewhere. bind resolves the descendants one by one and
 * builds the instance only once all eight exist, so a caller holding an instance can use every
 * field without null checks.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

/**
 * Holds final references captured once at bind time; the binding never queries the tree again, so
 * views swapped in later are not reflected.
 */
public final class ItemGiftVoucherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemGiftVoucherIcon;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View itemGiftVoucherLine;

  @NonNull
  public final LinearLayout itemGiftVoucherMessageLayout;

  @NonNull
  public final TextView itemGiftVoucherMessageText;

  @NonNull
  public final TextView itemGiftVoucherMessageTitle;

  @NonNull
  public final TextView itemGiftVoucherSubtitle;

  @NonNull
  public final TextView itemGiftVoucherTitle;

  @NonNull
  public final TextView itemGiftVoucherValue;

  private ItemGiftVoucherBinding(@NonNull CardView rootView, @NonNull ImageView itemGiftVoucherIcon,
      @NonNull View itemGiftVoucherLine, @NonNull LinearLayout itemGiftVoucherMessageLayout,
      @NonNull TextView itemGiftVoucherMessageText, @NonNull TextView itemGiftVoucherMessageTitle,
      @NonNull TextView itemGiftVoucherSubtitle, @NonNull TextView itemGiftVoucherTitle,
      @NonNull TextView itemGiftVoucherValue) {
    this.rootView = rootView;
    this.itemGiftVoucherIcon = itemGiftVoucherIcon;
    this.itemGiftVoucherLine = itemGiftVoucherLine;
    this.itemGiftVoucherMessageLayout = itemGiftVoucherMessageLayout;
    this.itemGiftVoucherMessageText = itemGiftVoucherMessageText;
    this.itemGiftVoucherMessageTitle = itemGiftVoucherMessageTitle;
    this.itemGiftVoucherSubtitle = itemGiftVoucherSubtitle;
    this.itemGiftVoucherTitle = itemGiftVoucherTitle;
    this.itemGiftVoucherValue = itemGiftVoucherValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to derive layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the CardView root comes back, not the parent; the optional
    // attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftVoucherBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // Order matters only for the error. For example, with the message text and message title both
    // absent, the text's ID is reported because it is checked first.
    missingId: {
      id = R.id.itemGiftVoucherIcon;
      ImageView itemGiftVoucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftVoucherIcon == null) {
        break missingId;
      }

      id = R.id.itemGiftVoucherLine;
      View itemGiftVoucherLine = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftVoucherLine == null) {
        break missingId;
      }

      id = R.id.itemGiftVoucherMessageLayout;
      LinearLayout itemGiftVoucherMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftVoucherMessageLayout == null) {
        break missingId;
      }

      id = R.id.itemGiftVoucherMessageText;
      TextView itemGiftVoucherMessageText = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftVoucherMessageText == null) {
        break missingId;
      }

      id = R.id.itemGiftVoucherMessageTitle;
      TextView itemGiftVoucherMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftVoucherMessageTitle == null) {
        break missingId;
      }

      id = R.id.itemGiftVoucherSubtitle;
      TextView itemGiftVoucherSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftVoucherSubtitle == null) {
        break missingId;
      }

      id = R.id.itemGiftVoucherTitle;
      TextView itemGiftVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftVoucherTitle == null) {
        break missingId;
      }

      id = R.id.itemGiftVoucherValue;
      TextView itemGiftVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftVoucherValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a CardView, even after all eight
      // children were found.
      return new ItemGiftVoucherBinding((CardView) rootView, itemGiftVoucherIcon,
          itemGiftVoucherLine, itemGiftVoucherMessageLayout, itemGiftVoucherMessageText,
          itemGiftVoucherMessageTitle, itemGiftVoucherSubtitle, itemGiftVoucherTitle,
          itemGiftVoucherValue);
    }
    // id still holds the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
