/*
 * Hosts the divide-points screen: after the view exists it builds a presenter, lets it fill the
 * binding, and routes the split button and back arrow to it.
 */
package think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_divid_points

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentHomeSplitDividePointBinding

class SplitDividePointFragment :
    BaseFragmentV2<FragmentHomeSplitDividePointBinding, SplitDividePointPresenter>(FragmentHomeSplitDividePointBinding::inflate) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before loadData and the click listeners so that every later call reaches this
        // presenter.
        presenter = SplitDividePointPresenter(this)

        presenter.loadData(binding)

        binding.fragmentSplitDivideSplitBtn.setOnClickListener {
            presenter.splitClicked(binding)
        }
        binding.fragmentSplitDivideTitleBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

    }
}
