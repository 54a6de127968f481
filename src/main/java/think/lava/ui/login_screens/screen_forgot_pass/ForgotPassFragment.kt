/*
 * Wires the forgot-password screen: it builds the base presenter on view creation, then forwards
 * the typed email and back presses to it.
 */
package think.lava.ui.login_screens.screen_forgot_pass

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.BasicForgotPassPresenterV2
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentForgotPassBinding

class ForgotPassFragment : BaseFragmentV2<FragmentForgotPassBinding, BasicForgotPassPresenterV2<FragmentForgotPassBinding>>(FragmentForgotPassBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before the listeners are set, so any click finds it ready.
        presenter = BasicForgotPassPresenterV2(this)

        binding.fragmentForgotpassButtonSend.setOnClickListener {
            // The email text is read when the button is clicked, not when the listener is set.
            presenter.performRestorePassWithSucceedDialog(
                binding.fragmentForgotpassFieldEmail.text.toString(),
                true, view)
        }
        binding.fragmentForgotpassBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }
}
