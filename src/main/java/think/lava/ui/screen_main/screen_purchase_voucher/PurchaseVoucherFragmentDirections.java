/*
 * Gives the purchase-voucher screen a navigation directions object for its single action, which
 * carries an action id and no arguments.
 */
package think.lava.ui.screen_main.screen_purchase_voucher;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.lava.R;

public class PurchaseVoucherFragmentDirections {
  private PurchaseVoucherFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPurchaseVoucherFragmentToGiftVouchersListFragment() {
    // Each call builds a new directions object with an empty arguments bundle.
    return new ActionOnlyNavDirections(R.id.action_purchaseVoucherFragment_to_giftVouchersListFragment);
  }
}
