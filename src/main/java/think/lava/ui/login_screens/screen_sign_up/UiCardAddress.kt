/*
 * Holds a card address; every part except the post code may be null.
 */
package think.lava.ui.login_screens.screen_sign_up

data class UiCardAddress(
    val houseNumber: String?,
    val street: String?,
    val town: String?,
    val postCode: String
)
