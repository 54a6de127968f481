/*
 * Fills the winner screen from the repository's selected lottery and plays a background video
 * chosen by theme. loadData leaves the screen when no lottery is selected. Otherwise every field
 * comes from the first entry of wonRewards. initVideoView must run before onStart, because onStart
 * only starts a URI set earlier.
 */
package think.lava.ui.screen_main.screen_lottery_details_winner

import android.net.Uri

import com.squareup.picasso.Picasso

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView

import think.lava.databinding.FragmentLotteryDetailsWinnerBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.getResOfBgVideoForProperTheme

class LotteryDetailsWinnerPresenter (fragment: LotteryDetailsWinnerFragment):
    LavaMainActivityBaseFragmentPresenter<Any, FragmentLotteryDetailsWinnerBinding>(fragment)  {

    fun loadData (view: FragmentLotteryDetailsWinnerBinding) {
        val selectedLottery = repository.selectedLottery

        // Without a selected lottery there is nothing to show, so the screen closes and no view is
        // touched.
        if (selectedLottery == null) {
            backToPrevScreen()
            return
        }

        // wonRewards needs at least one entry, since only index 0 is read for the image, name,
        // description and ticket number.
        Picasso.get().load(selectedLottery.wonRewards[0].imageUri).into(view.fragmentLotteryDetailsWinnerImg)
        view.fragmentLotteryDetailsWinnerLotteryName.text = selectedLottery.title
        view.fragmentLotteryDetailsWinnerTitle.text = selectedLottery.wonRewards[0].name
        view.fragmentLotteryDetailsWinnerSubtitle.text = selectedLottery.wonRewards[0].desrciption
        view.fragmentLotteryDetailsWinnerTicketNumber.text = selectedLottery.wonRewards[0].ticketNumber
    }

    fun initVideoView(videoView: MyVideoView) {
        videoView.setVideoURI(
            Uri.parse(
                "android.resource://" + fragment.activity!!.packageName + "/" + getResOfBgVideoForProperTheme(
                fragment.context!!
            )
        ))

        // Looping is switched on once the player is prepared, so the video starts again each time
        // it ends.
        videoView.setOnPreparedListener { mp -> mp.isLooping = true }
    }

    fun onStart () {
        fragment.binding.fragmentLotteryDetailsWinnerBgVideo.start()
    }
}
