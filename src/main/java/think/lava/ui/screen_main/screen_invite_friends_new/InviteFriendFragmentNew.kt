/*
 * Hosts the invite-friends screen: on view creation it builds the presenter, starts the loads of
 * the referral code and the description, and routes the back and share buttons to the presenter.
 */
package think.lava.ui.screen_main.screen_invite_friends_new

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentInviteFriendsNewBinding

class InviteFriendFragmentNew :
    BaseFragmentV2<FragmentInviteFriendsNewBinding, InviteFriendPresenterNew>(
        FragmentInviteFriendsNewBinding::inflate
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = InviteFriendPresenterNew(this)
        // Both loads run in the background and fill the binding later, so the screen appears
        // before the code and description arrive.
        presenter.loadData(binding)
        presenter.setDescription(binding)
        binding.fragmentInviteFriendsNewBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
        binding.fragmentInviteFriendsNewShareButton.setOnClickListener {
            presenter.shareButtonClicked()
        }
    }
}
