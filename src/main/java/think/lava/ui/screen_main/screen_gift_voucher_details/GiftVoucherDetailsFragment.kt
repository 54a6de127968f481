/*
 * Shows a gift voucher's details and forwards user actions to GiftVoucherDetailsPresenter, keyed
 * by the voucherId navigation argument. The fragment creates the presenter and asks it to load the
 * voucher. It then watches its own back stack entry's saved state for a JSON gift message written
 * by GiftVoucherDetailsPersonInfoBottomSheet, and passes the parsed message to the presenter.
 */
package think.lava.ui.screen_main.screen_gift_voucher_details

import android.view.View
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftMessageInfoDataModel
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentGiftVoucherDetailsBinding

class GiftVoucherDetailsFragment :
    BaseFragmentV2<FragmentGiftVoucherDetailsBinding, GiftVoucherDetailsPresenter>(FragmentGiftVoucherDetailsBinding::inflate) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created before any listener or observer is set, since each of them
        // calls it. A missing voucherId argument becomes an empty string here and in every later
        // call.
        presenter = GiftVoucherDetailsPresenter(this)
        presenter.getVoucherDetails(requireArguments().getString("voucherId") ?: "", requireArguments().getBoolean("claimed"), binding)
        // Receives the edited gift message sent back by the person info bottom sheet
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("voucherInfo")
            ?.observe(viewLifecycleOwner) { voucherInfoJson ->
                if (!voucherInfoJson.isNullOrEmpty()) {
                    // Resetting the key to an empty string makes each message apply once. The
                    // LiveData would otherwise deliver the stored JSON again whenever the observer
                    // is reattached, while the empty check above skips the reset value.
                    findNavController().currentBackStackEntry?.savedStateHandle?.set("voucherInfo", "")
                    val voucherInfo =
                        Gson().fromJson(voucherInfoJson, ApiGiftMessageInfoDataModel::class.java)
                    presenter.updateMessageDetails(
                        requireArguments().getString("voucherId") ?: "",
                        voucherInfo!!
                    )
                }
            }
        binding.fragmentGiftVouchersDetailsSendOption.setOnClickListener {
            presenter.sharePdf(
                requireArguments().getString("voucherId") ?: "",
                requireContext()
            )
        }
        binding.fragmentGiftVouchersDetailsEmailOption.setOnClickListener {
            presenter.scheduleEmailClicked(requireArguments().getString("voucherId") ?: "")
        }
        binding.fragmentGiftVouchersDetailsPostOption.setOnClickListener {
            presenter.schedulePostClicked(requireArguments().getString("voucherId") ?: "")
        }
        binding.fragmentGiftVouchersDetailsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }

}
