/*
 * Immutable pair of link strings, one for each of the two rate targets.
 */
package think.lava.ui.screen_main.menu_screen_profile

data class UiFacebookPlaymarketHolder (
    val facebookString: String,
    val playmarketString: String
)
