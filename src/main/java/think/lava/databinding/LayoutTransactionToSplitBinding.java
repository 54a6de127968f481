/*
 * Binds the views of the layout_transaction_to_split layout into one object with a typed, non-null
 * field for every required child view. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every ID in a fixed order and fails fast on the first one that is absent. Instances are created
 * only by bind through the private constructor, so a held binding always has all seventeen child
 * fields set, together with the root.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

@SuppressWarnings("ALL")
public final class LayoutTransactionToSplitBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot; bind casts the root it
   * receives to ConstraintLayout, so a layout with any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public child fields are final and assigned once in the constructor, so screen code reads them
   * directly instead of calling findViewById again.
   */
  @NonNull
  public final ConstraintLayout layoutBarcodeLayout;

  /**
   * Declared as plain View, so only base View methods can be called without a cast.
   */
  @NonNull
  public final View layoutSpace;

  @NonNull
  public final TextView layoutTransactionSplitTitle;

  @NonNull
  public final TextView transactionSplitAmountSpent;

  @NonNull
  public final Button transactionSplitButton;

  @NonNull
  public final ImageView transactionSplitCloseBtn;

  @NonNull
  public final TextView transactionSplitDate;

  @NonNull
  public final TextView transactionSplitDescription;

  @NonNull
  public final TextView transactionSplitLocation;

  @NonNull
  public final LinearLayout transactionSplitLocationBlock;

  @NonNull
  public final View transactionSplitLocationBlockSeparator;

  @NonNull
  public final TextView transactionSplitPointEarned;

  @NonNull
  public final TextView transactionSplitPointEarnedTitle;

  /**
   * Image view type from the shapeimageview library; the view with this ID in the layout must
   * inflate to this class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircularImageView transactionSplitProfileImg;

  @NonNull
  public final ProgressBar transactionSplitProgress;

  @NonNull
  public final TextView transactionSplitTransactionType;

  @NonNull
  public final LinearLayout view2;

  /**
   * Only stores the views it is given; every null check happens in bind before this constructor
   * runs.
   */
  private LayoutTransactionToSplitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBarcodeLayout, @NonNull View layoutSpace,
      @NonNull TextView layoutTransactionSplitTitle, @NonNull TextView transactionSplitAmountSpent,
      @NonNull Button transactionSplitButton, @NonNull ImageView transactionSplitCloseBtn,
      @NonNull TextView transactionSplitDate, @NonNull TextView transactionSplitDescription,
      @NonNull TextView transactionSplitLocation, @NonNull LinearLayout transactionSplitLocationBlock,
      @NonNull View transactionSplitLocationBlockSeparator,
      @NonNull TextView transactionSplitPointEarned,
      @NonNull TextView transactionSplitPointEarnedTitle,
      @NonNull CircularImageView transactionSplitProfileImg,
      @NonNull ProgressBar transactionSplitProgress,
      @NonNull TextView transactionSplitTransactionType, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.layoutBarcodeLayout = layoutBarcodeLayout;
    this.layoutSpace = layoutSpace;
    this.layoutTransactionSplitTitle = layoutTransactionSplitTitle;
    this.transactionSplitAmountSpent = transactionSplitAmountSpent;
    this.transactionSplitButton = transactionSplitButton;
    this.transactionSplitCloseBtn = transactionSplitCloseBtn;
    this.transactionSplitDate = transactionSplitDate;
    this.transactionSplitDescription = transactionSplitDescription;
    this.transactionSplitLocation = transactionSplitLocation;
    this.transactionSplitLocationBlock = transactionSplitLocationBlock;
    this.transactionSplitLocationBlockSeparator = transactionSplitLocationBlockSeparator;
    this.transactionSplitPointEarned = transactionSplitPointEarned;
    this.transactionSplitPointEarnedTitle = transactionSplitPointEarnedTitle;
    this.transactionSplitProfileImg = transactionSplitProfileImg;
    this.transactionSplitProgress = transactionSplitProgress;
    this.transactionSplitTransactionType = transactionSplitTransactionType;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, the view to set as content or add
    // to a container.
    return rootView;
  }

  @NonNull
  public static LayoutTransactionToSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionToSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent's type while leaving the root detached; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.layout_transaction_to_split, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID throws from bind before the
    // caller ever receives a binding.
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionToSplitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way that you would not otherwise write.
    int id;
    // Labeled block: each lookup stores its ID in id before searching, and a null result breaks
    // out of the block, leaving id naming the first missing view; the return inside the block
    // skips the throw below.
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

      id = R.id.transaction_split_amount_spent;
      TextView transactionSplitAmountSpent = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitAmountSpent == null) {
        break missingId;
      }

      id = R.id.transaction_split_button;
      Button transactionSplitButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitButton == null) {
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

      id = R.id.transaction_split_description;
      TextView transactionSplitDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitDescription == null) {
        break missingId;
      }

      id = R.id.transaction_split_location;
      TextView transactionSplitLocation = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitLocation == null) {
        break missingId;
      }

      id = R.id.transaction_split_location_block;
      LinearLayout transactionSplitLocationBlock = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitLocationBlock == null) {
        break missingId;
      }

      id = R.id.transaction_split_location_block_separator;
      View transactionSplitLocationBlockSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitLocationBlockSeparator == null) {
        break missingId;
      }

      id = R.id.transaction_split_point_earned;
      TextView transactionSplitPointEarned = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitPointEarned == null) {
        break missingId;
      }

      id = R.id.transaction_split_point_earned_title;
      TextView transactionSplitPointEarnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionSplitPointEarnedTitle == null) {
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

      // Reached only when all seventeen lookups returned views; the cast needs the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the missing-ID
      // error.
      return new LayoutTransactionToSplitBinding((ConstraintLayout) rootView, layoutBarcodeLayout,
          layoutSpace, layoutTransactionSplitTitle, transactionSplitAmountSpent,
          transactionSplitButton, transactionSplitCloseBtn, transactionSplitDate,
          transactionSplitDescription, transactionSplitLocation, transactionSplitLocationBlock,
          transactionSplitLocationBlockSeparator, transactionSplitPointEarned,
          transactionSplitPointEarnedTitle, transactionSplitProfileImg, transactionSplitProgress,
          transactionSplitTransactionType, view2);
    }
    // For example, if layout_barcode_layout is found but layout_space is not, the second check
    // breaks with id equal to R.id.layout_space, and the message ends with that ID's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name rather than the
    // raw integer, so the log shows which layout entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
