/*
 * Hosts the locations screen: when its view exists it builds a LocationsPresenter, has it load
 * data into the binding, and sends the brands and current-location buttons to it. On pause it lets
 * the presenter close its outlet list popup before pausing itself.
 */
package think.lava.ui.screen_main.screen_locations

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentLocationsBinding

class LocationsFragment :
    BaseFragmentV2<FragmentLocationsBinding, LocationsPresenter>(FragmentLocationsBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is assigned before loadData and the click listeners, since all of them go
        // through it.
        presenter = LocationsPresenter(this)
        presenter.loadData(binding!!)
        binding!!.fragmentLocationsToBrand.setOnClickListener {
            presenter.toBrandsClicked()
        }
        binding!!.fragmentMapCurrentLocation.setOnClickListener {
            presenter.currentLocationClicked()
        }
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }
}
