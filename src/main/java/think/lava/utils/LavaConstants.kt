/*
 * Holds app-wide constants: API and store links, scheme id, the contacts permission request code,
 * the main notification channel id, and transfer values.
 */
package think.lava.utils

const val BASE_URL = "https://api.rewards-platform.example/"

const val LINK_PLAYMARKET = "https://play.google.com/store/apps/details?id=think.lava"

const val LAVA_SCHEME_ID = "YOUR_LAVA_SCHEME_ID"

const val REQUEST_CODE_PERMISSION_CONTACTS = 1

//Notifications settings
const val LAVA_NOTIFICATION_CHANNEL_ID_MAIN = "main_channel_id"

const val DONATION_TRANSFER_PHONE = "+10000000000"

const val TRANSFER_POINTS_LINK = "https://www.rewards-site.example/question?id=";
