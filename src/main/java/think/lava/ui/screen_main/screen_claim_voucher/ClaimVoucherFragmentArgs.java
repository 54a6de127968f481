package think.lava.ui.screen_main.screen_claim_voucher;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel;

/**
 * Arguments of claimVoucherFragment: the gift card under the key "giftCard", as the navigation
 * graph declares it. navArgs reads them lazily through fromBundle.
 */
public class ClaimVoucherFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ClaimVoucherFragmentArgs() {
  }

  /**
   * The argument is required and non-null, so a bundle without it, or with a null card, throws.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ClaimVoucherFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClaimVoucherFragmentArgs __result = new ClaimVoucherFragmentArgs();
    bundle.setClassLoader(ClaimVoucherFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("giftCard")) {
      ApiGiftCardsLinkedResponseDataModel giftCard;
      if (Parcelable.class.isAssignableFrom(ApiGiftCardsLinkedResponseDataModel.class) || Serializable.class.isAssignableFrom(ApiGiftCardsLinkedResponseDataModel.class)) {
        giftCard = (ApiGiftCardsLinkedResponseDataModel) bundle.get("giftCard");
      } else {
        throw new UnsupportedOperationException(ApiGiftCardsLinkedResponseDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (giftCard == null) {
        throw new IllegalArgumentException("Argument \"giftCard\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("giftCard", giftCard);
    } else {
      throw new IllegalArgumentException("Required argument \"giftCard\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ApiGiftCardsLinkedResponseDataModel getGiftCard() {
    return (ApiGiftCardsLinkedResponseDataModel) arguments.get("giftCard");
  }
}
