/*
 * Runs the forgot-password request for a fragment screen and turns the result into UI feedback on
 * its activity. An empty email is rejected at once; otherwise a progress indicator is shown and
 * the repository request runs on a background coroutine. Results come back on the main thread,
 * where progress is hidden and either an error or a success dialog is shown; confirming that
 * dialog returns to the previous screen. The custom-dialog flag is set per call and read later
 * when the result arrives, so it decides which style of dialog appears.
 */
package mt.think.loyalebasicapp.ui

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.repository.DataCash
import mt.think.loyalebasicapp.repository.Repository
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMessageDataModel
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivity
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivityPresenter
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenterV2
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import androidx.viewbinding.ViewBinding

open class BasicForgotPassPresenterV2<VB: ViewBinding>(fragment: BaseFragmentV2<VB, *>)
    : BaseFragmentPresenterV2<Any, VB>(fragment) {

    /**
     * The fragment must already be attached to a BaseActivity when this presenter is built,
     * otherwise the cast or the !! throws.
     */
    override val activityPresenter: BaseActivityPresenter =
        (fragment.activity!! as BaseActivity<*>).presenter

    override val repository: Repository<out DataCash> = activityPresenter.repository

    val activity: BaseActivity<*> = fragment.activity!! as BaseActivity<*>

    /**
     * Only written at the start of performRestorePassWithSucceedDialog, so a second call before
     * the first request returns also changes how the first result is shown.
     */
    override var shouldShowErrorInCustomDialog: Boolean = false

    @Deprecated("better use restore pass with succeed dialog")
    fun performRestorePass(email: String) {
        if (email.isEmpty()) {
            activity.showError(activity.getString(R.string.error_email_cant_be_empty))
            return
        }
        activity.showProgress()
        CoroutineScope(Dispatchers.Default).launch {
            val dataHolder = repository.requestRestoringPass(email)
            withContext(Dispatchers.Main) {
                activity.hideProgress()
                // A screen closed meanwhile is not navigated from.
                if (fragment.view == null) return@withContext
                if (dataHolder.isSucceed) {
                    backToPrevScreen()
                } else {
                    // A failed result must carry at least one error message, or this line throws.
                    activity.showError(dataHolder.errorMessages!![0])
                }
            }
        }
    }

    fun performRestorePassWithSucceedDialog(email: String,
                                            inCustomDialog: Boolean,
                                            view: View) {
        this.shouldShowErrorInCustomDialog = inCustomDialog
        if (email.isEmpty()) {
            if (this.shouldShowErrorInCustomDialog) {
                activity.showErrorCustom(activity.getString(R.string.error_email_cant_be_empty))
            } else { //not in custom dialog
                activity.showError(activity.getString(R.string.error_email_cant_be_empty))
            }
            return
        }
        activity.showProgress()
        // The network call runs on Dispatchers.Default, and every activity call after it is moved
        // back to Dispatchers.Main.
        val job = CoroutineScope(Dispatchers.Default).launch {
            val dataHolder = repository.requestRestoringPass(email)
            // A failed request (e.g. an unknown email) has no payload, so its first message is
            // shown instead of the success dialog.
            if (!dataHolder.isSucceed) return@launch withContext(Dispatchers.Main) {
                activity.hideProgress()
                if (shouldShowErrorInCustomDialog) activity.showErrorCustom(dataHolder.errorMessages!![0])
                else activity.showError(dataHolder.errorMessages!![0])
            }
            val data = dataHolder.payload!! as ApiResponseMessageDataModel
            // On success the payload must be an ApiResponseMessageDataModel; its message becomes
            // the dialog body.
            showMessage(data, view)
        }
        setJob(job)
    }

    /**
     * Safe to call from a background coroutine because it switches to the main thread itself
     * before touching the activity.
     */
    suspend fun showMessage(payload: ApiResponseMessageDataModel, view: View) {
        withContext(Dispatchers.Main) {
            activity.hideProgress()
            // The title is always the fixed success string, and only the body comes from the
            // server.
            val title = getResString(R.string.your_password_has_been_successfully_reset)
            val message = payload.message
            if (shouldShowErrorInCustomDialog) {
                activity.showOkToActionDialogCustom(title, message) {
                    backToPrevScreen()
                }
            } else { //not in custom dialog
                activity.showOkToActionDialog(title, message) {
                    backToPrevScreen()
                }
            }

        }
    }
}
