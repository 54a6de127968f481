/*
 * Binds the layout_transaction_splitted resource to an object holding its ConstraintLayout root
 * and nineteen child views. It shares several ids with LayoutTransactionBinding, such as
 * layout_barcode_layout, layout_space, layout_transaction_split_title and view2, and uses its own
 * ids for the rest. inflate builds the tree and passes its root to bind, and a caller that already
 * has a matching tree can call bind directly. bind checks every id in field order and throws on
 * the first one missing. The resulting holder stores only final references into that tree and does
 * not update any of the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

public final class LayoutTransactionSplittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBarcodeLayout;

  /**
   * Exposed as a plain View, so the layout is free to use any view class for layout_space, and
   * callers only get View methods.
   */
  @NonNull
  public final View layoutSpace;

  @NonNull
  public final ImageView layoutTransactionItemDirectionImg;

  @NonNull
  public final CircularImageView layoutTransactionItemLogo;

  @NonNull
  public final TextView layoutTransactionItemMoney;

  @NonNull
  public final TextView layoutTransactionItemPoints;

  @NonNull
  public final TextView layoutTransactionItemSubtitle;

  @NonNull
  public final TextView layoutTransactionItemTitle;

  @NonNull
  public final TextView layoutTransactionSplitTitle;

  /**
   * A LinearLayout resolved from the layout; this class only finds it and adds no children to it.
   */
  @NonNull
  public final LinearLayout layoutTransactionSplittedBetweenUsersList;

  @NonNull
  public final TextView transactionSplittedAmountSpent;

  @NonNull
  public final ImageView transactionSplittedCloseBtn;

  @NonNull
  public final TextView transactionSplittedDate;

  @NonNull
  public final CircularImageView transactionSplittedFranchaiseImg;

  @NonNull
  public final TextView transactionSplittedLocation;

  @NonNull
  public final TextView transactionSplittedPointEarned;

  @NonNull
  public final ProgressBar transactionSplittedProgress;

  @NonNull
  public final TextView transactionSplittedTransactionType;

  /**
   * Typed as a NestedScrollView here but as a LinearLayout in LayoutTransactionBinding, even
   * though both look up R.id.view2. A resource id carries no view type, so each binding relies on
   * its own layout.
   */
  @NonNull
  public final NestedScrollView view2;

  /**
   * All nineteen views are passed by position, with long runs of TextView parameters and two
   * CircularImageView parameters. bind must supply them in exactly this order, because swapping
   * same-typed arguments compiles but assigns the wrong views to fields.
   */
  private LayoutTransactionSplittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBarcodeLayout, @NonNull View layoutSpace,
      @NonNull ImageView layoutTransactionItemDirectionImg,
      @NonNull CircularImageView layoutTransactionItemLogo,
      @NonNull TextView layoutTransactionItemMoney,
      @NonNull TextView layoutTransactionItemPoints,
      @NonNull TextView layoutTransactionItemSubtitle,
      @NonNull TextView layoutTransactionItemTitle,
      @NonNull TextView layoutTransactionSplitTitle,
      @NonNull LinearLayout layoutTransactionSplittedBetweenUsersList,
      @NonNull TextView transactionSplittedAmountSpent,
      @NonNull ImageView transactionSplittedCloseBtn, @NonNull TextView transactionSplittedDate,
      @NonNull CircularImageView transactionSplittedFranchaiseImg,
      @NonNull TextView transactionSplittedLocation,
      @NonNull TextView transactionSplittedPointEarned,
      @NonNull ProgressBar transactionSplittedProgress,
      @NonNull TextView transactionSplittedTransactionType, @NonNull NestedScrollView view2) {
    this.rootView = rootView;
    this.layoutBarcodeLayout = layoutBarcodeLayout;
    this.layoutSpace = layoutSpace;
    this.layoutTransactionItemDirectionImg = layoutTransactionItemDirectionImg;
    this.layoutTransactionItemLogo = layoutTransactionItemLogo;
    this.layoutTransactionItemMoney = layoutTransactionItemMoney;
    this.layoutTransactionItemPoints = layoutTransactionItemPoints;
    this.layoutTransactionItemSubtitle = layoutTransactionItemSubtitle;
    this.layoutTransactionItemTitle = layoutTransactionItemTitle;
    this.layoutTransactionSplitTitle = layoutTransactionSplitTitle;
    this.layoutTransactionSplittedBetweenUsersList = layoutTransactionSplittedBetweenUsersList;
    this.transactionSplittedAmountSpent = transactionSplittedAmountSpent;
    this.transactionSplittedCloseBtn = transactionSplittedCloseBtn;
    this.transactionSplittedDate = transactionSplittedDate;
    this.transactionSplittedFranchaiseImg = transactionSplittedFranchaiseImg;
    this.transactionSplittedLocation = transactionSplittedLocation;
    this.transactionSplittedPointEarned = transactionSplittedPointEarned;
    this.transactionSplittedProgress = transactionSplittedProgress;
    this.transactionSplittedTransactionType = transactionSplittedTransactionType;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionSplittedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached, with no
    // LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionSplittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused so that inflate returns this layout's root, not parent, and that root
    // is what bind must receive. Parent still decides the type of LayoutParams built for the root.
    View root = inflater.inflate(R.layout.layout_transaction_splitted, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionSplittedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any null below jumps past the constructor call to the error path. Lookups after that point
    // never run, so a layout missing several views reports only the earliest one in this order.
    missingId: {
      // Also looked up by LayoutTransactionBinding. R.id entries are per name, so both bindings
      // search for the same integer, each in its own layout.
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

      id = R.id.layout_transaction_item_direction_img;
      ImageView layoutTransactionItemDirectionImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionItemDirectionImg == null) {
        break missingId;
      }

      id = R.id.layout_transaction_item_logo;
      CircularImageView layoutTransactionItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionItemLogo == null) {
        break missingId;
      }

      id = R.id.layout_transaction_item_money;
      TextView layoutTransactionItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionItemMoney == null) {
        break missingId;
      }

      id = R.id.layout_transaction_item_points;
      TextView layoutTransactionItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionItemPoints == null) {
        break missingId;
      }

      id = R.id.layout_transaction_item_subtitle;
      TextView layoutTransactionItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionItemSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_transaction_item_title;
      TextView layoutTransactionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionItemTitle == null) {
        break missingId;
      }

      id = R.id.layout_transaction_split_title;
      TextView layoutTransactionSplitTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionSplitTitle == null) {
        break missingId;
      }

      id = R.id.layout_transaction_splitted_between_users_list;
      LinearLayout layoutTransactionSplittedBetweenUsersList = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionSplittedBetweenUsersList == null) {
        break missingId;
      }

      id = R.id.transaction_splitted_amount_spent;
      TextView transactionSplittedAmountSpent = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplittedAmountSpent == null) {
        break missingId;
      }

      id = R.id.transaction_splitted_close_btn;
      ImageView transactionSplittedCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplittedCloseBtn == null) {
        break missingId;
      }

      id = R.id.transaction_splitted_date;
      TextView transactionSplittedDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplittedDate == null) {
        break missingId;
      }

      id = R.id.transaction_splitted_franchaise_img;
      CircularImageView transactionSplittedFranchaiseImg = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplittedFranchaiseImg == null) {
        break missingId;
      }

      id = R.id.transaction_splitted_location;
      TextView transactionSplittedLocation = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplittedLocation == null) {
        break missingId;
      }

      id = R.id.transaction_splitted_point_earned;
      TextView transactionSplittedPointEarned = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplittedPointEarned == null) {
        break missingId;
      }

      id = R.id.transaction_splitted_progress;
      ProgressBar transactionSplittedProgress = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplittedProgress == null) {
        break missingId;
      }

      id = R.id.transaction_splitted_transaction_type;
      TextView transactionSplittedTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplittedTransactionType == null) {
        break missingId;
      }

      // Same view2 id as in LayoutTransactionBinding, but the result is assigned to a
      // NestedScrollView variable. findChildViewById returns whatever view carries the id, so a
      // mismatched class shows up as a ClassCastException at this assignment.
      id = R.id.view2;
      NestedScrollView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all nineteen views are found; casting rootView throws ClassCastException
      // if the root given to bind is not a ConstraintLayout.
      return new LayoutTransactionSplittedBinding((ConstraintLayout) rootView, layoutBarcodeLayout,
          layoutSpace, layoutTransactionItemDirectionImg, layoutTransactionItemLogo,
          layoutTransactionItemMoney, layoutTransactionItemPoints, layoutTransactionItemSubtitle,
          layoutTransactionItemTitle, layoutTransactionSplitTitle,
          layoutTransactionSplittedBetweenUsersList, transactionSplittedAmountSpent,
          transactionSplittedCloseBtn, transactionSplittedDate, transactionSplittedFranchaiseImg,
          transactionSplittedLocation, transactionSplittedPointEarned, transactionSplittedProgress,
          transactionSplittedTransactionType, view2);
    }
    // id still holds the view that failed. A layout lacking the users list therefore produces
    // "Missing required view with ID:
    // think.lava:id/layout_transaction_splitted_between_users_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
