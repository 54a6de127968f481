/*
 * Shows the screen for confirming a phone number. After the view is created, it builds the
 * presenter, lets it fill the layout through the binding and routes the back, send and resend
 * buttons to it. The only state it keeps is the presenter. On detach, it asks the presenter to
 * cancel its timer so nothing keeps running for a fragment that is gone.
 */
package think.lava.ui.screen_main.screen_verify_phone_number_confirm

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentVerifyPhoneNumberConfirmBinding

class VerifyPhoneNumberConfirmFragment : BaseFragmentV2<FragmentVerifyPhoneNumberConfirmBinding,VerifyPhoneNumberConfirmPresenter>(
    FragmentVerifyPhoneNumberConfirmBinding::inflate) {
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The presenter must be assigned before loadData and the click handlers, which all
            // call it.
            presenter = VerifyPhoneNumberConfirmPresenter(this)
            presenter.loadData(binding)
            binding.fragmentConfirmNumberBack.setOnClickListener {
                presenter.backToPrevScreen()
            }
            binding.fragmentConfirmNumberButtonSend.setOnClickListener {
                presenter.sendClicked()
            }
            binding.fragmentConfirmNumberResend.setOnClickListener {
                presenter.resendClicked()
            }
        }

    override fun onDetach() {
        super.onDetach()
        presenter.cancelTimer()
    }
}
