/*
 * Shows the screen that follows a successful split, with a looping background video and a done
 * button that calls the presenter's backToPrevScreen.
 */
package think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_succeed

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentSplitSucceedBinding

class SplitSucceedFragment :
    BaseFragmentV2<FragmentSplitSucceedBinding, SplitSucceedPresenter>(FragmentSplitSucceedBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = SplitSucceedPresenter(this)
        presenter.initVideoView(binding.fragmentSplitSucceedBgVideo)
        binding.fragmentSplitSucceedBtnDone.setOnClickListener {

            presenter.backToPrevScreen()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onViewCreated in the fragment lifecycle, so presenter is already
        // assigned here, and playback is requested again on every start.
        presenter.onStart()
    }
}
