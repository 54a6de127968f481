/*
 * Base for fragment presenters that keeps one background job and reacts to its result on the main
 * thread. doOnResult hides the progress indicator and then sends a success payload to
 * handleSucceedResponse, turns an auth error into a logout, or otherwise shows the first error
 * message. The navigator is looked up from the fragment when the presenter is built, so the
 * fragment must already have a navigation host.
 */
package mt.think.loyalebasicapp.ui.ui_parents

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.DataCash
import mt.think.loyalebasicapp.repository.Repository
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.utils.JobCancelable

@Deprecated("use BaseFragmentPresenterV2")
abstract class BaseFragmentPresenter(protected val fragment: BaseFragment<*>) :
    JobCancelable {

    /**
     * Subclasses assign this when they launch work, and cancelAllBackgroundJobs cancels only this
     * job.
     */
    protected var job: Job? = null
    protected val navigator: NavController = fragment.findNavController()

    @Deprecated("use BaseFragmentPresenterV2 methods")
    open fun loadAndDisplayData(view: View) {
    }

    protected open fun handleSucceedResponse(payload: Any, view: View) {

    }

    fun backToPrevScreen() {
        navigator.popBackStack()
    }

    override fun cancelAllBackgroundJobs() {
        job?.cancel()
    }

    protected suspend fun doOnResult(
        response: ResponseHolder<*>,
        view: View
    ) {
        withContext(Dispatchers.Main) {
            activityPresenter.hideProgress()
            when {
                // The payload is asserted non-null, so a succeeded response with no payload throws
                // here.
                response.isSucceed -> handleSucceedResponse(response.payload!!, view)
                response.isAuthError -> activityPresenter.performLogout()
                else -> activityPresenter.activity.showError(response.errorMessages!![0])
            }
        }

    }

    protected abstract val repository: Repository<out DataCash>
    abstract val activityPresenter: BaseActivityPresenter

    fun getResString(resId: Int): String {
        return fragment.activity!!.getString(resId)
    }
}
