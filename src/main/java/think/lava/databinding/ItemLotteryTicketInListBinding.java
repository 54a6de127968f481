/*
 * Gives typed, final access to the six required children of an inflated
 * item_lottery_ticket_in_list layout: an image and five text fields. inflate always builds the
 * tree detached and then, if asked, adds it to the parent before passing the root to bind. bind
 * resolves each child by id in a fixed order. It returns a full binding or throws with the first
 * missing id, so every field of a returned instance is non-null.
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

public final class ItemLotteryTicketInListBinding implements ViewBinding {
  /**
   * Private root, returned as-is by getRoot. Its ConstraintLayout type is enforced only by the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLotteryTicketInListImg;

  @NonNull
  public final TextView itemLotteryTicketInListLotteryName;

  @NonNull
  public final TextView itemLotteryTicketInListNumber;

  @NonNull
  public final TextView itemLotteryTicketInListSubtitle;

  @NonNull
  public final TextView itemLotteryTicketInListTickNumb;

  @NonNull
  public final TextView itemLotteryTicketInListTitle;

  /**
   * Only bind reaches this private constructor, after it has confirmed all six child references
   * are non-null.
   */
  private ItemLotteryTicketInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLotteryTicketInListImg,
      @NonNull TextView itemLotteryTicketInListLotteryName,
      @NonNull TextView itemLotteryTicketInListNumber,
      @NonNull TextView itemLotteryTicketInListSubtitle,
      @NonNull TextView itemLotteryTicketInListTickNumb,
      @NonNull TextView itemLotteryTicketInListTitle) {
    this.rootView = rootView;
    this.itemLotteryTicketInListImg = itemLotteryTicketInListImg;
    this.itemLotteryTicketInListLotteryName = itemLotteryTicketInListLotteryName;
    this.itemLotteryTicketInListNumber = itemLotteryTicketInListNumber;
    this.itemLotteryTicketInListSubtitle = itemLotteryTicketInListSubtitle;
    this.itemLotteryTicketInListTickNumb = itemLotteryTicketInListTickNumb;
    this.itemLotteryTicketInListTitle = itemLotteryTicketInListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryTicketInListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryTicketInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view returned is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.item_lottery_ticket_in_list, parent, false);
    // Attaching here with a null parent throws a NullPointerException from addView, so callers
    // that ask for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryTicketInListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Six lookups run in declaration order from img to title. The first that returns null breaks
    // out of this block with id still set to it.
    missingId: {
      id = R.id.item_lottery_ticket_in_list_img;
      ImageView itemLotteryTicketInListImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketInListImg == null) {
        break missingId;
      }

      id = R.id.item_lottery_ticket_in_list_lottery_name;
      TextView itemLotteryTicketInListLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketInListLotteryName == null) {
        break missingId;
      }

      id = R.id.item_lottery_ticket_in_list_number;
      TextView itemLotteryTicketInListNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketInListNumber == null) {
        break missingId;
      }

      id = R.id.item_lottery_ticket_in_list_subtitle;
      TextView itemLotteryTicketInListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketInListSubtitle == null) {
        break missingId;
      }

      // A view under this id that is not a TextView causes a ClassCastException at this assignment
      // rather than a missing-view error.
      id = R.id.item_lottery_ticket_in_list_tick_numb;
      TextView itemLotteryTicketInListTickNumb = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketInListTickNumb == null) {
        break missingId;
      }

      id = R.id.item_lottery_ticket_in_list_title;
      TextView itemLotteryTicketInListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTicketInListTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemLotteryTicketInListBinding((ConstraintLayout) rootView,
          itemLotteryTicketInListImg, itemLotteryTicketInListLotteryName,
          itemLotteryTicketInListNumber, itemLotteryTicketInListSubtitle,
          itemLotteryTicketInListTickNumb, itemLotteryTicketInListTitle);
    }
    // For example, if item_lottery_ticket_in_list_number is absent, the image and lottery-name
    // lookups have already succeeded, id holds that number's id, and the three remaining views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
