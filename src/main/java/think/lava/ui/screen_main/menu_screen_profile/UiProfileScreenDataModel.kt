/*
 * Groups the user's basic data with the two link strings the profile screen opens.
 */
package think.lava.ui.screen_main.menu_screen_profile

import think.lava.repository.data_models_ui.BasicUserDataModel

data class UiProfileScreenDataModel(
    val baseProfileData: BasicUserDataModel,
    val facebookLink: String,
    val playmarketLink: String
)
