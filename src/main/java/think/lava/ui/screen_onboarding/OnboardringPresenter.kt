package think.lava.ui.screen_onboarding

import android.net.Uri
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivityPresenter
import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView
import think.lava.repository.LavaRepository
import think.lava.utils.getResOfBgVideoForProperTheme

class OnboardringPresenter(
    private val activity: OnboardingActivity,
    repository: LavaRepository
) : BaseActivityPresenter(repository) {

    override fun getActivity(): OnboardingActivity = activity

    fun skipPressed() {
        finishOnboarding()
    }

    fun initializeOnboarding() {
        val items = getListOfOnboardingItems(activity)
        // The pager object is not stored; the callbacks it registers on the views keep it
        // reachable.
        OnboardingViewpager(activity, items).finishOnboardingAction = { finishOnboarding() }
    }

    fun finishOnboarding() {
        (getRepository() as LavaRepository).saveShownOnboarding()
        getActivity().showSignInScreen()
    }

    fun initVideoView(videoView: MyVideoView) {
        val rawVideoRes = getResOfBgVideoForProperTheme(getActivity())
        val bgVideoAddress = "android.resource://${getActivity().packageName}/$rawVideoRes"
        videoView.setVideoURI(Uri.parse(bgVideoAddress))
        // Looping is set once the player is prepared, because the MediaPlayer is only handed over
        // then.
        videoView.setOnPreparedListener { it.isLooping = true }

    }

    fun onStart() {
        activity.binding?.activityOnboardingBgVideo?.start()
    }

}
