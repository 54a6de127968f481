/*
 * Signs a user in on a login screen through the Google Credentials API and the repository. A saved
 * login is requested first. If one is found, it goes straight to performLogin. A resolvable
 * failure opens a picker whose result comes back through onActivityResult with request code 2.
 * performLogin calls the repository off the main thread. On the first success it offers to save
 * the login, and that dialog returns as request code 1. As long as the host forwards
 * onActivityResult, each path after a successful login ends in the subclass's
 * showScreenAfterLogin.
 */
package mt.think.loyalebasicapp.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Parcelable
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivity
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenterV2
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

abstract class BasicLoginFragmentPresenterV2<VB : ViewBinding>(fragment: BaseFragmentV2<VB, *>) : BaseFragmentPresenterV2<Any, VB>(fragment) {

    private val activity: BaseActivity<*>
    protected val errorStringEmailPassEmpty: String
    /**
     * This flag is cleared on the first successful login, so the save prompt appears at most once
     * for each presenter instance.
     */
    private var shouldOfferUserToSaveLogin = true
    fun tryToLoginWithSavedAccount() {
        val v: BasicLoginFragmentPresenterV2<VB> = this
        Credentials.getClient(activityPresenter.activity).request(CredentialRequest.Builder().setPasswordLoginSupported(true).build()).addOnCompleteListener(OnCompleteListener<CredentialRequestResponse?> { task1 ->
            if (task1.isSuccessful) {
                val result = task1.result
                // A missing credential or id becomes an empty string. performLogin then shows the
                // empty-field error instead of calling the repository.
                val email: String = result?.credential?.id ?: ""
                val pass: String = task1.result?.credential?.password ?: ""
                v.performLogin(email, pass)
                return@OnCompleteListener
            }
            val exception = task1.exception
            if (exception is ResolvableApiException) {
                // Only RESOLUTION_REQUIRED opens the account picker. Any other failure leaves the
                // screen for manual entry.
                if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // request code 2: resolution for reading a saved login
                        exception.startResolutionForResult(v.activityPresenter.activity, 2)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
            } else if (exception is ApiException) {}
        })
    }

    fun performLogin(email: String, pass: String) {
        val activity: BaseActivity<*> = fragment.activity!! as BaseActivity<*>
        if (email.isNotEmpty() && pass.isNotEmpty()) {
            activity.showProgress()
            // The repository call runs on the Default dispatcher. The result is handled on Main
            // because it updates progress and dialogs.
            GlobalScope.launch(Dispatchers.Default) {
                val holder = repository.performLogin(email, pass)
                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()
                    if (holder.isSucceed) {
                        handleSucceedResponse(email, pass)
                    } else {
                        // An auth error gets the fixed wrong-email-or-password text. Any other
                        // failure shows the first server message. shouldShowErrorInCustomDialog
                        // picks which dialog style is used.
                        if (shouldShowErrorInCustomDialog) activity.showErrorCustom(if (holder.isAuthError) getResString(R.string.error_wrong_email_pass) else holder.errorMessages!![0]!!) else activity.showError(if (holder.isAuthError) getResString(R.string.error_wrong_email_pass) else holder.errorMessages!![0]!!)
                    }
                }
            }
        } else {
            if (shouldShowErrorInCustomDialog) activity.showErrorCustom(errorStringEmailPassEmpty) else activity.showError(errorStringEmailPassEmpty)
        }
    }

    private fun handleSucceedResponse(email: String, pass: String) {
        // Only the first success offers to save the login. Later successes move straight on to the
        // next screen.
        if (shouldOfferUserToSaveLogin) {
            shouldOfferUserToSaveLogin = false
            offerUserToSaveCredentials(email, pass)
        } else showScreenAfterLogin()
    }

    private fun offerUserToSaveCredentials(email: String, pass: String) {
        val credential: Credential = Credential.Builder(email).setPassword(pass).build()
        val v: BasicLoginFragmentPresenterV2<VB> = this
        Credentials.getClient(activityPresenter.activity).save(credential).addOnCompleteListener(OnCompleteListener<Void?> { task1 ->
            if (task1.isSuccessful) {
                v.showScreenAfterLogin()
                return@OnCompleteListener
            }
            // If the save fails, login still moves on to the next screen, whether or not the
            // failure can be resolved.
            val exception = task1.exception
            if (exception is ResolvableApiException) {
                val e = exception as ResolvableApiException
                try {
                    // request code 1: resolution for saving the login
                    e.startResolutionForResult(v.activityPresenter.activity, 1)
                } catch (ee: IntentSender.SendIntentException) {
                    v.showScreenAfterLogin()
                }
            } else {
                v.showScreenAfterLogin()
            }
        })
    }

    protected fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 moves on whatever the resultCode is, so declining to save does not block
        // login.
        if (requestCode == 1) {
            showScreenAfterLogin()
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val credential: Credential = data!!.getParcelableExtra<Parcelable>("com.google.android.gms.credentials.Credential")!! as Credential
            val email: String = credential.id
            val pass: String? = credential.password
            // A credential without a password becomes "". That routes into the empty-field error
            // branch of performLogin.
            performLogin(email, pass ?: "")
        }
    }

    abstract fun showScreenAfterLogin()

    init {
        // The activity and the empty-field message are resolved once, when the presenter is built.
        // The fragment must already be attached, or the non-null assertion throws.
        activity = fragment.activity!! as BaseActivity<*>
        errorStringEmailPassEmpty = activity.getString(R.string.error_email_and_pass_cant_be_empty)
    }
}
