/*
 * Picks the first real screen. On a background coroutine it reads the user token, waits one
 * second, then switches to the main thread. There it checks that the activity is still alive and
 * opens onboarding, main or login, in that order of priority. The init block fills the base
 * presenter's login and main activity class fields before any call.
 */
package think.lava.ui.screen_splash

import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.ui.ui_parents.BaseActivityPresenter

import think.lava.repository.LavaRepository
import think.lava.ui.login_screens.LoginActivity
import think.lava.ui.screen_main.MainActivity

class SplashScreenPresenter(override val activity: SplashScreen,
		repository: LavaRepository) : BaseActivityPresenter(repository) {

	init {
		loginActivityClassName = LoginActivity::class.java
		mainActivityClassName = MainActivity::class.java
	}

	fun setNightMode() {
		// The cast always succeeds here, because the constructor only accepts a LavaRepository.
		AppCompatDelegate.setDefaultNightMode((repository as LavaRepository).getNightmodeState())
	}

	fun loadProperScreen(data: Bundle?) {
		// GlobalScope is not tied to the activity's lifecycle, so the coroutine can outlive the
		// splash; the check below covers that.
		GlobalScope.launch(Dispatchers.Default) {
			val userToken = repository.getUserToken()

			// Keeps the splash on screen for about one second after the token lookup.
			delay(1000L)

			withContext(Dispatchers.Main) {
				// During the delay the user may have left the splash, so no screen is started from
				// a finishing or destroyed activity.
				if (activity.isFinishing || activity.isDestroyed) {
					return@withContext
				}
				// Onboarding is checked first, so it wins even when a token exists; a null token
				// means login.
				if ((repository as LavaRepository).shoudShowOnboarding()) {
					activity.showOnboarding()
				} else if (userToken != null) {
					showMainActivity(data)
				} else {
					showLoginScreen()
				}
			}
		}
	}
}
