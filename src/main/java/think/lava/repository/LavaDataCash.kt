/*
 * Extends DataCash with nullable, mutable values that callers set and read: ids, the current news
 * item, coupon, contact, lottery and transaction selections, a receipt image URI string and a
 * NavController. clearFields resets most of them after the superclass reset.
 */
package think.lava.repository

import androidx.navigation.NavController

import java.util.ArrayList

import mt.think.loyalebasicapp.repository.DataCash
import mt.think.loyalebasicapp.repository.models.NewsDataModel

import think.lava.repository.data_models_ui.UiBrandDataModel
import think.lava.repository.data_models_ui.UiContactModel
import think.lava.repository.data_models_ui.UiCoupon
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryDataModel
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryTicketsDataModel

class LavaDataCash : DataCash() {

    var notificationType: String? = null
    var newsItem: NewsDataModel? = null
    var couponId: String? = null
    var alertId: String? = null
    var transactionId: String? = null
    var selectedCoupon: UiCoupon? = null

    var mobileToVerify: String? = null
    var selectedContactsList: ArrayList<UiContactModel>? = null
    var transactionToSplit: UiLavaTransactionDataModel? = null
    var selectedBrandForLocation: UiBrandDataModel? = null

    var ticketsList: ArrayList<UiLotteryTicketsDataModel>? = null
    var selectedLottery: UiLotteryDataModel? = null

    var receiptImageUriString: String? = null

    /**
     * Holds a NavController reference; clearFields leaves it set.
     */
    var parentNavigator: NavController? = null

    var redemedCouponsList: ArrayList<UiCoupon>? = null
    /**
     * Nullable Boolean, so null after clearFields is distinct from false.
     */
    var selectedCouponisUsed: Boolean? = null
    var returnedFromUsedCoupon: Boolean? = null


    /**
     * The superclass reset runs first; notificationType, couponId, alertId and transactionId, like
     * parentNavigator, keep their values through this call.
     */
    override fun clearFields() {
        super.clearFields()
        ticketsList = null
        selectedLottery = null
        receiptImageUriString = null
        mobileToVerify = null
        selectedContactsList = null
        transactionToSplit = null
        selectedBrandForLocation = null
        newsItem = null
        selectedCoupon = null
        redemedCouponsList = null
        selectedCouponisUsed = null
        returnedFromUsedCoupon = null
    }
}
