/*
 * Builds the brands screen once its view exists: a presenter bound to this fragment loads brands
 * into the binding and handles location taps.
 */
package think.lava.ui.screen_main.screen_brands

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentBrandsBinding

class BrandsFragment : BaseFragmentV2<FragmentBrandsBinding,BrandsPresenter>(FragmentBrandsBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before loadBrands and the click listener, since both call it.
        presenter = BrandsPresenter(this)
        presenter.loadBrands(binding)

        binding.fragmentBrandsToLocation.setOnClickListener {
            presenter.toLocationClicked()
        }
    }
}
