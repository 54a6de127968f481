/*
 * Builds navigation actions out of the gift voucher options bottom sheet. The scanner and purchase
 * targets take no arguments and use ActionOnlyNavDirections. The claim-voucher action carries one
 * required gift card, held in a map under the key "giftCard" and copied into a Bundle only when
 * getArguments is called. A NavController reads getActionId and getArguments from the returned
 * object, so the same key string is shared by the map, the getter and the Bundle.
 */
package think.lava.ui.screen_main.screen_gift_vouchers_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel;

import think.lava.R;

public class GiftVouchersOptionsBottomSheetDirections {
  private GiftVouchersOptionsBottomSheetDirections() {
  }

  public static NavDirections actionGiftVouchersOptionsBottomSheetToGiftVouchersScannerFragment() {
    return new ActionOnlyNavDirections(R.id.action_giftVouchersOptionsBottomSheet_to_giftVouchersScannerFragment);
  }

  /**
   * The constructor rejects null, so a caller cannot get this action without a gift card.
   */
  public static ActionGiftVouchersOptionsBottomSheetToClaimVoucherFragment actionGiftVouchersOptionsBottomSheetToClaimVoucherFragment(
      @NonNull ApiGiftCardsLinkedResponseDataModel giftCard) {
    return new ActionGiftVouchersOptionsBottomSheetToClaimVoucherFragment(giftCard);
  }

  public static NavDirections actionGiftVouchersOptionsBottomSheetToPurchaseVoucherFragment() {
    return new ActionOnlyNavDirections(R.id.action_giftVouchersOptionsBottomSheet_to_purchaseVoucherFragment);
  }

  public static class ActionGiftVouchersOptionsBottomSheetToClaimVoucherFragment implements NavDirections {
    /**
     * Raw map from argument name to value. It only ever holds the "giftCard" entry, which the
     * constructor sets and setGiftCard replaces.
     */
    private final HashMap arguments = new HashMap();

    private ActionGiftVouchersOptionsBottomSheetToClaimVoucherFragment(
        @NonNull ApiGiftCardsLinkedResponseDataModel giftCard) {
      // The check is explicit because @NonNull is only an annotation and does not stop a null
      // value at run time.
      if (giftCard == null) {
        throw new IllegalArgumentException("Argument \"giftCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("giftCard", giftCard);
    }

    /**
     * Returns this, so it can be chained onto the factory method. It applies the same null rule as
     * the constructor.
     */
    @NonNull
    public ActionGiftVouchersOptionsBottomSheetToClaimVoucherFragment setGiftCard(
        @NonNull ApiGiftCardsLinkedResponseDataModel giftCard) {
      if (giftCard == null) {
        throw new IllegalArgumentException("Argument \"giftCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("giftCard", giftCard);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setGiftCard does not change Bundles already
      // handed out.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("giftCard")) {
        ApiGiftCardsLinkedResponseDataModel giftCard = (ApiGiftCardsLinkedResponseDataModel) arguments.get("giftCard");
        // Parcelable is tried first, and the null test lets a null value go in as a null
        // Parcelable, since casting null succeeds for any type. Serializable is the fallback. A
        // model that is neither fails here, at navigation time, rather than when the action is
        // built.
        if (Parcelable.class.isAssignableFrom(ApiGiftCardsLinkedResponseDataModel.class) ||
            giftCard == null) {
          __outArguments.putParcelable("giftCard", Parcelable.class.cast(giftCard));
        } else
        if (Serializable.class.isAssignableFrom(ApiGiftCardsLinkedResponseDataModel.class)) {
          __outArguments.putSerializable("giftCard", Serializable.class.cast(giftCard));
        } else {
          throw new UnsupportedOperationException(ApiGiftCardsLinkedResponseDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_giftVouchersOptionsBottomSheet_to_claimVoucherFragment;
    }

    /**
     * Casts the value back from the raw map. It is not null, because the constructor always stores
     * a gift card and both writers reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ApiGiftCardsLinkedResponseDataModel getGiftCard() {
      return (ApiGiftCardsLinkedResponseDataModel) arguments.get("giftCard");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGiftVouchersOptionsBottomSheetToClaimVoucherFragment that = (ActionGiftVouchersOptionsBottomSheetToClaimVoucherFragment) object;
      // Key presence is compared first, then the gift card by equals, then the action id. Two
      // actions are equal only when all three match.
      if (arguments.containsKey("giftCard") != that.arguments.containsKey("giftCard")) {
        return false;
      }
      if (getGiftCard() != null ? !getGiftCard().equals(that.getGiftCard()) : that.getGiftCard() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the gift card hash and the action id together with the 31 multiplier, using the same
      // fields that equals compares.
      result = 31 * result + (getGiftCard() != null ? getGiftCard().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGiftVouchersOptionsBottomSheetToClaimVoucherFragment(actionId=" + getActionId() + "){"
          + "giftCard=" + getGiftCard()
          + "}";
    }
  }
}
