/*
 * Generic base for fragment presenters that load one result of type T in the background.
 * handleDataLoading shows progress, then runs getDataForFragment on the Default dispatcher and
 * stores the job. doOnResult then switches to Main, hides progress and sends the response to the
 * success hook, to logout, or to an error dialog chosen by shouldShowErrorInCustomDialog. The
 * fragment calls cancelAllBackgroundJobs on pause, which hides progress only while the job is
 * still running. This keeps the indicator shown at load start from staying up.
 */
package mt.think.loyalebasicapp.ui.ui_parents

import android.content.Context
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.DataCash
import mt.think.loyalebasicapp.repository.Repository
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.utils.JobCancelable

abstract class BaseFragmentPresenterV2<T, V : ViewBinding>(val fragment: BaseFragmentV2<V, *>) :
    JobCancelable {

    protected var job: Job? = null

    // Callers set the job through this as well as through the property; the JVM name keeps it
    // apart from the property's setter.
    @JvmName("replaceJob")
    protected fun setJob(job: Job?) {
        this.job = job
    }
    val navigator: NavController = fragment.findNavController()

    @Deprecated("to use with api call use [BaseFragmentPresenter.handleDataLoading]")
    open fun loadAndDisplayData(view: View) {
    }

    fun handleDataLoading(view: View) {
        activityPresenter.showProgress()
        // Each call makes a new scope and overwrites job, so cancelAllBackgroundJobs reaches only
        // the most recent load.
        job = CoroutineScope(Dispatchers.Default).launch {
            doOnResult(getDataForFragment(), view)
        }
    }

    protected open suspend fun getDataForFragment(): ResponseHolder<T> {
        TODO("implement in case of use")
    }

    protected open fun handleSucceedResponse(payload: T, view: View) {
        TODO("implement in case of use")
    }

    fun backToPrevScreen() {
        navigator.popBackStack()
    }

    override fun cancelAllBackgroundJobs() {
        // This check comes before cancel because a cancelled job is no longer active. A job that
        // already finished has hidden progress itself in doOnResult.
        if (job?.isActive == true) activityPresenter.hideProgress()
        job?.cancel()
    }

    abstract var shouldShowErrorInCustomDialog: Boolean
        protected set

    protected open suspend fun doOnResult(
        response: ResponseHolder<*>,
        view: View
    ) {
        // The load ran on Default, so the UI calls and handleSucceedResponse are moved to the main
        // thread here.
        withContext(Dispatchers.Main) {
            activityPresenter.hideProgress()
            when {
                // The payload must be non-null on success and is cast to T without a check.
                response.isSucceed -> handleSucceedResponse(response.payload!! as T, view)
                response.isAuthError -> activityPresenter.performLogout()
                else -> {
                    // Either way, only the first entry of errorMessages is shown, so it must be
                    // non-null and non-empty.
                    if (shouldShowErrorInCustomDialog) {
                        activityPresenter.activity.showErrorCustom(response.errorMessages!![0])
                    } else {
                        activityPresenter.activity.showError(response.errorMessages!![0])
                    }
                }
            }
        }

    }

    protected abstract val repository: Repository<out DataCash>
    abstract val activityPresenter: BaseActivityPresenter

    fun getResString(resId: Int): String {
        // This throws when the fragment has no activity because of the !! assertion.
        return fragment.activity!!.getString(resId)
    }

    val context: Context
        get() = activityPresenter.activity
}
