/*
 * Supplies navigation actions from the gift vouchers list screen. Each static method wraps one
 * action id in an argument-free NavDirections for a NavController to navigate with.
 */
package think.lava.ui.screen_main.screen_gift_vouchers_list;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.lava.R;

public class GiftVouchersListFragmentDirections {
  /**
   * Private, so the class is used only through its static methods and never instantiated.
   */
  private GiftVouchersListFragmentDirections() {
  }

  public static NavDirections actionGiftVouchersListFragmentToGiftVoucherDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_giftVouchersListFragment_to_giftVoucherDetailsFragment);
  }

  public static NavDirections actionGiftVouchersListFragmentToGiftVouchersOptionsBottomSheet() {
    return new ActionOnlyNavDirections(R.id.action_giftVouchersListFragment_to_giftVouchersOptionsBottomSheet);
  }
}
