/*
 * Shows the donation-complete screen with a background video: onViewCreated builds the presenter,
 * sets up the video and wires the done button, and onStart then starts playback.
 */
package think.lava.ui.screen_main.menu_screen_donations.donation_complete

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentDonationCompleteBinding

class DonationCompleteFragment :
    BaseFragmentV2<FragmentDonationCompleteBinding, DonationCompletePresenter>(
        FragmentDonationCompleteBinding::inflate
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created before any call below and before onStart uses it.
        presenter = DonationCompletePresenter(this)

        presenter.initVideoView(binding.fragmentSplitSucceedBgVideo)
        binding.fragmentDonationSucceedBtnDone.setOnClickListener { presenter.doneButtonClicked() }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }
}
