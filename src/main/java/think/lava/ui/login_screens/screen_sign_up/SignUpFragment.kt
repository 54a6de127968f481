/*
 * Sets up the sign-up screen: once the view exists, it builds a SignUpPresenter around this
 * fragment, passes it the view binding, and routes clicks, text changes and dialog fields to it.
 * The presenter must be assigned before any of the calls below, since each one goes through it.
 */
package think.lava.ui.login_screens.screen_sign_up

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentSignUpBinding

class SignUpFragment :
    BaseFragmentV2<FragmentSignUpBinding, SignUpPresenter>(FragmentSignUpBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init presenter
        presenter = SignUpPresenter(this)
        // Runs right after the presenter is created and before any listener is attached, so the
        // presenter gets the binding before any user input can arrive.
        presenter.loadData(binding)

        // set on click listeners
        presenter.initRequestCardCheckbox(binding.fragmentSignupRequestCard)
        binding.fragmentSignupButton.setOnClickListener { presenter.checkAndPerformRegistration() }
        binding.fragmentSignupBack.setOnClickListener { presenter.backToPrevScreen() }
        binding.fragmentSignupIdNumberSelector.setOnClickListener {
            presenter.idNumberClicked(
                binding
            )
        }
        binding.fragmentSignupPassportNumberSelector.setOnClickListener {
            presenter.passportNumberClicked(
                binding
            )
        }
        // LinkMovementMethod makes links inside the terms text respond to taps; without it they
        // would show but do nothing.
        binding.fragmentSignupEnableTermsText.movementMethod = LinkMovementMethod.getInstance()

        // clear field errors once their text changes
        presenter.initViewsToRemoveErrorsAfterTextChanged(binding)

        // set dialogs
        presenter.initDatePickerDialog(binding.fragmentSignupDateOfBirth)
        presenter.initGenderDialog(binding.fragmentSignupGender)
    }
}
