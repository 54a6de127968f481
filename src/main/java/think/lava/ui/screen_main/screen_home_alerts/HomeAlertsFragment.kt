/*
 * Alerts tab of the home pager: creates its presenter once the view exists and has it load the
 * alerts into the binding.
 */
package think.lava.ui.screen_main.screen_home_alerts

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentHomeAlertsBinding

/**
 * Alerts tab of the home pager: the customer's linked alerts.
 */
class HomeAlertsFragment :
    BaseFragmentV2<FragmentHomeAlertsBinding, HomeAlertsPresenter>(FragmentHomeAlertsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here so that the inflated binding exists when loadData receives it.
        presenter = HomeAlertsPresenter(this)
        presenter.loadData(binding)
    }
}
