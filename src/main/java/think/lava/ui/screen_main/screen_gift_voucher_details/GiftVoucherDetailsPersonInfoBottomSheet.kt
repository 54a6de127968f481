/*
 * Lets the user edit a gift voucher's recipient name, sender name and message, prefilled from
 * navigation arguments, and returns the edit to the screen beneath. Pressing the button marks the
 * edit for saving and dismisses the sheet. onDismiss then serializes the three fields as JSON into
 * the previous back stack entry's saved state, under the key the voucher details screen observes.
 */
package think.lava.ui.screen_main.screen_gift_voucher_details

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftMessageInfoDataModel
import think.lava.databinding.BsGiftVouchersDetailsPersonInfoBinding
import think.lava.utils.LavaBaseWrapperBottomSheet

class GiftVoucherDetailsPersonInfoBottomSheet :
    LavaBaseWrapperBottomSheet<BsGiftVouchersDetailsPersonInfoBinding>(BsGiftVouchersDetailsPersonInfoBinding::inflate) {

    /**
     * This stays false when the sheet is closed any way other than the button, such as a swipe or
     * an outside tap, so those dismissals send nothing back.
     */
    private var shouldUpdate = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bsGiftVouchersDetailsPersonInfoTo.setText(requireArguments().getString("toName"))
        binding.bsGiftVouchersDetailsPersonInfoFrom.setText(requireArguments().getString("fromName"))
        binding.bsGiftVouchersDetailsPersonInfoMessage.setText(requireArguments().getString("message"))
        binding.bsGiftVouchersDetailsPersonInfoButton.setOnClickListener {
            shouldUpdate = true
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val nav = findNavController()
        // Hands the edited message back to the previous screen as JSON
        if (shouldUpdate) {
            // The model takes the to, from and message texts in that order.
            val json = Gson().toJson(
                ApiGiftMessageInfoDataModel(
                    binding.bsGiftVouchersDetailsPersonInfoTo.text.toString(),
                    binding.bsGiftVouchersDetailsPersonInfoFrom.text.toString(),
                    binding.bsGiftVouchersDetailsPersonInfoMessage.text.toString()
                ),
                ApiGiftMessageInfoDataModel::class.java
            )
            nav.previousBackStackEntry?.savedStateHandle?.set("voucherInfo", json)
        }
    }
}
