/*
 * Extension that lets a fragment get its view binding as a delegate built from the given factory.
 */
package think.lava.utils

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentBindingDelegate<T> {
    return FragmentBindingDelegate(this, viewBindingFactory)
}
