/*
 * Screen for choosing the people to split with. Once its view exists, it creates its presenter,
 * has it load the data into the binding and set up the search view, then sends the split and back
 * buttons to the presenter.
 */
package think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_choose_people

import android.os.Bundle
import android.view.View
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentSplitChoosePeopleBinding

class SplitChoosePeopleFragment :
    BaseFragmentV2<FragmentSplitChoosePeopleBinding, SplitChoosePeoplePresenter>(
        FragmentSplitChoosePeopleBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter has to be set before any of the presenter calls below.
        presenter = SplitChoosePeoplePresenter(this@SplitChoosePeopleFragment)

        presenter.loadData(binding)
        presenter.initContactsSearchView(
            binding.fragmentSplitChoosePplSearchview
        )

        // Each press hands the presenter the binding; the fragment does no work of its own here.
        binding.fragmentSplitChoosePplSplitBtn.setOnClickListener {
            presenter.splitPressed(binding)
        }

        binding.fragmentSplitChoosePplTitleBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }
}
