/*
 * Points the fragment's video view at a resource chosen by getResOfBgVideoForProperTheme, makes it
 * loop once prepared, and starts it whenever the fragment starts, so initVideoView must run before
 * onStart for the view to have a URI.
 */
package think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_succeed

import android.net.Uri

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView

import think.lava.databinding.FragmentSplitSucceedBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.getResOfBgVideoForProperTheme

class SplitSucceedPresenter(fragment: SplitSucceedFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentSplitSucceedBinding>(fragment) {
    fun initVideoView(videoView: MyVideoView) {
        val path =
            "android.resource://${fragment.activity!!.packageName}/${getResOfBgVideoForProperTheme(fragment.context!!)}"
        videoView.setVideoURI(Uri.parse(path))
        // Looping is set on the player handed over once it is prepared.
        videoView.setOnPreparedListener { mp ->
            mp.setLooping(true)
        }
    }

    fun onStart() {
        fragment.binding.fragmentSplitSucceedBgVideo.start()
    }
}
