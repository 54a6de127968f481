/*
 * Base fragment that inflates its view binding through the supplied Inflate function. It holds the
 * binding only between onCreateView and onDestroyView, and it cancels the presenter's background
 * jobs on every pause. Subclasses must set presenter before the first onPause, or the lateinit
 * access throws.
 */
package mt.think.loyalebasicapp.ui.ui_parents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T

abstract class BaseFragmentV2<VB : ViewBinding, T : BaseFragmentPresenterV2<*, VB>>(
    private val inflate: Inflate<VB>
) : Fragment() {

    private var _binding: VB? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because _binding is null
     * then.
     */
    val binding: VB
        get() = _binding!!
    lateinit var presenter: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the root unattached here and returns it for the fragment to add to
        // the container.
        _binding = inflate.invoke(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        presenter.cancelAllBackgroundJobs()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the old view hierarchy go while the fragment instance itself
        // lives on.
        _binding = null
    }
}
