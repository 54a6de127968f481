/*
 * Names the SharedPreferences file and the keys that LocalStorage uses; changing any value leaves
 * data stored under the old name unreadable.
 */
@file:JvmName("LocalStorageKt")

package mt.think.loyalebasicapp.repository.local_storage

const val SHARED_PREF = "sharedPreferenses"
const val KEY_ONBOARDING_SHOWN = "keyOnboardingShown"
const val KEY_NOTIFICATION_TOKEN = "keyNotificationToken"
const val KEY_AUTH_TOKEN_USER_ID = "keyAuthToken"
const val KEY_USER_LOGIN = "keyUserLoginPass"
const val KEY_DATE = "keyDate"
const val KEY_NIGHTMODE_STATE = "keyNightmodeState"
const val KEY_LOCALE = "keyLocale"
