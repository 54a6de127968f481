/*
 * Persists app settings and session data in one private SharedPreferences file named by
 * SHARED_PREF, using the keys declared in LocalStorageKt. Each save method opens an editor and
 * writes with apply(), which updates the in-memory preferences at once and writes to disk in the
 * background, so a read right after a save sees the new value. The login data and the user
 * id/token model are stored as Gson JSON strings and parsed back on read, while flags, dates,
 * night mode and locale are stored as plain values. clearAllLocalData wipes every key at once, and
 * the class holds no state besides the Activity used as Context.
 */
package mt.think.loyalebasicapp.repository.local_storage

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import mt.think.loyalebasicapp.repository.models.SavedLoginDataModel
import mt.think.loyalebasicapp.repository.models.UserIdAuthTokenLocalStorageDataModel

/**
 * Uses the Activity only as a Context for getSharedPreferences; every method looks the preferences
 * up again instead of caching them.
 */
open class LocalStorage(
    val activity: Activity
) {

    fun saveIsOnboardingScreenShown() {
        activity
            .getSharedPreferences(
                SHARED_PREF,
                Context.MODE_PRIVATE
            )
            ?.edit()
            ?.run {
                putBoolean(KEY_ONBOARDING_SHOWN, true)
                apply()
            }
    }

    /**
     * Returns false until saveIsOnboardingScreenShown has run, and false again after
     * clearAllLocalData.
     */
    fun getIsOnboardingScreenShown(): Boolean {
        return activity.getSharedPreferences(SHARED_PREF, Activity.MODE_PRIVATE)
            .getBoolean(KEY_ONBOARDING_SHOWN, false)
    }

    /**
     * A missing key yields "", so an unsaved token reads the same as a saved empty string.
     */
    fun getSavedNotificationToken(): String {
        return activity.getSharedPreferences(SHARED_PREF, Activity.MODE_PRIVATE)
            .getString(KEY_NOTIFICATION_TOKEN, "") ?: ""
    }

    /**
     * Overwrites any earlier token under KEY_NOTIFICATION_TOKEN.
     */
    fun savedNotificationToken(notificationsToken: String) {
        activity
            .getSharedPreferences(
                SHARED_PREF,
                Context.MODE_PRIVATE
            )
            ?.edit()
            ?.run {
                putString(KEY_NOTIFICATION_TOKEN, notificationsToken)
                apply()
            }
    }

    /**
     * Removes every key in the file, including the onboarding flag, night mode and locale, not
     * only the session data.
     */
    fun clearAllLocalData() {
        activity
            .getSharedPreferences(
                SHARED_PREF,
                Context.MODE_PRIVATE
            )
            ?.edit()
            ?.run {
                clear()
                apply()
            }
    }

    /**
     * Serialises the whole model to JSON under KEY_AUTH_TOKEN_USER_ID, so each save replaces the
     * previous one entirely.
     */
    fun saveUserIdAndAuthToken(userData: UserIdAuthTokenLocalStorageDataModel) {
        activity
            .getSharedPreferences(
                SHARED_PREF,
                Context.MODE_PRIVATE
            )
            ?.edit()
            ?.run {
                putString(KEY_AUTH_TOKEN_USER_ID, Gson().toJson(userData))
                apply()
            }
    }

    fun getSavedTokenUserId(): UserIdAuthTokenLocalStorageDataModel? {
        val savedUserID = activity
            .getSharedPreferences(SHARED_PREF, Activity.MODE_PRIVATE)
            .getString(KEY_AUTH_TOKEN_USER_ID, null)

        // Returns null when nothing is stored; otherwise Gson rebuilds the model from the JSON
        // written by saveUserIdAndAuthToken, and malformed JSON makes fromJson throw.
        return if (savedUserID != null) return Gson().fromJson(savedUserID, UserIdAuthTokenLocalStorageDataModel::class.java)
        else null
    }

    fun getSavedUser(): SavedLoginDataModel? {
        val savedSerializedUser = activity
            .getSharedPreferences(SHARED_PREF, Activity.MODE_PRIVATE)
            .getString(KEY_USER_LOGIN, null)

        // Returns null when nothing is stored; otherwise Gson parses the JSON that
        // saveUserLoginData wrote under KEY_USER_LOGIN.
        return if (savedSerializedUser != null) return Gson().fromJson(savedSerializedUser, SavedLoginDataModel::class.java)
        else null
    }

    fun saveUserLoginData(loginData: SavedLoginDataModel) {
        activity
            .getSharedPreferences(
                SHARED_PREF,
                Context.MODE_PRIVATE
            )
            ?.edit()
            ?.run {
                putString(KEY_USER_LOGIN, Gson().toJson(loginData))
                apply()
            }
    }

    /**
     * Returns 0L when no date has been saved, so 0 stands for "never saved".
     */
    fun getSavedDate(): Long {
        return activity.getSharedPreferences(SHARED_PREF, Activity.MODE_PRIVATE).getLong(KEY_DATE, 0L)
    }

    fun saveDate(dateInMillis: Long) {
        activity
            .getSharedPreferences(
                SHARED_PREF,
                Context.MODE_PRIVATE
            )
            ?.edit()
            ?.run {
                putLong(KEY_DATE, dateInMillis)
                apply()
            }
    }

    fun saveNightmodeState(nightModeState: Int) {
        activity
            .getSharedPreferences(
                SHARED_PREF,
                Context.MODE_PRIVATE
            )
            ?.edit()
            ?.run {
                putInt(KEY_NIGHTMODE_STATE, nightModeState)
                apply()
            }
    }

    /**
     * Returns -1 when no state has been saved.
     */
    fun getNightmodeState(): Int {
        return activity.getSharedPreferences(SHARED_PREF, Activity.MODE_PRIVATE)
            .getInt(KEY_NIGHTMODE_STATE, -1)
    }

    fun saveLocaleStr(localeStr: String) {
        activity
            .getSharedPreferences(
                SHARED_PREF,
                Context.MODE_PRIVATE
            )
            ?.edit()
            ?.run {
                putString(KEY_LOCALE, localeStr)
                apply()
            }
    }

    /**
     * Returns null when no locale is stored, unlike getSavedNotificationToken, which turns absence
     * into "".
     */
    fun getLocaleStr(): String? {
        return activity
            .getSharedPreferences(SHARED_PREF, Activity.MODE_PRIVATE)
            .getString(KEY_LOCALE, null)
    }
}
