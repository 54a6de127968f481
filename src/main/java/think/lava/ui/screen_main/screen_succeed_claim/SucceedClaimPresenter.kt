/*
 * Drives the claim-success screen. It sets a theme-dependent packaged video as the fragment's
 * background, loops it once prepared, starts it on each fragment start and navigates home when
 * continue is pressed. initVideoView has to run before onStart so the video view has a source to
 * play.
 */
package think.lava.ui.screen_main.screen_succeed_claim

import android.net.Uri

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView

import think.lava.R
import think.lava.databinding.FragmentSucceedVoucherClaimBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.getResOfBgVideoForProperTheme

class SucceedClaimPresenter(fragment: SucceedClaimFragment):LavaMainActivityBaseFragmentPresenter<Any,FragmentSucceedVoucherClaimBinding>(fragment) {
    fun initVideoView(videoView: MyVideoView){
        // The URI joins the app's package name with the resource id chosen for the current theme,
        // using the android.resource scheme for a packaged resource.
        videoView.setVideoURI(
            Uri.parse(
                "android.resource://" + fragment.requireActivity().packageName + "/" +
                        getResOfBgVideoForProperTheme(fragment.requireContext())
            )
        )
        // Looping is set on the player handed over once preparation finishes, so the background
        // video repeats without further calls.
        videoView.setOnPreparedListener { it.isLooping = true }
    }
    fun onStart() {
        // This is the same view that initVideoView configured, read back through the fragment's
        // binding.
        fragment.binding.fragmentSucceedVoucherClaimBgVideo.start()
    }

    fun continueClicked() {
        navigator.navigate(R.id.action_succeedClaimFragment_to_homeFragment)
    }
}
