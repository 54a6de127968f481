/*
 * Caps how many email fields the invite screen lets the user add.
 */
package think.lava.ui.screen_main.menu_screen_invite_friend_email

const val MAX_EMAIL_NUMBER = 10
