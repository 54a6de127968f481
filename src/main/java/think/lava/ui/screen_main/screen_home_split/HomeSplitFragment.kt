/*
 * Hosts the split screen: once its view exists, it creates a HomeSplitPresnter that fills the
 * binding with splittable transactions, and it passes an outside NavController through to that
 * presenter.
 */
package think.lava.ui.screen_main.screen_home_split

import android.os.Bundle
import android.view.View

import androidx.navigation.NavController

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentHomeSplitBinding

class HomeSplitFragment :
    BaseFragmentV2<FragmentHomeSplitBinding, HomeSplitPresnter>(
        FragmentHomeSplitBinding::inflate
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must be set before loadData, which reaches it through presenter.
        presenter = HomeSplitPresnter(this)
        presenter.loadData(binding)
    }

    /**
     * Relies on presenter having been assigned in onViewCreated.
     */
    fun setParentNavigator(fragmentNavigator: NavController) {
        presenter.setNavigator(fragmentNavigator)
    }

}
