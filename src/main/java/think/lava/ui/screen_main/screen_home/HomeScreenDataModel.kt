/*
 * Data for the home screen: basic user data, a phone verification flag and optional redeemed
 * coupons.
 */
package think.lava.ui.screen_main.screen_home

import think.lava.repository.data_models_ui.BasicUserDataModel
import think.lava.repository.data_models_ui.UiCoupon

data class HomeScreenDataModel(
    val basicUSerData: BasicUserDataModel ,
    val shouldVerifyPhoneNumber: Boolean,
    val redeemedCoupons: ArrayList<UiCoupon>?
)
