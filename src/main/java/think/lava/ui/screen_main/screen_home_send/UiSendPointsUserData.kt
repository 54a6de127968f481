/*
 * Groups a phone number, a whole point count and an optional money amount.
 */
package think.lava.ui.screen_main.screen_home_send

data class UiSendPointsUserData(
    val phoneNumber: String,
    val pointsNumber: Int,
    val moneyAmount: Double?
)
