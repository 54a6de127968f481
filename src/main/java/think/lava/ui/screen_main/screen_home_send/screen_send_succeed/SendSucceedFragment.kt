/*
 * Shows a success screen over a looping background video, with a Done button that returns to the
 * previous screen. The video source is set in onViewCreated and playback begins in onStart.
 */
package think.lava.ui.screen_main.screen_home_send.screen_send_succeed

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentSendSucceedBinding

class SendSucceedFragment : BaseFragmentV2<FragmentSendSucceedBinding, SendSucceedPresenter>(FragmentSendSucceedBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = SendSucceedPresenter(this)
        presenter.initVideoView(binding.fragmentSplitSucceedBgVideo)

        binding.fragmentSplitSucceedBtnDone.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated has set the video URI, and again each time the fragment becomes
        // visible.
        presenter.onStart()
    }

}
