package think.lava.ui.screen_main.screen_purchase_voucher

import androidx.core.os.bundleOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiStripePaymentBody
import mt.think.loyalebasicapp.repository.models.api_models_v2.GiftCardProductResponse
import mt.think.loyalebasicapp.utils.formatMoney
import mt.think.loyalebasicapp.utils.formatNumber

import think.lava.R
import think.lava.databinding.FragmentPurchaseVoucherBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

/**
 * Lists the purchasable gift card values, shows the chosen value's total and the points it earns,
 * and checks out through the payments API. The card payment itself is a billing service: only
 * when it answers paid is the voucher bought, and the purchased list opens.
 */
class PurchaseVoucherPresenter(fragment: PurchaseVoucherFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentPurchaseVoucherBinding>(fragment) {

    /**
     * Null until a value is picked; checkout needs it.
     */
    private var selectedProduct: GiftCardProductResponse? = null

    fun getProduct() {
        // Checkout waits for a picked value.
        fragment.binding.fragmentPurchaseVoucherButton.isEnabled = false
        activityPresenter.showProgress()
        job = CoroutineScope(Dispatchers.Default).launch {
            val holder = repository.getProduct()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                when {
                    holder.isSucceed -> {
                        val valuesAdapter = PurchaseVoucherValuesRecycler(this@PurchaseVoucherPresenter)
                        fragment.binding.fragmentPurchaseVoucherRecycler.adapter = valuesAdapter
                        valuesAdapter.submitList(holder.payload!!)
                    }
                    holder.isAuthError -> activityPresenter.performLogout()
                    else -> activityPresenter.activity.showError(holder.errorMessages!![0])
                }
            }
        }
    }

    fun onProductClicked(product: GiftCardProductResponse) {
        selectedProduct = product
        val value = product.value ?: 0.0
        fragment.binding.fragmentPurchaseVoucherTotalValue.text = "€" + formatMoney(value)
        fragment.binding.fragmentPurchaseVoucherPointsValue.text = ""
        fragment.binding.fragmentPurchaseVoucherButton.isEnabled = true

        // The points come from the gain rate of the outlet that sells the voucher.
        val outletId = product.purchasingOutletId ?: return
        job = CoroutineScope(Dispatchers.Default).launch {
            val holder = repository.getGainRate(outletId)
            withContext(Dispatchers.Main) {
                // Another value may have been picked while this one loaded.
                if (selectedProduct != product || fragment.view == null) return@withContext
                when {
                    holder.isSucceed -> {
                        val gainRate = holder.payload!!.gainRate
                        fragment.binding.fragmentPurchaseVoucherPointsText.text =
                            fragment.getString(R.string.points_per_euro_voucher, gainRate)
                        fragment.binding.fragmentPurchaseVoucherPointsValue.text =
                            formatNumber((value * gainRate).toInt()) + " pts"
                    }
                    holder.isAuthError -> activityPresenter.performLogout()
                    else -> activityPresenter.activity.showError(holder.errorMessages!![0])
                }
            }
        }
    }

    fun checkoutClicked() {
        val product = selectedProduct ?: return
        // Disabled while the payment runs, so one tap pays once.
        fragment.binding.fragmentPurchaseVoucherButton.isEnabled = false
        activityPresenter.showProgress()
        job = CoroutineScope(Dispatchers.Default).launch {
            val holder = repository.createStripeTransaction(
                ApiStripePaymentBody(GIFT_CARD_PRODUCT_TYPE, product.value ?: 0.0, product.id, 1)
            )
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (fragment.view != null) fragment.binding.fragmentPurchaseVoucherButton.isEnabled = true
                when {
                    // Paid: the voucher is made on the server side and shows in the purchased list.
                    holder.isSucceed -> navigator.navigate(
                        R.id.action_purchaseVoucherFragment_to_giftVouchersListFragment,
                        bundleOf("purchased" to true)
                    )
                    holder.isAuthError -> activityPresenter.performLogout()
                    // Unpaid or refused: the billing service's message is shown and nothing is
                    // bought.
                    else -> activityPresenter.activity.showError(holder.errorMessages!![0])
                }
            }
        }
    }

    companion object {
        /**
         * Product type of a gift card voucher in the payment request.
         */
        private const val GIFT_CARD_PRODUCT_TYPE = 0
    }
}
