/*
 * Shows the screen that follows a successful claim. Once the view exists, it creates the presenter
 * and hands it the background video view. It also wires the done button to the presenter's
 * navigation.
 */
package think.lava.ui.screen_main.screen_succeed_claim

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentSucceedVoucherClaimBinding

class SucceedClaimFragment : BaseFragmentV2<FragmentSucceedVoucherClaimBinding,SucceedClaimPresenter>(
    FragmentSucceedVoucherClaimBinding::inflate) {
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            presenter = SucceedClaimPresenter(this)
            presenter.initVideoView(binding.fragmentSucceedVoucherClaimBgVideo)
            binding.fragmentSucceedVoucherClaimBtnDone.setOnClickListener {
                presenter.continueClicked()
            }
        }

    /**
     * This runs after onViewCreated, so the presenter is already assigned here. Starting the video
     * here restarts it each time the screen becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }
}
