package think.lava.ui.screen_main.screen_lottery_details

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentLotteryDetailsBinding
import think.lava.ui.screen_main.screenLotteryDetails.LotteryDetailsPresenter

class LotteryDetailsFragment : BaseFragmentV2<FragmentLotteryDetailsBinding, LotteryDetailsPresenter>(FragmentLotteryDetailsBinding::inflate) {

    //Override Base Methods
    //-----------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Initialize presenter.
        presenter = LotteryDetailsPresenter(this)

        // The presenter must be set on the line above before any presenter call; loading
        // starts only once the view and binding exist.
        presenter.loadData(binding)

        //handle back button click.
        binding.fragmentLotteryDetailsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

    }

    override fun onPause() {
        super.onPause()
        // Lets the presenter react when this screen leaves the foreground.
        presenter.onPause()
    }

}
