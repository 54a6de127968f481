/*
 * Fragment base that cancels all of its presenter's background jobs whenever it pauses.
 */
package mt.think.loyalebasicapp.ui.ui_parents

import androidx.fragment.app.Fragment

@Deprecated("use BaseFragmentV2")
abstract class BaseFragment<T: BaseFragmentPresenter> : Fragment() {

    /**
     * Must be assigned before onPause runs, or the lateinit access throws.
     */
    lateinit var presenter: T

    override fun onPause() {
        super.onPause()
        presenter.cancelAllBackgroundJobs()
    }
}
