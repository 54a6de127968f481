/*
 * Holds final references to the ten required child views of an inflated item_lottery_closed
 * layout, so code that fills a row touches each view directly instead of looking it up again.
 * inflate turns the layout into a view tree and passes its root to bind. bind looks up each child
 * in order and builds the binding only when every one is present. Otherwise it throws with the
 * name of the first id it could not find. Nothing is cached between calls, so each bind call
 * produces a new, independent binding.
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

public final class ItemLotteryClosedBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. Its ConstraintLayout type comes from the cast in bind, not
   * from a check of its own.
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
  public final TextView itemLotteryClosedCouponsNumber;

  @NonNull
  public final TextView itemLotteryClosedDate;

  @NonNull
  public final ImageView itemLotteryClosedImg;

  @NonNull
  public final TextView itemLotteryClosedSubtitle;

  @NonNull
  public final TextView itemLotteryClosedTime;

  @NonNull
  public final TextView itemLotteryClosedTitle;

  @NonNull
  public final View view4;

  /**
   * Private constructor. It only stores the references, so the non-null guarantee on every field
   * rests on the checks bind makes before calling it.
   */
  private ItemLotteryClosedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull TextView itemLotteryClosedCouponsNumber, @NonNull TextView itemLotteryClosedDate,
      @NonNull ImageView itemLotteryClosedImg, @NonNull TextView itemLotteryClosedSubtitle,
      @NonNull TextView itemLotteryClosedTime, @NonNull TextView itemLotteryClosedTitle,
      @NonNull View view4) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.itemLotteryClosedCouponsNumber = itemLotteryClosedCouponsNumber;
    this.itemLotteryClosedDate = itemLotteryClosedDate;
    this.itemLotteryClosedImg = itemLotteryClosedImg;
    this.itemLotteryClosedSubtitle = itemLotteryClosedSubtitle;
    this.itemLotteryClosedTime = itemLotteryClosedTime;
    this.itemLotteryClosedTitle = itemLotteryClosedTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach. The returned root is detached and has no
    // parent-derived LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This keeps the returned view equal to the layout root,
    // which bind needs, while the parent, if any, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_lottery_closed, parent, false);
    // Attaching is done separately by addView. It needs a non-null parent whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryClosedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every break jumps straight to the code after this labeled block. The id assigned just before
    // the failing lookup is then the one reported, and later lookups are skipped.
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

      // A view found under this id that is not a TextView fails with ClassCastException at the
      // assignment, not with the missing-view exception.
      id = R.id.item_lottery_closed_coupons_number;
      TextView itemLotteryClosedCouponsNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryClosedCouponsNumber == null) {
        break missingId;
      }

      id = R.id.item_lottery_closed_date;
      TextView itemLotteryClosedDate = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryClosedDate == null) {
        break missingId;
      }

      id = R.id.item_lottery_closed_img;
      ImageView itemLotteryClosedImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryClosedImg == null) {
        break missingId;
      }

      id = R.id.item_lottery_closed_subtitle;
      TextView itemLotteryClosedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryClosedSubtitle == null) {
        break missingId;
      }

      id = R.id.item_lottery_closed_time;
      TextView itemLotteryClosedTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryClosedTime == null) {
        break missingId;
      }

      id = R.id.item_lottery_closed_title;
      TextView itemLotteryClosedTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLotteryClosedTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. A root that is not a ConstraintLayout
      // still fails at this cast.
      return new ItemLotteryClosedBinding((ConstraintLayout) rootView, guideline2, imageView4,
          imageView5, itemLotteryClosedCouponsNumber, itemLotteryClosedDate, itemLotteryClosedImg,
          itemLotteryClosedSubtitle, itemLotteryClosedTime, itemLotteryClosedTitle, view4);
    }
    // getResourceName converts the numeric id into a readable name. If view4 is the only missing
    // child, the first nine lookups succeed and the message names R.id.view4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
