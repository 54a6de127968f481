/*
 * Hosts the invite-friend screen: once the view exists it creates its presenter, asks it to load
 * contacts, gives it the search view, and routes the back and email buttons to presenter calls.
 */
package think.lava.ui.screen_main.menu_screen_invite_friend

import android.os.Bundle
import android.view.View
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentInviteFriendBinding

class InviteFriendFragment : BaseFragmentV2<FragmentInviteFriendBinding,
        InviteFriendPresenter>(
    FragmentInviteFriendBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must be assigned before the calls below, since each goes through it.
        presenter = InviteFriendPresenter(this)
        presenter.requestContacts()
        presenter.initContactsSearchView(binding.fragmentInvitefriendSearchview)
        binding.fragmentInvitefriendBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

        binding.fragmentInvitefriendEmail.setOnClickListener {
            presenter.showInviteByEmail()
        }
    }
}
