/*
 * Hosts the ticket list screen. Once the view exists, it creates its presenter, asks it to load
 * tickets into the binding and routes the back button to the presenter.
 */
package think.lava.ui.screen_main.screen_lottery_details_tickets_list

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentLotteryTicketsListBinding

class LotteryTicketsListFragment : BaseFragmentV2<FragmentLotteryTicketsListBinding, LotteryTicketsListPresenter>(FragmentLotteryTicketsListBinding::inflate) {

    //Override Base Methods
    //-----------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Initialize presenter.
        presenter = LotteryTicketsListPresenter(this)

        // Must come after the presenter assignment above, since loadData is a call on that
        // presenter and needs the binding to exist.
        presenter.loadData(binding)

        binding.fragmentLotteryTicketsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }

}
