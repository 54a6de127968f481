/*
 * Hosts the invite-by-email screen. After the base fragment creates the view, it builds the
 * presenter, lets it wire the email fields and buttons, and hands the back button to the
 * presenter.
 */
package think.lava.ui.screen_main.menu_screen_invite_friend_email

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentInviteFriendEmailBinding

class InviteFriendEmailFragment : BaseFragmentV2<FragmentInviteFriendEmailBinding, InviteFriendByEmailPresenter>(FragmentInviteFriendEmailBinding::inflate) {
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		presenter = InviteFriendByEmailPresenter(this)
		presenter.initViews(binding)

		binding.fragmentInvitefriendEmailBack.setOnClickListener {
			presenter.backToPrevScreen()
		}
	}
}
