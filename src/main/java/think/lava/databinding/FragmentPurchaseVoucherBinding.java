/*
 * Binds the views of the fragment_purchase_voucher layout to typed, final fields, covering texts,
 * a back image, a button, a RecyclerView and a CardView. inflate inflates the layout and passes
 * its root to bind. bind looks up each child id in a fixed order and either builds the binding or
 * throws, naming the first id not found. The binding only hands out references; filling the list
 * or setting the texts is done outside this class.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

/**
 * Created only through bind; each field is set once and never changes.
 */
public final class FragmentPurchaseVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentPurchaseVoucherAmountTitle;

  @NonNull
  public final ImageView fragmentPurchaseVoucherBack;

  @NonNull
  public final Button fragmentPurchaseVoucherButton;

  @NonNull
  public final TextView fragmentPurchaseVoucherDescription;

  @NonNull
  public final TextView fragmentPurchaseVoucherHeader;

  @NonNull
  public final TextView fragmentPurchaseVoucherPointsText;

  @NonNull
  public final TextView fragmentPurchaseVoucherPointsValue;

  /**
   * Bound as RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView fragmentPurchaseVoucherRecycler;

  /**
   * The total card, total text and total value are looked up by separate ids, so each must be
   * present under the root even if one sits inside another.
   */
  @NonNull
  public final CardView fragmentPurchaseVoucherTotalCard;

  @NonNull
  public final TextView fragmentPurchaseVoucherTotalText;

  @NonNull
  public final TextView fragmentPurchaseVoucherTotalValue;

  /**
   * Parameters follow bind's argument order. Most of them are TextView, so reordering them would
   * still compile but bind texts to the wrong fields.
   */
  private FragmentPurchaseVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentPurchaseVoucherAmountTitle,
      @NonNull ImageView fragmentPurchaseVoucherBack,
      @NonNull Button fragmentPurchaseVoucherButton,
      @NonNull TextView fragmentPurchaseVoucherDescription,
      @NonNull TextView fragmentPurchaseVoucherHeader,
      @NonNull TextView fragmentPurchaseVoucherPointsText,
      @NonNull TextView fragmentPurchaseVoucherPointsValue,
      @NonNull RecyclerView fragmentPurchaseVoucherRecycler,
      @NonNull CardView fragmentPurchaseVoucherTotalCard,
      @NonNull TextView fragmentPurchaseVoucherTotalText,
      @NonNull TextView fragmentPurchaseVoucherTotalValue) {
    this.rootView = rootView;
    this.fragmentPurchaseVoucherAmountTitle = fragmentPurchaseVoucherAmountTitle;
    this.fragmentPurchaseVoucherBack = fragmentPurchaseVoucherBack;
    this.fragmentPurchaseVoucherButton = fragmentPurchaseVoucherButton;
    this.fragmentPurchaseVoucherDescription = fragmentPurchaseVoucherDescription;
    this.fragmentPurchaseVoucherHeader = fragmentPurchaseVoucherHeader;
    this.fragmentPurchaseVoucherPointsText = fragmentPurchaseVoucherPointsText;
    this.fragmentPurchaseVoucherPointsValue = fragmentPurchaseVoucherPointsValue;
    this.fragmentPurchaseVoucherRecycler = fragmentPurchaseVoucherRecycler;
    this.fragmentPurchaseVoucherTotalCard = fragmentPurchaseVoucherTotalCard;
    this.fragmentPurchaseVoucherTotalText = fragmentPurchaseVoucherTotalText;
    this.fragmentPurchaseVoucherTotalValue = fragmentPurchaseVoucherTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static FragmentPurchaseVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent afterwards if asked. parent must
   * be non-null when attachToParent is true, and the root stays in parent even if bind then
   * throws.
   */
  @NonNull
  public static FragmentPurchaseVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stops at the first null. For example, if fragmentPurchaseVoucherHeader were
   * missing, the four earlier lookups succeed, the fifth breaks out with id set to the header, and
   * the later views are never searched.
   */
  @NonNull
  public static FragmentPurchaseVoucherBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Ids in this layout are camelCase, unlike the snake_case ids of the profile edit layout, so
      // each R.id name here must match the layout's id exactly.
      id = R.id.fragmentPurchaseVoucherAmountTitle;
      TextView fragmentPurchaseVoucherAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVoucherAmountTitle == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseVoucherBack;
      ImageView fragmentPurchaseVoucherBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVoucherBack == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseVoucherButton;
      Button fragmentPurchaseVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVoucherButton == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseVoucherDescription;
      TextView fragmentPurchaseVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVoucherDescription == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseVoucherHeader;
      TextView fragmentPurchaseVoucherHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVoucherHeader == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseVoucherPointsText;
      TextView fragmentPurchaseVoucherPointsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVoucherPointsText == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseVoucherPointsValue;
      TextView fragmentPurchaseVoucherPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVoucherPointsValue == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseVoucherRecycler;
      RecyclerView fragmentPurchaseVoucherRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVoucherRecycler == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseVoucherTotalCard;
      CardView fragmentPurchaseVoucherTotalCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVoucherTotalCard == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseVoucherTotalText;
      TextView fragmentPurchaseVoucherTotalText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVoucherTotalText == null) {
        break missingId;
      }

      id = R.id.fragmentPurchaseVoucherTotalValue;
      TextView fragmentPurchaseVoucherTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVoucherTotalValue == null) {
        break missingId;
      }

      // Runs only after all lookups returned non-null; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentPurchaseVoucherBinding((ConstraintLayout) rootView,
          fragmentPurchaseVoucherAmountTitle, fragmentPurchaseVoucherBack,
          fragmentPurchaseVoucherButton, fragmentPurchaseVoucherDescription,
          fragmentPurchaseVoucherHeader, fragmentPurchaseVoucherPointsText,
          fragmentPurchaseVoucherPointsValue, fragmentPurchaseVoucherRecycler,
          fragmentPurchaseVoucherTotalCard, fragmentPurchaseVoucherTotalText,
          fragmentPurchaseVoucherTotalValue);
    }
    // The failing id is turned into its resource name for the message, and an exception is thrown
    // rather than a null binding returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
