/*
 * Base presenter for fragments hosted in MainActivity; it enables custom error dialogs. At
 * construction it takes MainActivity's presenter and casts that presenter's repository to
 * LavaRepository. The fragment must therefore already be attached to a MainActivity.
 */
package think.lava.utils

import androidx.viewbinding.ViewBinding
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenterV2
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.repository.LavaRepository
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_main.MainActivityPresenter

abstract class LavaMainActivityBaseFragmentPresenter<T, V : ViewBinding>(
    fragment: BaseFragmentV2<V, *>
) : BaseFragmentPresenterV2<T, V>(fragment) {

    override var shouldShowErrorInCustomDialog = true

    override val activityPresenter: MainActivityPresenter = (fragment.requireActivity() as MainActivity).presenter
    override val repository = activityPresenter.repository as LavaRepository

}
