/*
 * Shows the prize the user won in the selected lottery, over a looping background video. The
 * fragment creates its presenter once the view exists. It has the presenter fill the binding and
 * prepare the video view, and leaves starting playback to onStart. The back arrow and the close
 * button leave the screen the same way.
 */
package think.lava.ui.screen_main.screen_lottery_details_winner

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentLotteryDetailsWinnerBinding

class LotteryDetailsWinnerFragment:
    BaseFragmentV2<FragmentLotteryDetailsWinnerBinding, LotteryDetailsWinnerPresenter>(
        FragmentLotteryDetailsWinnerBinding::inflate
    ) {

    override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter must be set before the calls below and before onStart, which Android runs
        // after onViewCreated.
        presenter = LotteryDetailsWinnerPresenter(this)

        presenter.loadData(binding)

        presenter.initVideoView(binding.fragmentLotteryDetailsWinnerBgVideo)

        binding.fragmentLotteryDetailsWinnerBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

        binding.fragmentLotteryDetailsWinnerBtnClose.setOnClickListener {
            presenter.backToPrevScreen()
        }

    }

    override fun onStart () {
        super.onStart()

        presenter.onStart()
    }
}
