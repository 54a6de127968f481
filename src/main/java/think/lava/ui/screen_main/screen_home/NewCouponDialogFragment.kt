package think.lava.ui.screen_main.screen_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import think.lava.R
import think.lava.databinding.NewCouponDialogBinding

/**
 * Tells the user a new coupon was delivered. "Open" asks home to switch to the coupons tab and
 * "dismiss" asks home to mark the delivered coupons dismissed; both answers go into home's saved
 * state ("shouldOpenCoupons" / "shouldDismissCoupons"), which HomeFragment observes.
 */
class NewCouponDialogFragment : DialogFragment() {

    private var _binding: NewCouponDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NewCouponDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.newCouponDialogTitle.text = getString(R.string.new_coupon_alert)
        binding.newCouponDialogDescription.text = getString(R.string.new_coupon_dialog_description)
        binding.newCouponDialogButton.text = getString(R.string.go_to_coupons)
        binding.newCouponDialogDismiss.text = getString(R.string.dismiss_coupon)

        binding.newCouponDialogButton.setOnClickListener {
            closeWithResult("shouldOpenCoupons")
        }
        binding.newCouponDialogDismiss.setOnClickListener {
            closeWithResult("shouldDismissCoupons")
        }
    }

    private fun closeWithResult(key: String) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, true)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
