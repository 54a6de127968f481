/*
 * Drives the lottery list screen. loadData fetches the lottery list from the repository off the
 * main thread, then on the main thread hides the progress indicator and either binds the list to
 * the RecyclerView, logs out on an auth error, or shows an error. The list adapter is handed this
 * presenter. The two show methods store the chosen lottery in the repository before navigating.
 * initVideoView prepares a looping background video with an icon fallback, and onStart starts
 * playback, so it expects initVideoView to have set the video up.
 */
package think.lava.ui.screen_main.screen_lottery

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.utils.openLink

import think.lava.R
import think.lava.databinding.FragmentLotteryBinding
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryDataModel
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class LotteryPresenter(fragment: LotteryFragment) : LavaMainActivityBaseFragmentPresenter<Any, FragmentLotteryBinding>(fragment) {

    fun loadData(view: FragmentLotteryBinding) {
        activityPresenter.showProgress()
        // The job is kept in the inherited job field. The repository call runs on
        // Dispatchers.Default, and all view and activity work is switched back to Main.
        job = CoroutineScope(Dispatchers.Default).launch {
            val holder = repository.loadLotteriesList()
            withContext(Dispatchers.Main) {
                // Progress is hidden before branching, so it disappears on success, auth error and
                // any other failure alike.
                activityPresenter.hideProgress()
                if (holder.isSucceed) {
                    displayLotteries(view, holder.payload!!)
                } else if (holder.isAuthError) {
                    activityPresenter.performLogout()
                } else {
                    // Only the first error message is shown.
                    activityPresenter.activity.showError(holder.errorMessages!![0])
                }
            }
        }
    }

    fun displayLotteries(view: FragmentLotteryBinding, lotteriesList: ArrayList<UiLotteryDataModel>) {
        val manager = LinearLayoutManager(fragment.context)
        // The adapter receives this presenter so list rows can reach the navigation methods below.
        val adapter = LotteryListAdapter(lotteriesList, this)
        view.fragmentLotteryRv.layoutManager = manager
        view.fragmentLotteryRv.adapter = adapter
    }

    fun showLotteryDetails(lottery: UiLotteryDataModel) {
        // The selection is written to the shared repository before navigating, so it is in place
        // when the destination opens.
        repository.selectedLottery = lottery
        navigator.navigate(R.id.action_lotteryFragment_to_lotteryDetailsFragment)
    }

    fun showLotteryCongratulations(lottery: UiLotteryDataModel) {
        repository.selectedLottery = lottery
        navigator.navigate(R.id.action_lotteryFragment_to_lotteryDetailsWinnerFragment)
    }

    fun showLotteriesInfo() {
        val uri = Uri.parse("https://www.loyalty.example/lottery")
        openLink(uri, activityPresenter.activity)
    }

    fun getContextUpdated(): Context {
        return fragment.requireContext()
    }

    fun initVideoView(parentView: FragmentLotteryBinding) {
        // Builds an android.resource URI from the package name and the raw resource id, pointing
        // at a video bundled with the app.
        val path = Uri.parse("android.resource://${fragment.activity!!.packageName}/${R.raw.more_header}")
        parentView.screenLotteryBgVideo.setVideoURI(path)
        // Looping is set in the prepared listener because the MediaPlayer is only handed over once
        // the video is prepared.
        parentView.screenLotteryBgVideo.setOnPreparedListener { mediaPlayer -> mediaPlayer.apply { isLooping = true } }
        // On a playback error the video is hidden and the static icon shown. Returning true tells
        // VideoView the error is handled.
        parentView.screenLotteryBgVideo.setOnErrorListener { _, _, _ ->
            parentView.screenLotteryBgVideo.visibility = View.GONE
            parentView.screenLotteryIcon.visibility = View.VISIBLE
            true
        }
    }

    /**
     * Playback is restarted on every start of the fragment.
     */
    fun onStart() {
        (fragment.binding as FragmentLotteryBinding).screenLotteryBgVideo.start()
    }
}
