/*
 * Bottom sheet whose three buttons each move on through the nav graph, to the voucher scanner, the
 * claim voucher screen or the purchase voucher screen.
 */
package think.lava.ui.screen_main.screen_gift_vouchers_list

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import think.lava.R
import think.lava.databinding.BottomSheetGiftVouchersOptionsBinding
import think.lava.utils.LavaBaseWrapperBottomSheet

class GiftVouchersOptionsBottomSheet :
    LavaBaseWrapperBottomSheet<BottomSheetGiftVouchersOptionsBinding>(BottomSheetGiftVouchersOptionsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each action is declared with this sheet as its origin, so these navigate calls resolve
        // only while this sheet is the controller's current destination.
        binding.bottomSheetVoucherOptionsScanButton.setOnClickListener {
            findNavController().navigate(R.id.action_giftVouchersOptionsBottomSheet_to_giftVouchersScannerFragment)
        }
        binding.bottomSheetVoucherOptionsInputButton.setOnClickListener {
            findNavController().navigate(R.id.action_giftVouchersOptionsBottomSheet_to_claimVoucherFragment)
        }
        binding.bottomSheetVoucherOptionsPurchaseButton.setOnClickListener {
            findNavController().navigate(R.id.action_giftVouchersOptionsBottomSheet_to_purchaseVoucherFragment)
        }
    }
}
