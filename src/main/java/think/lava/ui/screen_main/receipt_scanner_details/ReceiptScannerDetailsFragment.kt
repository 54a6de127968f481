/*
 * Shows the receipt details screen and passes all loading and sending to its presenter.
 */
package think.lava.ui.screen_main.receipt_scanner_details

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentReceiptScannerDetailsBinding

class ReceiptScannerDetailsFragment : BaseFragmentV2<FragmentReceiptScannerDetailsBinding,
        ReceiptScannerDetailsPresenter>(FragmentReceiptScannerDetailsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is created only once the view exists and is then asked to fill the outlet
        // spinner. The send button passes the same binding on to the presenter.
        presenter = ReceiptScannerDetailsPresenter(this)
        presenter.loadData(binding)

        binding.fragmentReceiptScannerDetailsSend.setOnClickListener { presenter.sendPressed(binding) }
    }

}
