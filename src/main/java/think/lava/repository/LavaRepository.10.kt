package think.lava.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import mt.think.loyalebasicapp.repository.RepositoryV2Deferred
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryRewardDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiVoucherPostDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.BannerModel
import mt.think.loyalebasicapp.repository.network.ApiRequests
import think.lava.repository.data_models_ui.UiCoupon
import think.lava.ui.screen_main.screen_gift_vouchers_list.GiftcardsPagingSource
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryTicketsDataModel

class LavaRepository: RepositoryV2Deferred<LavaDataCash>() {

    override val schemeId: String
        get() = SCHEME_ID

    /**
     * The lottery id is embedded in a "lotteryId==<id>" filter expression passed to the rewards
     * list request.
     */
    suspend fun getLotteryRewards(lotteryId: String): ResponseHolder<ArrayList<ApiLotteryRewardDataModel>> {
        val filter = "lotteryId==$lotteryId"

        return performWithTokenCheck {accessToken: String ->
            val request = LavaApiRequests("https://api.loyale.io/", activity)
            request.getLotterysRewarsList(accessToken, schemeId, filter)
        }
    }

    /**
     * The URI is kept both in memory and in local storage, so it can still be read after the
     * in-memory cache is lost.
     */
    fun saveReceiptUriStringToSend(imageUriString: String) {
        dataCash.receiptImageUriString = imageUriString
        LavaLocalStorage(activity).saveReceiptImageString(imageUriString)
    }

    fun returnSavedReceiptUriStringToSend(): String? {
        // The in-memory value wins; local storage is read only when the cache holds none.
        return dataCash.receiptImageUriString ?: LavaLocalStorage(activity).getSavedReceiptImageString()
    }

    fun useCoupon(coupon: UiCoupon) {
        // The coupon is used without waiting: the caller returns at once and the request's result
        // is discarded.
        CoroutineScope(Dispatchers.Default).launch {
            performWithTokenCheck {
                useCouponWithToken(coupon)
            }
        }
    }

    fun addNewRedeemedCoupon(coupon: UiCoupon) {
        if (dataCash.redemedCouponsList == null) dataCash.redemedCouponsList = arrayListOf()
        dataCash.redemedCouponsList!!.add(coupon)
        // The whole list is rewritten to storage on every addition.
        LavaLocalStorage(activity).saveListOfRedeemedCoupons(dataCash.redemedCouponsList!!)
    }

    fun getRedeemedCoupons(): ArrayList<UiCoupon>? {
        val list = dataCash.redemedCouponsList ?: LavaLocalStorage(activity).getRedeemedCoupons()
        val currentTime = Date().time
        // Null means neither the cache nor storage holds a list.
        if (list == null) return null
        // Keep only coupons whose redeemed time is still ahead of now, and persist the result
        dataCash.redemedCouponsList = ArrayList(list.filter { it.redeemedTime > currentTime })
        LavaLocalStorage(activity).saveListOfRedeemedCoupons(dataCash.redemedCouponsList!!)
        return dataCash.redemedCouponsList
    }


    fun saveSelectedLotteryTicketsList(ticketsList: ArrayList<UiLotteryTicketsDataModel>) {
        // These are held only in memory and are not persisted.
        dataCash.ticketsList = ticketsList
    }

    fun getSelectedLotteryTicketsList(): ResponseHolder<ArrayList<UiLotteryTicketsDataModel>>{
        return ResponseHolder.createSucceedResponse(dataCash.ticketsList)
    }

    fun pagedGiftcards(filter: String): Flow<PagingData<ApiGiftCardsLinkedResponseDataModel>> {
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10),
            pagingSourceFactory = { GiftcardsPagingSource(this@LavaRepository.pagedGiftcardsPage(filter)) }
        ).flow
    }

    suspend fun getBanners(): ResponseHolder<List<BannerModel>> {
        return performWithTokenCheck {
            ApiRequests(baseUrl, activity).getBanners(token = "Bearer $it", schemeId)
        }
    }

    suspend fun sendVoucherByPost(customerData: ApiVoucherPostDataModel): ResponseHolder<Unit> {
        return performWithTokenCheck {
            ApiRequests(baseUrl, activity).sendVoucherByPost("Bearer $it", schemeId, customerData)
        }
    }

    companion object {
        private const val SCHEME_ID = "YOUR_LOYALE_SCHEME_ID"
    }
}
