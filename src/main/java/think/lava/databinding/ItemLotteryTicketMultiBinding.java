/*
 * Binds the item_lottery_ticket_multi layout to typed view references. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds two image views and
 * two text views by id and stores them with the root in one holder whose fields are final. bind
 * can also be called directly on a tree inflated elsewhere. A missing child ends binding with a
 * NullPointerException naming that child's resource.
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

public final class ItemLotteryTicketMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLotteryTicketMultiImg;

  @NonNull
  public final ImageView itemLotteryTicketMultiShowDetails;

  @NonNull
  public final TextView itemLotteryTicketMultiSubtitle;

  @NonNull
  public final TextView itemLotteryTicketMultiTitle;

  private ItemLotteryTicketMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLotteryTicketMultiImg,
      @NonNull ImageView itemLotteryTicketMultiShowDetails,
      @NonNull TextView itemLotteryTicketMultiSubtitle,
      @NonNull TextView itemLotteryTicketMultiTitle) {
    this.rootView = rootView;
    this.itemLotteryTicketMultiImg = itemLotteryTicketMultiImg;
    this.itemLotteryTicketMultiShowDetails = itemLotteryTicketMultiShowDetails;
    this.itemLotteryTicketMultiSubtitle = itemLotteryTicketMultiSubtitle;
    this.itemLotteryTicketMultiTitle = itemLotteryTicketMultiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryTicketMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryTicketMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params for the root from it, while false
    // keeps the root detached until the addView below.
    View root = inflater.inflate(R.layout.item_lottery_ticket_multi, parent, false);
    // A true flag needs a non-null parent, since addView is called on it; the one-argument inflate
    // passes null and false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryTicketMultiBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id at the first
    // child not found. For example, if the subtitle is absent, img and show_details are found, id
    // ends as the subtitle id, and the return is skipped.
    missingId: {
      id = R.id.item_lottery_ticket_multi_img;
      ImageView itemLotteryTicketMultiImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketMultiImg == null) {
        break missingId;
      }

      id = R.id.item_lottery_ticket_multi_show_details;
      ImageView itemLotteryTicketMultiShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketMultiShowDetails == null) {
        break missingId;
      }

      id = R.id.item_lottery_ticket_multi_subtitle;
      TextView itemLotteryTicketMultiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketMultiSubtitle == null) {
        break missingId;
      }

      id = R.id.item_lottery_ticket_multi_title;
      TextView itemLotteryTicketMultiTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketMultiTitle == null) {
        break missingId;
      }

      return new ItemLotteryTicketMultiBinding((ConstraintLayout) rootView, itemLotteryTicketMultiImg,
          itemLotteryTicketMultiShowDetails, itemLotteryTicketMultiSubtitle, itemLotteryTicketMultiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
