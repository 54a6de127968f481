/*
 * Sends the entered voucher code and the saved user id to repository.linkGiftCard on the IO
 * dispatcher. It then switches back to Main to hide the progress shown beforehand and report the
 * outcome. On success a dialog appears, and its action opens the gift voucher list. On failure the
 * first error message is shown.
 */
package think.lava.ui.screen_main.screen_claim_voucher

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiLinkGiftCardBodyDataModel
import think.lava.R
import think.lava.databinding.FragmentClaimVoucherBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class ClaimVoucherPresenter (fragment: ClaimVoucherFragment) : LavaMainActivityBaseFragmentPresenter<Any, FragmentClaimVoucherBinding>(fragment) {
    fun claimVoucherClicked() {

        activityPresenter.showProgress()
        // If no user id is saved locally, an empty string is sent in its place.
        val userId = repository.getLocallySavedUserId() ?: ""
        CoroutineScope(Dispatchers.IO).launch {
            val responseModel = repository.linkGiftCard(
                ApiLinkGiftCardBodyDataModel(
                    fragment.binding.fragmentClaimVoucherValue.text.toString(),
                    userId
                )
            )
            // Hiding progress and showing dialogs touch views, so these steps run back on the Main
            // dispatcher.
            withContext(Dispatchers.Main){
                activityPresenter.hideProgress()
                if (responseModel.isSucceed)
                    activityPresenter.activity.showContinueToActionDialog("The Gift Voucher was claimed successfully!", "The amount will be added to your account balance shortly.", "View Gift Voucher"){
                        // Navigation happens only when the dialog action is chosen, and it passes
                        // purchased set to false to the list screen.
                        navigator.navigate(R.id.action_claimVoucherFragment_to_giftVouchersListFragment, bundleOf("purchased" to false))
                    }
                else
                    activityPresenter.activity.showErrorCustom(responseModel.errorMessages!![0])

            }

        }
    }
}
