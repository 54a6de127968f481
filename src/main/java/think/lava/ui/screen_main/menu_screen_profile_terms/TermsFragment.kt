/*
 * Shows the terms screen. A new TermsPresenter on each view creation loads the page into the bound
 * view, and the back button asks the presenter to return to the previous screen.
 */
package think.lava.ui.screen_main.menu_screen_profile_terms

import android.os.Bundle
import android.view.View
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentTermsBinding

class TermsFragment : BaseFragmentV2<FragmentTermsBinding, TermsPresenter>(
    FragmentTermsBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = TermsPresenter(this)
        presenter.loadData(binding)
        binding.fragmentTermsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }

}
