/*
 * Shows the about-us screen, handing its binding to a presenter that fills the web view and
 * handles the back button.
 */
package think.lava.ui.screen_main.menu_screen_about_us

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentAboutUsBinding

class AboutUsFragment :
    BaseFragmentV2<FragmentAboutUsBinding, AboutUsPresenter>(FragmentAboutUsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set first, since both presenter uses below depend on it.
        presenter = AboutUsPresenter(this)
        presenter.loadAndDisplayData(binding)

        binding.fragmentAboutUsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }
}
