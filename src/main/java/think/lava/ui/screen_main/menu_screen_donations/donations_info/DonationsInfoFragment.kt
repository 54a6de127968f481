/*
 * Shows the donations information page: onViewCreated creates the presenter, has it render the
 * info text into the binding's web view, and wires the back button to the presenter's return to
 * the previous screen.
 */
package think.lava.ui.screen_main.menu_screen_donations.donations_info

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentDonationsInfoBinding

class DonationsInfoFragment :
    BaseFragmentV2<FragmentDonationsInfoBinding, DonationsInfoPresenter>(
        FragmentDonationsInfoBinding::inflate
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = DonationsInfoPresenter(this)
        presenter.loadAndDisplayData(binding)

        binding.fragmentDonationsBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
