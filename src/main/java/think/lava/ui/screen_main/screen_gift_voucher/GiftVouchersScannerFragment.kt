package think.lava.ui.screen_main.screen_gift_voucher

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentGiftScannerBinding

/**
 * Scans a gift voucher's QR code with the camera and links the voucher to the customer.
 */
class GiftVouchersScannerFragment :
    BaseFragmentV2<FragmentGiftScannerBinding, GiftVouchersScannerPresenter>(FragmentGiftScannerBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before the scanner setup and onResume, which go through it.
        presenter = GiftVouchersScannerPresenter(this)
        presenter.initScanner(binding)

        binding.fragmentGiftScannerBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }

    /**
     * The camera runs only while the screen is in front.
     */
    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }
}
