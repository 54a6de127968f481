/*
 * Gathers the sign-up values into one immutable record; cardAddress is nullable and kept apart
 * from the requestCard flag, and gender uses the shared Gender type.
 */
package think.lava.ui.login_screens.screen_sign_up

import mt.think.loyalebasicapp.utils.Gender

data class UiRegisterUserDataModel(
    val firstName: String,
    val lastName: String,
    val idPassport: String,
    val dateOfBirth: String,
    val gender: Gender,
    val areaCode: String,
    val mobile: String,
    val email: String,
    val password: String,
    val requestCard: Boolean,
    val cardAddress: UiCardAddress?,
    val referralCode: String,
    val enableNotifications: Boolean,
)
