/*
 * Binds an inflated item_lottery_result layout to eight required children: three ImageViews, four
 * TextViews and a plain View. inflate creates the tree and hands its root to bind. bind looks up
 * each child by id in a fixed sequence and builds the binding only if none is missing. The result
 * keeps final references, so callers fill the row directly through these fields, and getRoot
 * returns the view to place in a container.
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

public final class ItemLotteryResultBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts it to ConstraintLayout only after all eight
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView itemLotteryResultDate;

  @NonNull
  public final ImageView itemLotteryResultImg;

  @NonNull
  public final TextView itemLotteryResultPrize;

  @NonNull
  public final ImageView itemLotteryResultPrizeIcon;

  @NonNull
  public final TextView itemLotteryResultSubtitle;

  @NonNull
  public final TextView itemLotteryResultTitle;

  @NonNull
  public final View view4;

  /**
   * Private, so every instance comes from bind with all eight references already checked for null.
   */
  private ItemLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull TextView itemLotteryResultDate,
      @NonNull ImageView itemLotteryResultImg, @NonNull TextView itemLotteryResultPrize,
      @NonNull ImageView itemLotteryResultPrizeIcon, @NonNull TextView itemLotteryResultSubtitle,
      @NonNull TextView itemLotteryResultTitle, @NonNull View view4) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.itemLotteryResultDate = itemLotteryResultDate;
    this.itemLotteryResultImg = itemLotteryResultImg;
    this.itemLotteryResultPrize = itemLotteryResultPrize;
    this.itemLotteryResultPrizeIcon = itemLotteryResultPrizeIcon;
    this.itemLotteryResultSubtitle = itemLotteryResultSubtitle;
    this.itemLotteryResultTitle = itemLotteryResultTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The returned root stays detached, and its layout_
    // attributes have no parent LayoutParams to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself. The parent,
    // when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_lottery_result, parent, false);
    // When attachToParent is true, the root is added to the parent here, and a null parent then
    // causes a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block exists so that any failed lookup can skip all remaining work with a single
    // break, while id records which lookup failed.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.item_lottery_result_date;
      TextView itemLotteryResultDate = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryResultDate == null) {
        break missingId;
      }

      id = R.id.item_lottery_result_img;
      ImageView itemLotteryResultImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryResultImg == null) {
        break missingId;
      }

      id = R.id.item_lottery_result_prize;
      TextView itemLotteryResultPrize = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryResultPrize == null) {
        break missingId;
      }

      // The icon is a separate ImageView from item_lottery_result_img, and each is required on its
      // own. Missing either one stops binding.
      id = R.id.item_lottery_result_prize_icon;
      ImageView itemLotteryResultPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryResultPrizeIcon == null) {
        break missingId;
      }

      id = R.id.item_lottery_result_subtitle;
      TextView itemLotteryResultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryResultSubtitle == null) {
        break missingId;
      }

      id = R.id.item_lottery_result_title;
      TextView itemLotteryResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryResultTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reaching this return means all eight ids resolved to non-null views of the expected types.
      return new ItemLotteryResultBinding((ConstraintLayout) rootView, imageView5,
          itemLotteryResultDate, itemLotteryResultImg, itemLotteryResultPrize,
          itemLotteryResultPrizeIcon, itemLotteryResultSubtitle, itemLotteryResultTitle, view4);
    }
    // Example: if every child except item_lottery_result_prize_icon is present, the first four
    // lookups succeed, the fifth breaks with id set to that icon's id, and the exception message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
