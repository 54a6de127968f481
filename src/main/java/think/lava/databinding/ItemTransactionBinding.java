/*
 * Builds the item_transaction layout, or takes a root that is already inflated, and finds eight
 * required child views by ID. It keeps them in public final fields next to the FrameLayout root.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * an instance exists only when every view was found. If a view is absent, bind throws a
 * NullPointerException that names the first missing ID in lookup order.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

public final class ItemTransactionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same view object that bind received, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemTransactionDirectionImg;

  @NonNull
  public final TextView itemTransactionInitials;

  @NonNull
  public final CircularImageView itemTransactionLogo;

  @NonNull
  public final TextView itemTransactionMoney;

  @NonNull
  public final TextView itemTransactionPoints;

  @NonNull
  public final TextView itemTransactionPts;

  @NonNull
  public final TextView itemTransactionSubtitle;

  @NonNull
  public final TextView itemTransactionTitle;

  private ItemTransactionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemTransactionDirectionImg, @NonNull TextView itemTransactionInitials,
      @NonNull CircularImageView itemTransactionLogo, @NonNull TextView itemTransactionMoney,
      @NonNull TextView itemTransactionPoints, @NonNull TextView itemTransactionPts,
      @NonNull TextView itemTransactionSubtitle, @NonNull TextView itemTransactionTitle) {
    this.rootView = rootView;
    this.itemTransactionDirectionImg = itemTransactionDirectionImg;
    this.itemTransactionInitials = itemTransactionInitials;
    this.itemTransactionLogo = itemTransactionLogo;
    this.itemTransactionMoney = itemTransactionMoney;
    this.itemTransactionPoints = itemTransactionPoints;
    this.itemTransactionPts = itemTransactionPts;
    this.itemTransactionSubtitle = itemTransactionSubtitle;
    this.itemTransactionTitle = itemTransactionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Without a parent, LayoutInflater cannot build layout params for the
    // root, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true would return the parent rather
    // than the new root, and bind needs the layout's own root. A non-null parent still supplies
    // the type of LayoutParams the root gets.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives the break. Each step assigns id before
    // searching, so after a break id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.item_transaction_direction_img;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. In that case this first lookup fails and the message
      // names item_transaction_direction_img.
      ImageView itemTransactionDirectionImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionDirectionImg == null) {
        break missingId;
      }

      id = R.id.item_transaction_initials;
      TextView itemTransactionInitials = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionInitials == null) {
        break missingId;
      }

      id = R.id.item_transaction_logo;
      CircularImageView itemTransactionLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionLogo == null) {
        break missingId;
      }

      id = R.id.item_transaction_money;
      TextView itemTransactionMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionMoney == null) {
        break missingId;
      }

      id = R.id.item_transaction_points;
      TextView itemTransactionPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionPoints == null) {
        break missingId;
      }

      id = R.id.item_transaction_pts;
      TextView itemTransactionPts = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionPts == null) {
        break missingId;
      }

      id = R.id.item_transaction_subtitle;
      TextView itemTransactionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionSubtitle == null) {
        break missingId;
      }

      id = R.id.item_transaction_title;
      TextView itemTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast to FrameLayout comes last, so a
      // root of another type passes every lookup and then throws ClassCastException here.
      return new ItemTransactionBinding((FrameLayout) rootView, itemTransactionDirectionImg,
          itemTransactionInitials, itemTransactionLogo, itemTransactionMoney, itemTransactionPoints,
          itemTransactionPts, itemTransactionSubtitle, itemTransactionTitle);
    }
    // Example: if only item_transaction_logo is absent, the first two lookups succeed and the
    // third breaks with id set to R.id.item_transaction_logo. getResourceName then gives its
    // package:id/item_transaction_logo form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
