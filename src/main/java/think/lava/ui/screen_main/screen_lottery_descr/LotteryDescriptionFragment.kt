/*
 * Shows the lottery description screen by creating its presenter once the view exists and sending
 * back and contact-us taps to it, so navigation and email work stay in the presenter.
 */
package think.lava.ui.screen_main.screen_lottery_descr

import android.os.Bundle
import android.view.View
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentLotteryDescriptionBinding

class LotteryDescriptionFragment : BaseFragmentV2<FragmentLotteryDescriptionBinding, LotteryDescriptionPresenter>
    (FragmentLotteryDescriptionBinding::inflate) {

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the listeners below are attached, so their lambdas always find a
        // presenter.
        presenter = LotteryDescriptionPresenter(this)

        binding.fragmentLotteryDetailsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
        binding.fragmentLotteryDescriptionContactUs.setOnClickListener{
            presenter.showContactUs()
        }
    }
}
