/*
 * Binds the layout_transaction resource to an object exposing its ConstraintLayout root and
 * thirteen child views: seven TextViews plus one each of ConstraintLayout, View, ImageView,
 * CircularImageView, ProgressBar and LinearLayout. Both inflate overloads funnel into bind. bind
 * resolves every id under the given root in the order the fields are declared and fails on the
 * first one that is absent. A successful bind returns a fresh holder, which keeps no state beyond
 * final references into the live view tree.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

public final class LayoutTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBarcodeLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and the layout may use
   * any view class under this id.
   */
  @NonNull
  public final View layoutSpace;

  @NonNull
  public final TextView layoutTransactionSplitTitle;

  @NonNull
  public final TextView transactionDescription;

  @NonNull
  public final TextView transactionSplitAmountSpent;

  @NonNull
  public final ImageView transactionSplitCloseBtn;

  @NonNull
  public final TextView transactionSplitDate;

  @NonNull
  public final TextView transactionSplitLocation;

  @NonNull
  public final TextView transactionSplitPointEarned;

  @NonNull
  public final CircularImageView transactionSplitProfileImg;

  @NonNull
  public final ProgressBar transactionSplitProgress;

  @NonNull
  public final TextView transactionSplitTransactionType;

  /**
   * Held as a LinearLayout here, whereas LayoutTransactionSplittedBinding binds the same view2 id
   * as a NestedScrollView. Code that works with both bindings therefore cannot treat this field
   * uniformly.
   */
  @NonNull
  public final LinearLayout view2;

  /**
   * Seven of the parameters are TextViews, so the argument order in bind must match this list
   * exactly. Swapping two of them would still compile but wire the wrong views to the fields.
   */
  private LayoutTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBarcodeLayout, @NonNull View layoutSpace,
      @NonNull TextView layoutTransactionSplitTitle, @NonNull TextView transactionDescription,
      @NonNull TextView transactionSplitAmountSpent, @NonNull ImageView transactionSplitCloseBtn,
      @NonNull TextView transactionSplitDate, @NonNull TextView transactionSplitLocation,
      @NonNull TextView transactionSplitPointEarned,
      @NonNull CircularImageView transactionSplitProfileImg,
      @NonNull ProgressBar transactionSplitProgress,
      @NonNull TextView transactionSplitTransactionType, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.layoutBarcodeLayout = layoutBarcodeLayout;
    this.layoutSpace = layoutSpace;
    this.layoutTransactionSplitTitle = layoutTransactionSplitTitle;
    this.transactionDescription = transactionDescription;
    this.transactionSplitAmountSpent = transactionSplitAmountSpent;
    this.transactionSplitCloseBtn = transactionSplitCloseBtn;
    this.transactionSplitDate = transactionSplitDate;
    this.transactionSplitLocation = transactionSplitLocation;
    this.transactionSplitPointEarned = transactionSplitPointEarned;
    this.transactionSplitProfileImg = transactionSplitProfileImg;
    this.transactionSplitProgress = transactionSplitProgress;
    this.transactionSplitTransactionType = transactionSplitTransactionType;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without LayoutParams taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which makes it return the layout root that bind expects
    // instead of parent. Passing parent still lets it build matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_transaction, parent, false);
    // With attachToParent true, parent has to be non-null, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Thirteen lookups run in field order, and the first null breaks out with id left at that
    // view. Later views are not searched, so only one missing id is ever reported even if several
    // are absent.
    missingId: {
      id = R.id.layout_barcode_layout;
      ConstraintLayout layoutBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeLayout == null) {
        break missingId;
      }

      id = R.id.layout_space;
      View layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.layout_transaction_split_title;
      TextView layoutTransactionSplitTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionSplitTitle == null) {
        break missingId;
      }

      id = R.id.transaction_description;
      TextView transactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionDescription == null) {
        break missingId;
      }

      id = R.id.transaction_split_amount_spent;
      TextView transactionSplitAmountSpent = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitAmountSpent == null) {
        break missingId;
      }

      id = R.id.transaction_split_close_btn;
      ImageView transactionSplitCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitCloseBtn == null) {
        break missingId;
      }

      id = R.id.transaction_split_date;
      TextView transactionSplitDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitDate == null) {
        break missingId;
      }

      id = R.id.transaction_split_location;
      TextView transactionSplitLocation = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitLocation == null) {
        break missingId;
      }

      id = R.id.transaction_split_point_earned;
      TextView transactionSplitPointEarned = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitPointEarned == null) {
        break missingId;
      }

      id = R.id.transaction_split_profile_img;
      CircularImageView transactionSplitProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitProfileImg == null) {
        break missingId;
      }

      id = R.id.transaction_split_progress;
      ProgressBar transactionSplitProgress = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitProgress == null) {
        break missingId;
      }

      id = R.id.transaction_split_transaction_type;
      TextView transactionSplitTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitTransactionType == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after every lookup has found its view; the cast to ConstraintLayout throws
      // ClassCastException when the supplied root is some other view type.
      return new LayoutTransactionBinding((ConstraintLayout) rootView, layoutBarcodeLayout,
          layoutSpace, layoutTransactionSplitTitle, transactionDescription,
          transactionSplitAmountSpent, transactionSplitCloseBtn, transactionSplitDate,
          transactionSplitLocation, transactionSplitPointEarned, transactionSplitProfileImg,
          transactionSplitProgress, transactionSplitTransactionType, view2);
    }
    // For example, if transaction_split_progress is absent, id still holds its value and the
    // message reads "Missing required view with ID: think.lava:id/transaction_split_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
