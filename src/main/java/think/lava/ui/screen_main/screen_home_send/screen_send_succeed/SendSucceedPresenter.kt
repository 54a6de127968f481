/*
 * Plays a theme-dependent background video from the app's own resources. initVideoView points the
 * view at an android.resource URI and makes it loop. onStart then starts it through the fragment's
 * binding.
 */
package think.lava.ui.screen_main.screen_home_send.screen_send_succeed

import android.net.Uri

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView

import think.lava.databinding.FragmentSendSucceedBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.getResOfBgVideoForProperTheme

class SendSucceedPresenter(fragment: SendSucceedFragment) : LavaMainActivityBaseFragmentPresenter<Any, FragmentSendSucceedBinding>(fragment) {

    fun initVideoView(videoView: MyVideoView) {
        videoView.setVideoURI(
            Uri.parse(
                ("android.resource://" + fragment.activity!!.packageName + "/"
                        + getResOfBgVideoForProperTheme(fragment.context!!))
            )
        )
        // Looping is set on the MediaPlayer handed over once the video is prepared.
        videoView.setOnPreparedListener { mp -> mp.isLooping = true }
    }

    fun onStart() {
        fragment.binding.fragmentSplitSucceedBgVideo.start()
    }

}
