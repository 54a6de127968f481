/*
 * Drives a phone-verification screen. loadData reads the number from the repository, requests a
 * code, starts a countdown that swaps between the countdown text and the resend link, and wires
 * six digit fields to the send button. sendClicked checks the entered pin on a background
 * coroutine and reports the result on the main thread. loadData has to run before sendClicked,
 * because sendClicked reads the lateinit phoneNumber and inputTextWatcher that loadData assigns.
 * cancelTimer releases whichever countdown was started last.
 */
package think.lava.ui.screen_main.screen_verify_phone_number_confirm

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.utils.useful_classes.SixDigitsTextWatcher
import mt.think.loyalebasicapp.utils.useful_classes.Timer
import think.lava.R
import think.lava.databinding.FragmentVerifyPhoneNumberConfirmBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class VerifyPhoneNumberConfirmPresenter(fragment: VerifyPhoneNumberConfirmFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentVerifyPhoneNumberConfirmBinding>(
        fragment
    ) {

    /**
     * A copy of the repository number taken at load time; sendClicked verifies against this copy,
     * while resendClicked reads the repository again.
     */
    lateinit var phoneNumber: String
    private lateinit var inputTextWatcher: SixDigitsTextWatcher
    /**
     * Stays null until showTimerWithResend first runs, so cancelTimer uses a null-safe call.
     */
    private var timer : Timer? = null

    fun loadData(view: FragmentVerifyPhoneNumberConfirmBinding) {
        val phoneToVerify = repository.mobileToVerify
        // With a null or empty number the screen is popped, and neither the code request nor the
        // digit watcher is set up.
        if (phoneToVerify.isNullOrEmpty())
            navigator.popBackStack()
        else {
            view.fragmentConfirmNumberEndToText.text =
                activityPresenter.activity.resources.getString(R.string.sent_to) + " " + phoneToVerify
            phoneNumber = phoneToVerify
            sendCode(phoneToVerify)
            showTimerWithResend(view)

            inputTextWatcher = SixDigitsTextWatcher(
                view.fragmentConfirmCode0,
                view.fragmentConfirmCode1,
                view.fragmentConfirmCode2,
                view.fragmentConfirmCode3,
                view.fragmentConfirmCode4,
                view.fragmentConfirmCode5
            ).apply {
                // The listener gets the count of filled digits, so the button stays disabled at 5
                // and turns on at 6.
                setOnInputedTextLengthChangedListener {
                    (fragment.binding as FragmentVerifyPhoneNumberConfirmBinding).fragmentConfirmNumberButtonSend.isEnabled = it >= 6
                }
            }
        }
    }

    /**
     * Each call builds a fresh Timer of SECONDS_TIMER seconds and replaces the field. Every tick
     * shows the remaining seconds and hides the resend link. When the timer finishes, the link
     * comes back with a prompt text.
     */
    private fun showTimerWithResend(view: FragmentVerifyPhoneNumberConfirmBinding) {
        timer = Timer(SECONDS_TIMER)
        timer!!.setOnSecondsUpdatedListener {
            view.fragmentConfirmNumberResendTitle.visibility = View.VISIBLE
            val text = SpannableStringBuilder()
            text.append(view.root.context.getString(R.string.you_can_resend_code_in))

            // The leading space separates the number from the label, and the span covers the whole
            // string, so " 42" colours three characters.
            val builderNumber = " " + it
            val spannable = SpannableString(builderNumber)
            spannable.setSpan(
                ForegroundColorSpan(fragment.requireContext().resources.getColor(R.color.colorAccent)),
                0,
                builderNumber.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text.append(spannable)
            // BufferType.SPANNABLE keeps the colour span on the text.
            view.fragmentConfirmNumberResendTitle.setText(text, TextView.BufferType.SPANNABLE)
            view.fragmentConfirmNumberResend.visibility = View.GONE
        }
        timer!!.setOnFinishedListener {
            view.fragmentConfirmNumberResendTitle.text = view.root.context.getString(R.string.i_didnt_receive_a_code)
            view.fragmentConfirmNumberResend.visibility = View.VISIBLE
        }
    }


    private fun sendCode(phoneToVerify: String) {
        activityPresenter.showProgress()

        // The network call runs on Default, and results switch to Main before touching views or
        // dialogs; the returned job replaces the inherited job field.
        job = CoroutineScope(Dispatchers.Default).launch {
            val result = repository.requestVerificationCode(phoneToVerify)
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                // A successful request does nothing more. An auth error logs out, and any other
                // failure shows the first error message.
                if (!result.isSucceed) {
                    if (result.isAuthError) {
                        activityPresenter.performLogout()
                    } else {
                        activityPresenter.activity.showError(result.errorMessages!![0])
                    }
                }
            }
        }
    }

    /**
     * Restarts both the code request and the countdown, using the number currently in the
     * repository.
     */
    fun resendClicked() {
        val phoneToVerify = repository.mobileToVerify
        if (phoneToVerify.isNullOrEmpty())
            navigator.popBackStack()
        else {
            sendCode(phoneToVerify)
            showTimerWithResend(fragment.binding as FragmentVerifyPhoneNumberConfirmBinding)
        }
    }

    fun sendClicked() {
        activityPresenter.showProgress()
        val pinCode = inputTextWatcher.data

        Log.d("piing", "pinCOde length: " + pinCode.length)

        job = CoroutineScope(Dispatchers.Default).launch {
            val result = repository.checkVerificationPin(pinCode, phoneNumber)
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (result.isSucceed) {
                    // A succeeded call with payload false means the code was wrong. True shows a
                    // dialog whose action pops back to homeFragment and keeps that fragment on the
                    // stack.
                    if (result.payload!!) {
                        activityPresenter.activity.showOkToActionDialog(
                            activityPresenter.activity.resources.getString(R.string.succeed),
                            activityPresenter.activity.resources.getString(R.string.verification_completed)
                        ) {
                            navigator.popBackStack(R.id.homeFragment, false)
                        }
                    } else {
                        activityPresenter.activity.showError(fragment.getString(R.string.invalid_verification_code))
                    }
                } else {
                    if (result.isAuthError) {
                        activityPresenter.performLogout()
                    } else {
                        activityPresenter.activity.showError(result.errorMessages!![0])
                    }
                }
            }
        }
    }

    /**
     * Does nothing if no timer was ever created.
     */
    fun cancelTimer() {
        timer?.releaseTimer()
    }
}
