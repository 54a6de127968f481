/*
 * Holds direct references to the ten child views of one inflated item_lottery layout, so callers
 * can fill a row without searching the tree again. Both inflate overloads inflate the layout and
 * then pass its root to bind. bind checks each child in a fixed order and either returns a
 * complete binding or throws, so no caller ever receives a partly filled one. All references are
 * final and set once, which ties a binding to the single view tree it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class ItemLotteryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same View object that was handed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView itemLotteryCouponsNumber;

  @NonNull
  public final TextView itemLotteryDate;

  @NonNull
  public final ImageView itemLotteryImg;

  @NonNull
  public final TextView itemLotterySubtitle;

  @NonNull
  public final TextView itemLotteryTime;

  @NonNull
  public final TextView itemLotteryTitle;

  @NonNull
  public final View view4;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * argument has passed its null check.
   */
  private ItemLotteryBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull TextView itemLotteryCouponsNumber, @NonNull TextView itemLotteryDate,
      @NonNull ImageView itemLotteryImg, @NonNull TextView itemLotterySubtitle,
      @NonNull TextView itemLotteryTime, @NonNull TextView itemLotteryTitle, @NonNull View view4) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.itemLotteryCouponsNumber = itemLotteryCouponsNumber;
    this.itemLotteryDate = itemLotteryDate;
    this.itemLotteryImg = itemLotteryImg;
    this.itemLotterySubtitle = itemLotterySubtitle;
    this.itemLotteryTime = itemLotteryTime;
    this.itemLotteryTitle = itemLotteryTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent from which to build LayoutParams,
    // so the root's layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // the parent. The parent is still passed so that the root gets LayoutParams suited to that
    // container.
    View root = inflater.inflate(R.layout.item_lottery, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's resource id.
    // Only when all ten lookups succeed does the code reach the return inside the block.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.item_lottery_coupons_number;
      TextView itemLotteryCouponsNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryCouponsNumber == null) {
        break missingId;
      }

      id = R.id.item_lottery_date;
      TextView itemLotteryDate = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryDate == null) {
        break missingId;
      }

      id = R.id.item_lottery_img;
      ImageView itemLotteryImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryImg == null) {
        break missingId;
      }

      id = R.id.item_lottery_subtitle;
      TextView itemLotterySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotterySubtitle == null) {
        break missingId;
      }

      id = R.id.item_lottery_time;
      TextView itemLotteryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTime == null) {
        break missingId;
      }

      id = R.id.item_lottery_title;
      TextView itemLotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // ten children were found.
      return new ItemLotteryBinding((ConstraintLayout) rootView, guideline2, imageView4, imageView5,
          itemLotteryCouponsNumber, itemLotteryDate, itemLotteryImg, itemLotterySubtitle,
          itemLotteryTime, itemLotteryTitle, view4);
    }
    // Only the first missing view in lookup order is reported. For example, if the four lookups up
    // to item_lottery_coupons_number succeed but item_lottery_date fails, id equals
    // R.id.item_lottery_date here, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
