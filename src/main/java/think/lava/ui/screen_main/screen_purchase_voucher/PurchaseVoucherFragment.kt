/*
 * Sets up the voucher purchase screen. After the base setup, it creates the presenter, asks it to
 * load the products at once, and passes checkout and back taps to it.
 */
package think.lava.ui.screen_main.screen_purchase_voucher

import android.os.Bundle
import android.view.View
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentPurchaseVoucherBinding

class PurchaseVoucherFragment : BaseFragmentV2<FragmentPurchaseVoucherBinding, PurchaseVoucherPresenter>(FragmentPurchaseVoucherBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is created before getProduct and before the listeners, which all rely on
        // it.
        presenter = PurchaseVoucherPresenter(this)
        presenter.getProduct()

        binding.fragmentPurchaseVoucherButton.setOnClickListener{
            presenter.checkoutClicked()
        }

        binding.fragmentPurchaseVoucherBack.setOnClickListener{
            presenter.backToPrevScreen()
        }

    }
}
