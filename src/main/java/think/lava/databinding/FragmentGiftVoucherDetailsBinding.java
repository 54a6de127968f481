/*
 * Turns the fragment_gift_voucher_details layout into one object of typed view fields. inflate
 * builds the view tree and passes its root to bind. bind looks up each view by its R.id in a fixed
 * order and leaves a labelled block at the first one it cannot find, reporting that id's resource
 * name. The private constructor runs only after every lookup succeeds, so no instance ever holds a
 * null field. getRoot returns the ConstraintLayout at the top of the layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

/**
 * Typed view references for fragment_gift_voucher_details: the views that the details fragment
 * and its presenter use. All are required, and bind throws if any is absent.
 */
public final class FragmentGiftVoucherDetailsBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's top view must be one;
   * otherwise bind throws ClassCastException after all the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Each public field is final and set once by the constructor, and its name matches the R.id that
   * bind looks up for it.
   */
  @NonNull
  public final ImageView fragmentGiftVouchersDetailsBack;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsDateValue;
  @NonNull
  public final ImageView fragmentGiftVouchersDetailsEditInfoButton;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsEmailOption;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsHeader;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsInfoText;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsPostOption;
  /**
   * The three Purchased rows are LinearLayouts; their text is held in separate TextView fields
   * with ids of their own, which bind finds directly rather than through the row.
   */
  @NonNull
  public final LinearLayout fragmentGiftVouchersDetailsPurchasedFrom;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsPurchasedFromText;
  @NonNull
  public final LinearLayout fragmentGiftVouchersDetailsPurchasedMessage;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsPurchasedMessageText;
  @NonNull
  public final LinearLayout fragmentGiftVouchersDetailsPurchasedTo;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsPurchasedToText;
  @NonNull
  public final ImageView fragmentGiftVouchersDetailsQrCode;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsQrCodeCodeValue;
  /**
   * The received-from part has a Title TextView besides its Text one, which the purchased rows
   * lack.
   */
  @NonNull
  public final LinearLayout fragmentGiftVouchersDetailsReceivedFrom;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsReceivedFromText;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsReceivedFromTitle;
  @NonNull
  public final LinearLayout fragmentGiftVouchersDetailsSendLayout;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsSendOption;
  @NonNull
  public final TextView fragmentGiftVouchersDetailsValue;
  /**
   * Declared and looked up last; its name starts with fragmentGiftVoucherDetails, unlike the
   * fragmentGiftVouchersDetails prefix of every other field, and the layout id must match it
   * exactly.
   */
  @NonNull
  public final CardView fragmentGiftVoucherDetailsPersonDetailsCard;
  /**
   * Private, so instances come only from bind once all 22 views are found; the references are
   * stored without checks.
   */
  private FragmentGiftVoucherDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentGiftVouchersDetailsBack,
      @NonNull TextView fragmentGiftVouchersDetailsDateValue,
      @NonNull ImageView fragmentGiftVouchersDetailsEditInfoButton,
      @NonNull TextView fragmentGiftVouchersDetailsEmailOption,
      @NonNull TextView fragmentGiftVouchersDetailsHeader,
      @NonNull TextView fragmentGiftVouchersDetailsInfoText,
      @NonNull TextView fragmentGiftVouchersDetailsPostOption,
      @NonNull LinearLayout fragmentGiftVouchersDetailsPurchasedFrom,
      @NonNull TextView fragmentGiftVouchersDetailsPurchasedFromText,
      @NonNull LinearLayout fragmentGiftVouchersDetailsPurchasedMessage,
      @NonNull TextView fragmentGiftVouchersDetailsPurchasedMessageText,
      @NonNull LinearLayout fragmentGiftVouchersDetailsPurchasedTo,
      @NonNull TextView fragmentGiftVouchersDetailsPurchasedToText,
      @NonNull ImageView fragmentGiftVouchersDetailsQrCode,
      @NonNull TextView fragmentGiftVouchersDetailsQrCodeCodeValue,
      @NonNull LinearLayout fragmentGiftVouchersDetailsReceivedFrom,
      @NonNull TextView fragmentGiftVouchersDetailsReceivedFromText,
      @NonNull TextView fragmentGiftVouchersDetailsReceivedFromTitle,
      @NonNull LinearLayout fragmentGiftVouchersDetailsSendLayout,
      @NonNull TextView fragmentGiftVouchersDetailsSendOption,
      @NonNull TextView fragmentGiftVouchersDetailsValue,
      @NonNull CardView fragmentGiftVoucherDetailsPersonDetailsCard) {
    this.rootView = rootView;
    this.fragmentGiftVouchersDetailsBack = fragmentGiftVouchersDetailsBack;
    this.fragmentGiftVouchersDetailsDateValue = fragmentGiftVouchersDetailsDateValue;
    this.fragmentGiftVouchersDetailsEditInfoButton = fragmentGiftVouchersDetailsEditInfoButton;
    this.fragmentGiftVouchersDetailsEmailOption = fragmentGiftVouchersDetailsEmailOption;
    this.fragmentGiftVouchersDetailsHeader = fragmentGiftVouchersDetailsHeader;
    this.fragmentGiftVouchersDetailsInfoText = fragmentGiftVouchersDetailsInfoText;
    this.fragmentGiftVouchersDetailsPostOption = fragmentGiftVouchersDetailsPostOption;
    this.fragmentGiftVouchersDetailsPurchasedFrom = fragmentGiftVouchersDetailsPurchasedFrom;
    this.fragmentGiftVouchersDetailsPurchasedFromText = fragmentGiftVouchersDetailsPurchasedFromText;
    this.fragmentGiftVouchersDetailsPurchasedMessage = fragmentGiftVouchersDetailsPurchasedMessage;
    this.fragmentGiftVouchersDetailsPurchasedMessageText = fragmentGiftVouchersDetailsPurchasedMessageText;
    this.fragmentGiftVouchersDetailsPurchasedTo = fragmentGiftVouchersDetailsPurchasedTo;
    this.fragmentGiftVouchersDetailsPurchasedToText = fragmentGiftVouchersDetailsPurchasedToText;
    this.fragmentGiftVouchersDetailsQrCode = fragmentGiftVouchersDetailsQrCode;
    this.fragmentGiftVouchersDetailsQrCodeCodeValue = fragmentGiftVouchersDetailsQrCodeCodeValue;
    this.fragmentGiftVouchersDetailsReceivedFrom = fragmentGiftVouchersDetailsReceivedFrom;
    this.fragmentGiftVouchersDetailsReceivedFromText = fragmentGiftVouchersDetailsReceivedFromText;
    this.fragmentGiftVouchersDetailsReceivedFromTitle = fragmentGiftVouchersDetailsReceivedFromTitle;
    this.fragmentGiftVouchersDetailsSendLayout = fragmentGiftVouchersDetailsSendLayout;
    this.fragmentGiftVouchersDetailsSendOption = fragmentGiftVouchersDetailsSendOption;
    this.fragmentGiftVouchersDetailsValue = fragmentGiftVouchersDetailsValue;
    this.fragmentGiftVoucherDetailsPersonDetailsCard = fragmentGiftVoucherDetailsPersonDetailsCard;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into LayoutParams, so whoever
   * adds the view later decides its size.
   */
  @NonNull
  public static FragmentGiftVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than parent; a
    // non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_gift_voucher_details, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout; every child is searched for, the root itself
   * never is.
   */
  @NonNull
  public static FragmentGiftVoucherDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // A labelled block replaces nested ifs: each break skips the return and lands on the throw
    // below, and the block cannot end without a break because its last statement returns.
    missingId: {
      // id is set before each lookup, so a failed lookup still names its view. Example: if the
      // date view is absent, id holds R.id.fragmentGiftVouchersDetailsDateValue at the break, and
      // the message names that resource.
      id = R.id.fragmentGiftVouchersDetailsBack;
      // findChildViewById checks each direct child of rootView and that child's descendants, so a
      // view with this id placed on the root itself is not found.
      ImageView fragmentGiftVouchersDetailsBack = ViewBindings.findChildViewById(rootView, id);
      // The first null stops bind, and the views after it in the order are never looked up.
      if (fragmentGiftVouchersDetailsBack == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsDateValue;
      TextView fragmentGiftVouchersDetailsDateValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsDateValue == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsEditInfoButton;
      // The result is cast to the declared type, so a view with this id of some other type throws
      // ClassCastException instead of the missing-view error.
      ImageView fragmentGiftVouchersDetailsEditInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsEditInfoButton == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsEmailOption;
      TextView fragmentGiftVouchersDetailsEmailOption = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsEmailOption == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsHeader;
      TextView fragmentGiftVouchersDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsHeader == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsInfoText;
      TextView fragmentGiftVouchersDetailsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsInfoText == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsPostOption;
      TextView fragmentGiftVouchersDetailsPostOption = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsPostOption == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsPurchasedFrom;
      LinearLayout fragmentGiftVouchersDetailsPurchasedFrom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsPurchasedFrom == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsPurchasedFromText;
      TextView fragmentGiftVouchersDetailsPurchasedFromText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsPurchasedFromText == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsPurchasedMessage;
      LinearLayout fragmentGiftVouchersDetailsPurchasedMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsPurchasedMessage == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsPurchasedMessageText;
      TextView fragmentGiftVouchersDetailsPurchasedMessageText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsPurchasedMessageText == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsPurchasedTo;
      LinearLayout fragmentGiftVouchersDetailsPurchasedTo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsPurchasedTo == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsPurchasedToText;
      TextView fragmentGiftVouchersDetailsPurchasedToText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsPurchasedToText == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsQrCode;
      ImageView fragmentGiftVouchersDetailsQrCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsQrCode == null) {
        break missingId;
      }

      // Only the first missing view is reported: if both this view and the value view are absent,
      // the message names this one, because it is looked up earlier.
      id = R.id.fragmentGiftVouchersDetailsQrCodeCodeValue;
      TextView fragmentGiftVouchersDetailsQrCodeCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsQrCodeCodeValue == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsReceivedFrom;
      LinearLayout fragmentGiftVouchersDetailsReceivedFrom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsReceivedFrom == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsReceivedFromText;
      TextView fragmentGiftVouchersDetailsReceivedFromText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsReceivedFromText == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsReceivedFromTitle;
      TextView fragmentGiftVouchersDetailsReceivedFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsReceivedFromTitle == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsSendLayout;
      LinearLayout fragmentGiftVouchersDetailsSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsSendLayout == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsSendOption;
      TextView fragmentGiftVouchersDetailsSendOption = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsSendOption == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersDetailsValue;
      TextView fragmentGiftVouchersDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersDetailsValue == null) {
        break missingId;
      }

      // The last of the 22 lookups; after it, every local is non-null.
      id = R.id.fragmentGiftVoucherDetailsPersonDetailsCard;
      CardView fragmentGiftVoucherDetailsPersonDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVoucherDetailsPersonDetailsCard == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the field order.
      return new FragmentGiftVoucherDetailsBinding((ConstraintLayout) rootView, fragmentGiftVouchersDetailsBack,
          fragmentGiftVouchersDetailsDateValue, fragmentGiftVouchersDetailsEditInfoButton,
          fragmentGiftVouchersDetailsEmailOption, fragmentGiftVouchersDetailsHeader,
          fragmentGiftVouchersDetailsInfoText, fragmentGiftVouchersDetailsPostOption,
          fragmentGiftVouchersDetailsPurchasedFrom, fragmentGiftVouchersDetailsPurchasedFromText,
          fragmentGiftVouchersDetailsPurchasedMessage,
          fragmentGiftVouchersDetailsPurchasedMessageText, fragmentGiftVouchersDetailsPurchasedTo,
          fragmentGiftVouchersDetailsPurchasedToText, fragmentGiftVouchersDetailsQrCode,
          fragmentGiftVouchersDetailsQrCodeCodeValue, fragmentGiftVouchersDetailsReceivedFrom,
          fragmentGiftVouchersDetailsReceivedFromText, fragmentGiftVouchersDetailsReceivedFromTitle,
          fragmentGiftVouchersDetailsSendLayout, fragmentGiftVouchersDetailsSendOption,
          fragmentGiftVouchersDetailsValue, fragmentGiftVoucherDetailsPersonDetailsCard);
    }
    // getResourceName turns the numeric id into a package:type/entry name, e.g.
    // think.lava:id/fragmentGiftVouchersDetailsHeader, and throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and other callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
