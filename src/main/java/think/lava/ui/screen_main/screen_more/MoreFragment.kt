/*
 * A menu screen whose entries each forward a tap to one MorePresenter method, with no logic of
 * their own in the fragment. The presenter is created once the view exists, then fills the binding
 * and sets up the background video from it. onStart passes the visible phase on to the presenter.
 */
package think.lava.ui.screen_main.screen_more

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentMoreBinding

class MoreFragment : BaseFragmentV2<FragmentMoreBinding, MorePresenter>(
    FragmentMoreBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be assigned before loadData and before any listener can fire. onStart, which
        // runs after onViewCreated, reads it too.
        presenter = MorePresenter(this)

        presenter.loadData(binding)

        // The whole binding is passed here, so the presenter picks the video view itself.
        presenter.initVideoView(binding)

        // Each listener below only calls one presenter method. What an entry opens or does is
        // decided in the presenter.
        binding.screenMoreProfile.setOnClickListener {
            presenter.profileClicked()
        }

        binding.screenMoreInviteFriend.setOnClickListener {
            presenter.inviteFriendClicked()
        }

        binding.screenMoreLavaMt.setOnClickListener {
            presenter.lavaMTClicked()
        }

        binding.screenMoreDonations.setOnClickListener {
            presenter.donationsClicked()
        }

        binding.screenMoreReceiptScanner.setOnClickListener {
            presenter.receiptScanner()
        }

        binding.screenMoreAboutUs.setOnClickListener {
            presenter.aboutUsClicked()
        }

        binding.screenMoreFaq.setOnClickListener {
            presenter.faqClicked()
        }

        binding.screenMorePrivacy.setOnClickListener {
            presenter.privacyClicked()
        }

        binding.screenMoreSetting.setOnClickListener {
            presenter.settingsClicked()
        }

        binding.screenMoreContactUs.setOnClickListener {
            presenter.contactUsClicked()
        }

        binding.screenMoreLogout.setOnClickListener {
            presenter.logoutClicked()
        }
    }

    override fun onStart() {
        super.onStart()

        // Passing onStart on lets the presenter act each time the fragment becomes visible again.
        presenter.onStart()
    }

}
