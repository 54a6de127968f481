/*
 * Carries the editable profile fields for an update. It leaves out id, imageUriString and
 * mobileNumberVerified from UiProfileData and keeps the other thirteen fields with the same names
 * and types.
 */
package think.lava.ui.screen_main.menu_screen_profile_edit

import mt.think.loyalebasicapp.utils.Gender

class UiProfileUpdateDataModel(
    val firstName: String,
    val lastName: String,
    val idNUmber: String,
    val dateOfBirth: String,
    val gender: Gender,
    val areaCode: String,
    val mobile: String,
    val email: String,
    val houseName: String,
    val street: String,
    val town: String,
    val postCode: String,
    val enableNotification: Boolean,
)
