/*
 * Shows the FAQ page in a web view and wires its back button to the presenter.
 */
package think.lava.ui.screen_main.menu_screen_faq

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentFaqBinding

class FaqFragment : BaseFragmentV2<FragmentFaqBinding, FaqPresenter>( FragmentFaqBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = FaqPresenter(this)
        presenter.getDescriptionData(binding)
        // The local FAQ text shows at once, and the fetch started above replaces it later if that
        // fetch succeeds.
        presenter.displayData(binding)

        binding.fragmentFaqBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
