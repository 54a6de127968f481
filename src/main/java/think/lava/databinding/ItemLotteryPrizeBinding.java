/*
 * Wraps an inflated item_lottery_prize layout, whose root is a LinearLayout, and exposes its
 * image, subtitle and title views as final fields. inflate always passes the fresh root through
 * bind. bind returns a binding only after all three children are found, and otherwise throws with
 * the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class ItemLotteryPrizeBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout here. bind casts to that type, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemLotteryPrizeImage;

  @NonNull
  public final TextView itemLotteryPrizeSubtitle;

  @NonNull
  public final TextView itemLotteryPrizeTitle;

  /**
   * Only bind calls this private constructor, after confirming that each child reference is
   * non-null.
   */
  private ItemLotteryPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLotteryPrizeImage, @NonNull TextView itemLotteryPrizeSubtitle,
      @NonNull TextView itemLotteryPrizeTitle) {
    this.rootView = rootView;
    this.itemLotteryPrizeImage = itemLotteryPrizeImage;
    this.itemLotteryPrizeSubtitle = itemLotteryPrizeSubtitle;
    this.itemLotteryPrizeTitle = itemLotteryPrizeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The result is a detached
    // LinearLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the return value the layout root that bind expects.
    // The optional parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_lottery_prize, parent, false);
    // addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryPrizeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order is image, subtitle, title. The first null result ends the block, leaving id set
    // to that lookup for the message below.
    missingId: {
      id = R.id.item_lottery_prize_image;
      ImageView itemLotteryPrizeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryPrizeImage == null) {
        break missingId;
      }

      id = R.id.item_lottery_prize_subtitle;
      TextView itemLotteryPrizeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryPrizeSubtitle == null) {
        break missingId;
      }

      id = R.id.item_lottery_prize_title;
      TextView itemLotteryPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryPrizeTitle == null) {
        break missingId;
      }

      return new ItemLotteryPrizeBinding((LinearLayout) rootView, itemLotteryPrizeImage,
          itemLotteryPrizeSubtitle, itemLotteryPrizeTitle);
    }
    // If item_lottery_prize_subtitle is missing, for example, the image lookup has already
    // succeeded, id equals R.id.item_lottery_prize_subtitle, and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
