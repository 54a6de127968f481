/*
 * A home screen fragment that hands its work to a HomePresenter created in onViewCreated. After
 * creating it, the fragment loads the data and the last delivered coupon, sets up the pager and
 * the background video, and runs the version, token and deep link checks. It also listens for
 * Boolean results left on its back stack entry, which open the coupons tab or mark the coupons as
 * dismissed.
 */
package think.lava.ui.screen_main.screen_home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentHomeBinding

class HomeFragment : BaseFragmentV2<FragmentHomeBinding, HomePresenter>(
    FragmentHomeBinding::inflate
) {




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must come first, because every call that follows goes through this presenter.
        presenter = HomePresenter(this)
        presenter.loadData(binding)
        presenter.loadLastDeliveredCoupon(binding)
        presenter.initViewPager()
        presenter.checkTimeForTokenRefresh()
        presenter.initVideoView(binding.fragmentHomeBgVideo)
        presenter.disableScrollOfViewpager(binding.fragmentHomeViewpager)


        binding.fragmentHomeTabSendLayout.setOnClickListener {
            presenter.sendButtonClicked()
        }

        presenter.checkAppVersion()

        presenter.deepLinkProcess()

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "shouldOpenCoupons"
        )?.observe(
            viewLifecycleOwner
        ) {
            if (it) presenter.openCouponsTab()

        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "shouldDismissCoupons"
        )?.observe(
            viewLifecycleOwner
        ) {
            if (it) presenter.updateCouponsStateToDismissed()
        }

    }

    /**
     * The message is ignored; only the customer balance is reloaded.
     */
    fun displayReceivedData(message: String?) {
        presenter.updateCustomerBalance(binding)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }
}
