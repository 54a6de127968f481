/*
 * Deprecated payload key names; "type" and "id" equal NOTIFICATION_KEY_TYPE and
 * NOTIFICATION_KEY_ID.
 */
package mt.think.loyalebasicapp.utils

@Deprecated("use NotificationsDestinationsV2")
const val KEY_TYPE = "type"
@Deprecated("use NotificationsDestinationsV2")
const val KEY_ID = "id"
@Deprecated("use NotificationsDestinationsV2")
const val KEY_VALUE = "value"
