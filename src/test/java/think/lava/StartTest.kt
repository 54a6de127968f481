/*
 * Drives the app from its launcher entry under Robolectric through AppDriver, where launch gives
 * the splash screen and next gives the screen it opens. The tests check the first-run onboarding
 * pager, that finishing or skipping it stores the onboarding-seen flag and leads to login, and
 * that a stored night mode reaches the splash screen's configuration.
 */
package think.lava

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import mt.think.loyalebasicapp.repository.local_storage.LocalStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import think.lava.databinding.ActivityOnboardingBinding
import think.lava.ui.login_screens.LoginActivity
import think.lava.ui.screen_onboarding.OnboardingActivity

/** Start and onboarding, from SplashScreen as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Builds a fresh LocalStorage on a plain, set-up activity, used to seed settings before a
     * launch and to read them afterwards.
     */
    private fun storage() = LocalStorage(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun firstRunShowsOnboardingThenLogin() {
        val onboarding = AppDriver.next(AppDriver.launch()) as OnboardingActivity
        val binding: ActivityOnboardingBinding = onboarding.binding!!
        assertEquals(4, binding.activityOnboardingViewpager.adapter!!.itemCount)
        assertTrue(AppDriver.texts(onboarding).containsAll(listOf("Collect points", "Skip", "Next")))

        // Three Next clicks move the pager from page 0 to page 3, the last of its four pages;
        // between clicks, waitUntil is given 500 and a condition that never holds.
        repeat(3) { binding.activityOnboardingNext.performClick(); AppDriver.waitUntil(500) { false } }
        assertEquals(3, binding.activityOnboardingViewpager.currentItem)
        assertTrue(AppDriver.texts(onboarding).containsAll(listOf("Enjoy coupons", "Get started")))

        // On the last page, Next leaves onboarding instead of turning a page.
        binding.activityOnboardingNext.performClick()
        assertTrue(AppDriver.next(onboarding) is LoginActivity)
        assertTrue(storage().getIsOnboardingScreenShown())
        // The next start skips onboarding: no token is stored, so it goes to login.
        assertTrue(AppDriver.next(AppDriver.launch()) is LoginActivity)
    }

    @Test
    fun skipStoresOnboardingSeenAndOpensLogin() {
        val onboarding = AppDriver.next(AppDriver.launch()) as OnboardingActivity
        onboarding.binding!!.activityOnboardingSkip.performClick()
        assertTrue(AppDriver.next(onboarding) is LoginActivity)
        assertTrue(storage().getIsOnboardingScreenShown())
    }

    @Test
    fun storedNightModeIsAppliedBeforeTheSplashLayout() {
        // Night mode is stored before launch, so both checks below show that the splash screen
        // takes it up as it starts.
        storage().saveNightmodeState(AppCompatDelegate.MODE_NIGHT_YES)
        val splash = AppDriver.launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val night = splash.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
        assertEquals(android.content.res.Configuration.UI_MODE_NIGHT_YES, night)
    }
}
