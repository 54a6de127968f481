/*
 * Drives the login screen for a fragment hosted by LoginActivity, borrowing that activity's
 * presenter and repository. Button handlers either navigate to sign-up or forgot-password, or hand
 * the typed credentials to the base class login, and a successful login opens the main activity.
 * checkAppVersion reads a scheme field off the main thread, then updates views and dialogs back on
 * Main. initVideoView must set the background video before onStart plays it.
 */
package think.lava.ui.login_screens.screen_login

import android.net.Uri
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.ui.BasicLoginFragmentPresenterV2
import mt.think.loyalebasicapp.utils.openLink
import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView
import think.lava.R
import think.lava.databinding.FragmentLoginBinding
import think.lava.repository.LavaRepository
import think.lava.ui.login_screens.LoginActivity
import think.lava.ui.login_screens.LoginPresenter
import think.lava.utils.getResOfBgVideoForProperTheme

class LoginFragmentPresenter(fragment: LoginFragment) :
    BasicLoginFragmentPresenterV2<FragmentLoginBinding>(fragment) {

    /**
     * Casting the host activity throws if the fragment is attached to anything other than
     * LoginActivity.
     */
    override val activityPresenter: LoginPresenter =
        fragment.requireActivity().run { (this as LoginActivity).presenter }
    override val repository: LavaRepository = activityPresenter.repository as LavaRepository

    override var shouldShowErrorInCustomDialog: Boolean = true

    init {
        // Routes the activity's results to this presenter, and the handler set by the newest
        // instance replaces earlier ones.
        activityPresenter.onActivityResultHandler = ::onActivityResult
    }

    override fun showScreenAfterLogin() {
       activityPresenter.showMainActivity()
    }

    fun onToSignUpClicked() {
        navigator.navigate(R.id.action_loginFragment_to_signUpFragment)
    }

    fun onToForgotPassClicked() {
        navigator.navigate(R.id.action_loginFragment_to_forgotPassFragment)
    }

    fun signInClicked(tvEmail: EditText, tvPass: EditText) {
        // The raw field text is passed on as is, with no trimming or empty check here.
        performLogin(tvEmail.text.toString(), tvPass.text.toString())
    }

    fun checkAppVersion(view: FragmentLoginBinding) {
        // The new coroutine replaces the reference held in job.
        job = CoroutineScope(Dispatchers.Default).launch {
            val holder = repository.getAdditionalSchemeFields("Android:RequiredVersion")
            withContext(Dispatchers.Main) {
                if (holder.isSucceed) {
                    // Block sign in when the scheme requires a newer app version
                    if ((holder.payload?.value?.toIntOrNull() ?: 0) > 514) {
                        // For example, "600" parses to 600, which exceeds 514, so both buttons
                        // hide; a missing or non-numeric value becomes 0 and nothing changes.
                        view.fragmentLoginButtonSignIn.visibility = View.GONE
                        view.fragmentLoginButtonSignUp.visibility = View.GONE
                        // The dialog cannot be dismissed, so its Update action, which opens the
                        // store page, is the only way out.
                        activityPresenter.activity.showNotCancelableDialogWith("App update is required",
                            "You are running an old version of app", "Update"){
                            val webPage: Uri = Uri.parse("https://play.google.com/store/apps/details?id=think.lava")
                            openLink(webPage, activityPresenter.activity)
                        }
                    }
                } else activityPresenter.activity.showError(holder.errorMessages!![0])
            }
        }
    }

    fun initVideoView(videoView: MyVideoView) {
        // The URI is built from the package name and a theme-dependent resource, and it needs the
        // fragment attached.
        videoView.setVideoURI(
            Uri.parse(
                "android.resource://" + fragment.activity!!.packageName + "/" + getResOfBgVideoForProperTheme(fragment.context!!)
            )
        )
        // Looping is enabled once the player is prepared.
        videoView.setOnPreparedListener { mp -> mp.isLooping = true }
    }

    fun onStart() {
        fragment.binding.fragmentLoginBgVideo.start()
    }
}
