/*
 * Binds the item_lottery_ticket_single layout to typed view references: one image view and four
 * text views. The inflate overloads create the tree from the layout and defer to bind, which
 * resolves each child by id in declaration order. Only when all five are present does bind wrap
 * them with the root in a holder of final fields. The first absent child aborts binding with a
 * NullPointerException carrying its resource name.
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

public final class ItemLotteryTicketSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLotteryTicketImg;

  @NonNull
  public final TextView itemLotteryTicketLotteryName;

  @NonNull
  public final TextView itemLotteryTicketNumber;

  @NonNull
  public final TextView itemLotteryTicketSubtitle;

  @NonNull
  public final TextView itemLotteryTicketTitle;

  private ItemLotteryTicketSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLotteryTicketImg, @NonNull TextView itemLotteryTicketLotteryName,
      @NonNull TextView itemLotteryTicketNumber, @NonNull TextView itemLotteryTicketSubtitle,
      @NonNull TextView itemLotteryTicketTitle) {
    this.rootView = rootView;
    this.itemLotteryTicketImg = itemLotteryTicketImg;
    this.itemLotteryTicketLotteryName = itemLotteryTicketLotteryName;
    this.itemLotteryTicketNumber = itemLotteryTicketNumber;
    this.itemLotteryTicketSubtitle = itemLotteryTicketSubtitle;
    this.itemLotteryTicketTitle = itemLotteryTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryTicketSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryTicketSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. Attaching is
    // left to the explicit addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_lottery_ticket_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryTicketSingleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so at most one missing view is
    // reported. If both number and title are absent, id holds the number id when the break leaves
    // the block.
    missingId: {
      id = R.id.item_lottery_ticket_img;
      ImageView itemLotteryTicketImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketImg == null) {
        break missingId;
      }

      id = R.id.item_lottery_ticket_lottery_name;
      TextView itemLotteryTicketLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketLotteryName == null) {
        break missingId;
      }

      id = R.id.item_lottery_ticket_number;
      TextView itemLotteryTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketNumber == null) {
        break missingId;
      }

      id = R.id.item_lottery_ticket_subtitle;
      TextView itemLotteryTicketSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketSubtitle == null) {
        break missingId;
      }

      id = R.id.item_lottery_ticket_title;
      TextView itemLotteryTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another view type
      // throws ClassCastException even when all five children exist.
      return new ItemLotteryTicketSingleBinding((ConstraintLayout) rootView, itemLotteryTicketImg,
          itemLotteryTicketLotteryName, itemLotteryTicketNumber, itemLotteryTicketSubtitle,
          itemLotteryTicketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
