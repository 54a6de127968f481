/*
 * Wires the coupon list screen to its presenter. Once the view exists, it builds a
 * CouponsListPresenter for this fragment and hands it the binding straight away. Taps on the
 * available and used tabs go to the presenter, and the presenter is told when the view is
 * destroyed.
 */
package think.lava.ui.screen_main.screen_home_coupons

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentCouponsListBinding

class CouponsListFragment :
    BaseFragmentV2<FragmentCouponsListBinding, CouponsListPresenter>(FragmentCouponsListBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter  = CouponsListPresenter(this)

        presenter.returnedFromUsedCoupon(binding)


        binding.fragmentHomeCouponsAvailable.setOnClickListener {
            presenter.activeCouponsClicked(binding)
        }
        binding.fragmentHomeCouponsUsedNew.setOnClickListener {
            presenter.usedCouponsClicked(binding)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

}
