/*
 * Builds the lottery screen: once the view exists it creates the presenter, has it load data and
 * set up the video view on the binding, wires the information button, and forwards onStart to the
 * presenter.
 */
package think.lava.ui.screen_main.screen_lottery

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentLotteryBinding

class LotteryFragment : BaseFragmentV2<FragmentLotteryBinding, LotteryPresenter>(
    FragmentLotteryBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is assigned here, and onViewCreated runs before onStart, so presenter is
        // already set when onStart calls it.
        presenter = LotteryPresenter(this)
        presenter.loadData(binding)
        presenter.initVideoView(binding)
        binding.screenLotteryInformation.setOnClickListener {
            presenter.showLotteriesInfo()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

}
