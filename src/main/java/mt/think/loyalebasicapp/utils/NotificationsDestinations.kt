/*
 * Deprecated destinations whose strings equal those of NotificationTypesV2, with REWARDS matching
 * "coupons".
 */
package mt.think.loyalebasicapp.utils

@Deprecated("use NotificationsDestinationsV2")
enum class NotificationsDestinations(val textValue: String) {
    ALERTS ("alerts"),
    TRANSACTIONS ("transactions"),
    NEWS ("news"),
    REWARDS ("coupons"),
    WELCOME_BONUS ("welcomeBonus"),
    DEFAULT ("default"),
}
