/*
 * Sets up the donations screen: once the view exists, a new presenter gets the binding to show
 * points information, choose the logo for dark mode and initialise the views.
 */
package think.lava.ui.screen_main.menu_screen_donations

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentDonationsBinding

class DonationsFragment :
    BaseFragmentV2<FragmentDonationsBinding, DonationsPresenter>(FragmentDonationsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before the presenter calls below.
        presenter = DonationsPresenter(this)


        presenter.getAndDisplayPointsInfo(binding)
        presenter.checkDarkModeForLogo(binding)
        presenter.initViews(binding)
    }


}
