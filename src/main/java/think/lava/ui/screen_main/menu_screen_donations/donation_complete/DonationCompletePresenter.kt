/*
 * Drives the donation-complete screen: it points the fragment's video view at a raw resource
 * chosen for the current theme and sets it to loop. It starts playback each time the fragment
 * starts, and sends the user home when done is pressed.
 */
package think.lava.ui.screen_main.menu_screen_donations.donation_complete

import android.net.Uri

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView

import think.lava.R
import think.lava.databinding.FragmentDonationCompleteBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.getResOfBgVideoForProperTheme

class DonationCompletePresenter(fragment: DonationCompleteFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentDonationCompleteBinding>(fragment) {

    fun initVideoView(videoView: MyVideoView) {
        with(videoView) {
            // The URI is built from the app's package name and the resource id that
            // getResOfBgVideoForProperTheme picks for the fragment's context.
            setVideoURI(
                Uri.parse(
                    "android.resource://${fragment.activity!!.packageName}/${getResOfBgVideoForProperTheme(fragment.context!!)}"
                )
            )
            setOnPreparedListener { it.isLooping = true }
        }
    }

    fun onStart() {
        fragment.binding.fragmentSplitSucceedBgVideo.start()
    }

    fun doneButtonClicked() {
        navigator.navigate(R.id.homeFragment)
    }
}
