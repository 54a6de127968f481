/*
 * Resend countdown length in seconds, used by the confirm presenter's Timer.
 */
@file:JvmName("VerifyPhoneNumberConfirmPresenterKt")

package think.lava.ui.screen_main.screen_verify_phone_number_confirm

const val SECONDS_TIMER = 60
