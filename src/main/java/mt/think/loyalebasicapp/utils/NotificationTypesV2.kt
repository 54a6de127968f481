/*
 * Notification types carried in the data payload's type entry, each with the exact string that
 * selects it.
 */
package mt.think.loyalebasicapp.utils

enum class NotificationTypesV2(val textValue: String) {
    NOTIFICATION_TYPE_ALERT ("alerts"),
    NOTIFICATION_TYPE_TRANSACTION ("transactions"),
    NOTIFICATION_TYPE_NEWS ("news"),
    NOTIFICATION_TYPE_COUPON ("coupons"),
    /**
     * Has no channel of its own; the messaging service puts it on the main channel.
     */
    NOTIFICATION_TYPE_WELCOME_BONUS ("welcomeBonus"),
    NOTIFICATION_TYPE_DEFAULT ("default");

    companion object {
        /**
         * Matching is exact and case-sensitive: "news" gives NOTIFICATION_TYPE_NEWS, while "News",
         * "" or any unknown string gives NOTIFICATION_TYPE_DEFAULT, as "default" does. The
         * messaging service passes "" when the type key is missing.
         */
        fun getNotificationTypeByString(typeString : String) : NotificationTypesV2  {
            if (typeString == NotificationTypesV2.NOTIFICATION_TYPE_ALERT.textValue) {
                return NotificationTypesV2.NOTIFICATION_TYPE_ALERT
            } else if (typeString == NotificationTypesV2.NOTIFICATION_TYPE_TRANSACTION.textValue) {
                return NotificationTypesV2.NOTIFICATION_TYPE_TRANSACTION
            } else if (typeString == NotificationTypesV2.NOTIFICATION_TYPE_NEWS.textValue) {
                return NotificationTypesV2.NOTIFICATION_TYPE_NEWS
            } else if (typeString == NotificationTypesV2.NOTIFICATION_TYPE_COUPON.textValue) {
                return NotificationTypesV2.NOTIFICATION_TYPE_COUPON
            } else if (typeString == NotificationTypesV2.NOTIFICATION_TYPE_WELCOME_BONUS.textValue) {
                return NotificationTypesV2.NOTIFICATION_TYPE_WELCOME_BONUS
            } else {
                return NotificationTypesV2.NOTIFICATION_TYPE_DEFAULT
            }
        }
    }
}
