/*
 * Connects the onboarding screen's controls to their effects: it builds the pager with its finish
 * callback, plays a themed background video on loop, and ends onboarding by saving that it was
 * shown before opening sign-in.
 */
package think.lava.ui.screen_onboarding

import android.net.Uri
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivityPresenter
import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView
import think.lava.repository.LavaRepository
import think.lava.utils.getResOfBgVideoForProperTheme

class OnboardringPresenter(
    override val activity: OnboardingActivity,
    repository: LavaRepository
) : BaseActivityPresenter(repository) {

    fun skipPressed() {
        finishOnboarding()
    }

    fun initializeOnboarding() {
        val items = getListOfOnboardingItems(activity)
        // The finish lambda is assigned right after construction, before the user can press next
        // on the last page.
        OnboardingViewpager(activity, items).finishOnboardingAction = { finishOnboarding() }
    }

    fun finishOnboarding() {
        (repository as LavaRepository).saveShownOnboarding()
        activity.showSignInScreen()
    }

    fun initVideoView(videoView: MyVideoView) {
        val rawVideoRes = getResOfBgVideoForProperTheme(activity)
        // Builds an android.resource URI from the package name and the raw resource id picked for
        // the current theme.
        val bgVideoAddress = "android.resource://${activity.packageName}/$rawVideoRes"
        videoView.setVideoURI(Uri.parse(bgVideoAddress))
        videoView.setOnPreparedListener { it.isLooping = true }

    }

    fun onStart() {
        activity.binding?.activityOnboardingBgVideo?.start()
    }

}
