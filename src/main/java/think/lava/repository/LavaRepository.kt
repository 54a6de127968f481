package think.lava.repository

/**
 * Changing this string leaves data stored under the old key unreadable.
 */
const val KEY_OFFLINE_ACTIVITY_DATA = "keyBasicUserData"
