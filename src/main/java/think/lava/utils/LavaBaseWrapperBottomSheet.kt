package think.lava.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mt.think.loyalebasicapp.ui.ui_parents.Inflate
import think.lava.R

/**
 * Bottom sheet whose view is inflated from its binding, in the same way as BaseFragmentV2.
 */
abstract class LavaBaseWrapperBottomSheet<VB : ViewBinding>(
    private val inflate: Inflate<VB>
) : BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * Valid from onCreateView on. It is not cleared in onDestroyView, because onDismiss (which
     * subclasses override to read the views) can run after the view is destroyed.
     */
    val binding: VB
        get() = _binding!!

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = inflate.invoke(inflater, container, false)
        return binding.root
    }
}
