/*
 * Builds the send screen. It creates its presenter, connects the search view and the invite and
 * back buttons to it, and then has it load data into the binding.
 */
package think.lava.ui.screen_main.screen_home_send

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentHomeSendBinding

class HomeSendFragment : BaseFragmentV2<FragmentHomeSendBinding, HomeSendPresenter>(FragmentHomeSendBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the calls below and before any button tap reaches the presenter.
        presenter = HomeSendPresenter(this)
        presenter.initContactsSearchView(binding.fragmentHomeSendSearchview)


        binding.fragmentHomeSendInviteFriendBtn.setOnClickListener {
            presenter.showInviteFriend()
        }

        binding.fragmentHomeSendBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

        // Runs last, after the search view and listeners are wired.
        presenter.loadData(binding)
    }
}
