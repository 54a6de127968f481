/*
 * Channel ids the messaging service picks by notification type; any type without its own channel
 * uses the main id.
 */
package mt.think.loyalebasicapp.utils

const val LOYALE_NOTIFICATION_CHANNEL_ID_ALERT = "ALERT_channel_id"
const val LOYALE_NOTIFICATION_CHANNEL_ID_TRANSACTION = "TRANSACTION_channel_id"
const val LOYALE_NOTIFICATION_CHANNEL_ID_NEWS = "NEWS_channel_id"
const val LOYALE_NOTIFICATION_CHANNEL_ID_COUPON = "COUPON_channel_id"
const val LOYALE_NOTIFICATION_CHANNEL_ID_MAIN = "main_channel_id"
