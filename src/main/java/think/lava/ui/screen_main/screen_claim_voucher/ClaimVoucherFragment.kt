/*
 * Lets the user type a voucher barcode and claim it. The fragment only checks that the field is
 * not empty. Everything else goes to ClaimVoucherPresenter, which reads the field itself, so no
 * value is passed along.
 */
package think.lava.ui.screen_main.screen_claim_voucher

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentClaimVoucherBinding

class ClaimVoucherFragment :
    BaseFragmentV2<FragmentClaimVoucherBinding, ClaimVoucherPresenter>(
        FragmentClaimVoucherBinding::inflate
    ) {

    private val args by navArgs<ClaimVoucherFragmentArgs>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is created after super, so the binding already exists. It must come before the
        // listeners below, because they call it.
        presenter = ClaimVoucherPresenter(this)


        binding.fragmentClaimVoucherClaimButton.setOnClickListener {
            // Only a zero-length field is rejected with a toast; a field holding only spaces is
            // sent on.
            if (binding.fragmentClaimVoucherValue.text.toString().isEmpty())
                Toast.makeText(requireContext(), "Please, input your barcode", Toast.LENGTH_SHORT)
                    .show()
            else
                presenter.claimVoucherClicked()
        }

        binding.fragmentClaimVoucherBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }
}
