/*
 * Sets up the sign-in screen: it creates its presenter, gives it the background video and field
 * views, and routes clicks to it. It then checks the app version and tries a saved-account login.
 */
package think.lava.ui.login_screens.screen_login

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentLoginBinding

class LoginFragment :
    BaseFragmentV2<FragmentLoginBinding, LoginFragmentPresenter>(FragmentLoginBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = LoginFragmentPresenter(this)
        presenter.initVideoView(binding.fragmentLoginBgVideo)

        binding.fragmentLoginButtonSignIn.setOnClickListener {
            presenter.signInClicked(
                binding.fragmentLoginFieldEmail,
                binding.fragmentLoginFieldPass,
            )
        }
        binding.fragmentLoginButtonSignUp.setOnClickListener {
            presenter.onToSignUpClicked()
        }
        binding.fragmentLoginButtonForgotpass.setOnClickListener {
            presenter.onToForgotPassClicked()
        }

        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        requireActivity().window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        presenter.checkAppVersion(binding)
        presenter.tryToLoginWithSavedAccount()
    }

    override fun onStart() {
        super.onStart()
        // Forwards each onStart to the presenter.
        presenter.onStart()
    }
}
