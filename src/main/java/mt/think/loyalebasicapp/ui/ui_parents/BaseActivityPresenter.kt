package mt.think.loyalebasicapp.ui.ui_parents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.DataCash
import mt.think.loyalebasicapp.repository.Repository
import mt.think.loyalebasicapp.utils.setApplicationLanguage

/**
 * Presenter of a BaseActivity: it holds the repository, receives the activity's results and
 * permission callbacks through the handlers, and opens the login and main screens, whose classes
 * the app sets.
 */
abstract class BaseActivityPresenter(val repository: Repository<out DataCash>) {

    abstract val activity: BaseActivity<*>

    var loginActivityClassName: Class<out Activity>? = null
    var mainActivityClassName: Class<out Activity>? = null

    var onActivityResultHandler: (Int, Int, Intent?) -> Unit = { _, _, _ -> }
    var onPermissionResultHandler: (Int, Array<out String>, IntArray) -> Unit = { _, _, _ -> }

    private var initialBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE

    /**
     * Applies the saved language, if any, to the activity and application resources.
     */
    fun updateLocale() {
        repository.getLocale()?.let { setApplicationLanguage(it, activity) }
    }

    fun shouldShowDevLabel(): Boolean = repository.shouldShowDevLabel()

    fun showProgress() {
        activity.showProgress()
    }

    fun hideProgress() {
        activity.hideProgress()
    }

    /**
     * Logs out on the server and clears the local session off the main thread, then opens the
     * login screen.
     */
    fun performLogout() {
        showProgress()
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.Default) {
                repository.logout()
            }
            hideProgress()
            showLoginScreen()
        }
    }

    fun showMainActivity(data: Bundle? = null) {
        mainActivityClassName?.let { showActivity(activity, it, true, data) }
    }

    fun showLoginScreen() {
        loginActivityClassName?.let { showActivity(activity, it, true, null) }
    }

    /**
     * Starts activityClass with data as extras; with finishCurrent the calling activity is closed,
     * so Back does not return to it.
     */
    fun showActivity(activity: Activity, activityClass: Class<out Activity>, finishCurrent: Boolean, data: Bundle?) {
        val intent = Intent(activity, activityClass)
        data?.let { intent.putExtras(it) }
        activity.startActivity(intent)
        if (finishCurrent) activity.finish()
    }

    /**
     * Remembers the window's brightness and raises it to full, e.g. while a barcode is shown.
     */
    fun setBrightnessToMaximum() {
        val attributes = activity.window.attributes
        initialBrightness = attributes.screenBrightness
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        activity.window.attributes = attributes
    }

    fun setBrightnessBackToInitVal() {
        val attributes = activity.window.attributes
        attributes.screenBrightness = initialBrightness
        activity.window.attributes = attributes
    }
}
