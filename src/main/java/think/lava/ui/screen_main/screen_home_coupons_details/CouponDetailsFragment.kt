/*
 * Shows one coupon's details with the window marked FLAG_SECURE, which keeps its contents out of
 * screenshots and non-secure displays while the view exists. The presenter is created when the
 * view is made and loads data into the binding. On resume and pause the presenter is called to
 * hide and restore the bottom navigation, and pause also cancels its timer.
 */
package think.lava.ui.screen_main.screen_home_coupons_details

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentCouponDetailsNewBinding

class CouponDetailsFragment :
    BaseFragmentV2<FragmentCouponDetailsNewBinding, CouponDetailsPresenter>(
        FragmentCouponDetailsNewBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        presenter = CouponDetailsPresenter(this)
        presenter.loadData(binding)

        binding.fragmentCouponDetailsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }


    }

    override fun onResume() {
        super.onResume()
        presenter.hideBottomNav()
    }

    override fun onPause() {
        super.onPause()
        presenter.showBottomNav()
        presenter.cancelTimer()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

    }

}
