/*
 * Handles the settings screen: it fills the version label, starts two independent background
 * lookups, and reacts to taps on the language, theme, transfer, version and build rows. The update
 * check sets appHasUpdatesStatus and the profile load sets playmarketLinkString, and
 * versionClicked reads both, so what a version tap does depends on which lookups have finished.
 * Language and theme changes are applied and saved through repository, and a language change also
 * recreates the activity.
 */
package think.lava.ui.screen_main.menu_screen_settings

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.utils.isDarkModeActive
import think.lava.databinding.FragmentSettingBinding
import think.lava.ui.screen_main.menu_screen_profile.UiProfileScreenDataModel
import think.lava.utils.CustomAlertDialog
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.setApplicationLanguage
import think.lava.utils.showTransferPoints
import think.lava.R

class SettingsPresenter(fragment: SettingFragment) : LavaMainActivityBaseFragmentPresenter<Any, FragmentSettingBinding>(fragment) {

    enum class AppUpdateStatus {
        UNDEFINED,
        AVAILABLE,
        NOT_AVAILABLE
    }

    /**
     * Stays UNDEFINED until the update check succeeds, and while it does, versionClicked does
     * nothing.
     */
    private var appHasUpdatesStatus = AppUpdateStatus.UNDEFINED

    /**
     * The label is set at once, while the update check and the link load each finish later on
     * their own callbacks.
     */
    fun loadData(view: FragmentSettingBinding) {
        displayVersionCode(view)
        checkForAppUpdates()
        initLinkForPlaymarket()
    }

    /**
     * Null until the profile data load succeeds, and versionClicked offers an update only when it
     * is non-empty.
     */
    var playmarketLinkString: String? = null
    private fun initLinkForPlaymarket() {
        activityPresenter.showProgress()
        // Loads on GlobalScope, then switches to Dispatchers.Main so the field write and the UI
        // calls run on the main thread; the launched job is kept in job.
        job = GlobalScope.launch {
            val holder = repository.loadDataForProfileScreen()
            withContext(Dispatchers.Main) {
                if (holder.isSucceed) {
                    playmarketLinkString = holder.payload!!.playmarketLink
                    activityPresenter.hideProgress()
                } else {
                    // An auth error ends the session through performLogout instead of showing a
                    // message, and every branch first hides the progress shown above.
                    if (holder.isAuthError) {
                        activityPresenter.hideProgress()

                        activityPresenter.performLogout()
                    } else {
                        activityPresenter.hideProgress()
                        activityPresenter.activity.showError(holder.errorMessages!![0])
                    }
                }
            }
        }
    }

    private fun displayVersionCode(view: FragmentSettingBinding) {
        view.screenSettingsVersionNumber.text = "2.11.26"
    }

    private fun checkForAppUpdates() {
        val appUpdateManager = AppUpdateManagerFactory.create(activityPresenter.activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Only a success listener is registered, so a failed check leaves the status unchanged.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            appHasUpdatesStatus =
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    AppUpdateStatus.AVAILABLE
                } else {
                    AppUpdateStatus.NOT_AVAILABLE
                }
        }
    }

    fun changeLanguageClicked() {
        // Toggles between two languages: a current language of mt gives en, and anything else
        // (e.g. de) gives mt.
        val newLanguageString = if (fragment.requireActivity().resources.configuration.locale.language == "mt") {
            "en"
        } else {
            "mt"
        }
        setApplicationLanguage(newLanguageString, fragment.requireActivity())
        repository.saveLocale(newLanguageString)
        // The activity is recreated only after the new locale has been set and saved.
        fragment.requireActivity().recreate()
    }

    fun changeThemeClicked() {
        // Flips the current mode and persists the choice, so dark becomes MODE_NIGHT_NO and light
        // becomes MODE_NIGHT_YES.
        if (isDarkModeActive(fragment.requireContext())) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            repository.saveNightmodeState(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            repository.saveNightmodeState(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    fun transferPointsClicked() {
        showTransferPoints(repository, activityPresenter)
    }

    fun versionClicked() {
        // AVAILABLE with a loaded link shows the update dialog, NOT_AVAILABLE shows the up-to-date
        // dialog, and UNDEFINED, or AVAILABLE without a link, does nothing.
        if (appHasUpdatesStatus == AppUpdateStatus.AVAILABLE && !playmarketLinkString.isNullOrEmpty()) {
            offerToUpdate()
        } else if (appHasUpdatesStatus == AppUpdateStatus.NOT_AVAILABLE) {
            showLatestHaveVersion()
        }
    }

    private fun showLatestHaveVersion() {
        CustomAlertDialog(activityPresenter.activity).showDialogWith(
            title = getResString(R.string.your_app_is_up_to_date),
            text = getResString(R.string.you_have_latest_version_of_app),
            positiveButtonText = getResString(android.R.string.ok),
            positiveButtonAction = {}
        )
    }

    /**
     * The positive action opens playmarketLinkString with ACTION_VIEW, and it is reached only when
     * that string is non-empty.
     */
    private fun offerToUpdate() {
        CustomAlertDialog(activityPresenter.activity).showDialogWith(
            title = getResString(R.string.update_available),
            text = getResString(R.string.update_available_message),
            positiveButtonText = getResString(R.string.update),
            positiveButtonAction = {
                val update = Intent(Intent.ACTION_VIEW)
                update.data = Uri.parse(playmarketLinkString)
                activityPresenter.activity.startActivity(update)
            },
            negativeButtonText = getResString(android.R.string.cancel),
            negativeButtonAction = {}
        )
    }

    /**
     * Opens a fixed web address in an external viewer.
     */
    fun buildOnClicked() {
        val openLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://platform.example"))
        activityPresenter.activity.startActivity(openLink)
    }
}
