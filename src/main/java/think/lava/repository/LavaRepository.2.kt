package think.lava.repository

import android.app.Activity
import android.util.Log
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.awaitAll
import mt.think.loyalebasicapp.repository.RepositoryV2Deferred
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerCouponResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerUsedCouponResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiFranchiseResultView
import mt.think.loyalebasicapp.utils.convertIso8601ToMillis
import think.lava.repository.data_models_ui.UiCoupon
import think.lava.repository.data_models_ui.UiCoupon.UiCouponAvailableBrandModel

class LavaRepository(activity: Activity) :
    RepositoryV2Deferred<LavaDataCash>(activity, "https://api.loyale.io/") {

    private val dataCash: LavaDataCash = LavaDataCash()

    override fun getDataCash(): LavaDataCash {
        return dataCash
    }

    override suspend fun logout() {
        // Auto sign-in is disabled before the base logout. Onboarding is marked as shown
        // afterwards, so it does not reappear after logging out.
        Credentials.getClient(getActivity()).disableAutoSignIn()
        super.logout()
        saveShownOnboarding()
    }

    // onboarding
    fun shoudShowOnboarding(): Boolean {
        // Onboarding is shown only until saveShownOnboarding has stored the flag.
        return !LavaLocalStorage(getActivity()).getIsOnboardingScreenShown()
    }

    fun saveShownOnboarding() {
        LavaLocalStorage(getActivity()).saveIsOnboardingScreenShown()
    }

    // selected Coupon
    fun getSelectedCoupon(): UiCoupon? {
        return getDataCash().getSelectedCoupon()
    }

    fun selectCoupon(coupon: UiCoupon) {
        getDataCash().setSelectedCoupon(coupon)
    }

    fun getUsageOfSelectedCoupon(): Boolean? {
        return getDataCash().getSelectedCouponisUsed()
    }

    fun saveUsageOfSelectedCoupon(usedCoupon: Boolean) {
        getDataCash().setSelectedCouponisUsed(usedCoupon)
    }

    fun getInfoIfReturnedFromUsedCoupon(): Boolean? {
        return getDataCash().getReturnedFromUsedCoupon()
    }

    fun saveInfoIfReturnedFromUsedCoupon(usedCoupon: Boolean) {
        getDataCash().setReturnedFromUsedCoupon(usedCoupon)
    }

    // coupons
    private fun hasTimePassed(currentTime: Long, timeToCheck: String): Boolean {
        // The exact string "0001-01-01" counts as never passed, so it is never parsed or compared
        // as a real time.
        if (timeToCheck == "0001-01-01") return false
        // True only when the parsed time is strictly earlier than currentTime. An equal time
        // counts as not passed.
        return convertIso8601ToMillis(timeToCheck) < currentTime
    }

    suspend fun loadCouponsList(page: Int, pageSize: Int): ResponseHolder<ArrayList<UiCoupon>> {
        // With no locally saved user id, this returns an unauthorized error before any request is
        // made.
        val customerId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        // SimpleDateFormat uses the device's default time zone, so "today" is the device's local
        // date in yyyy-MM-dd form.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Date(System.currentTimeMillis()))
        // Comma-joined conditions: this customer's coupons, with uses left, ending after today's
        // date.
        val filter = "customerId==$customerId,usesLeft!=0,to>$currentDate"
        // Redeemed coupons are fetched before the list requests start. A null result gives an
        // empty map.
        val mapOfRedeemed = createMapCouponIdToRedemTime(getRedeemedCoupons())
        val couponsMergedResponse = getCouponsLinkedDeferred(getSchemeId(), filter, page, pageSize)
        val franchisesMergedResponse =
            getFranchisesListDeferred(getSchemeId(), "hidden==false")
        // Both deferred requests are already started, so they run at the same time. awaitAll waits
        // for both, or throws on the first one that fails.
        val all = arrayOf(
            couponsMergedResponse,
            franchisesMergedResponse
        ).awaitAll() as List<ResponseHolder<ArrayList<Any>>>
        val couponsListMerged = all[0]
        val franchisesListMerged = all[1]
        // The payload!! dereferences below are reached only after every response reports success.
        if (!ResponseHolder.areAllResponsesSucceed(couponsListMerged, franchisesListMerged)) {
            return ResponseHolder.getErrorResponseFromListOfResponses(
                couponsListMerged,
                franchisesListMerged
            )
        }
        val couponsListMergedNotNull = couponsListMerged.payload!!
        Log.d("piing", "coupons: ${Gson().toJson(couponsListMergedNotNull)}")

        val apiResultList =
            couponsListMergedNotNull as ArrayList<ApiCustomerCouponResultView>
        val modifiedList = apiResultList
            .map { coupon ->
                val franchisesList = franchisesListMerged.payload!! as ArrayList<ApiFranchiseResultView>
                UiCoupon.createFrom(coupon, franchisesList, getActivity(), this, mapOfRedeemed)
            }
        return ResponseHolder.createSucceedResponse(ArrayList(modifiedList))
    }


    suspend fun loadUsedCouponsList(
        page: Int,
        pageSize: Int
    ): ResponseHolder<ArrayList<UiCoupon>> {
        val customerId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val filter = "couponLinked.customerId==$customerId"
        createMapCouponIdToRedemTime(getRedeemedCoupons())
        val couponsMergedResponse =
            getUsedCouponsLinkedWithFilterDeferred(getSchemeId(), filter, page, pageSize)
        val all = arrayOf(couponsMergedResponse).awaitAll()
        val couponsListMerged = all[0]
        if (!ResponseHolder.areAllResponsesSucceed(couponsListMerged)) {
            return ResponseHolder.getErrorResponseFromListOfResponses(couponsListMerged)
        }
        val couponsListMergedNotNull = couponsListMerged.payload!!
        Log.d("piing", "coupons: ${Gson().toJson(couponsListMergedNotNull)}")

        val apiResultList =
            couponsListMergedNotNull as ArrayList<ApiCustomerUsedCouponResultView>
        // Used coupons are built with an empty brand list and a time of 0 rather than a redemption
        // time.
        val emptyTime = 0L
        val modifiedList = apiResultList
            .map { coupon ->
                val emptyArrayForBrands = ArrayList<UiCouponAvailableBrandModel>()
                UiCoupon.createUsedCoupon(
                    coupon,
                    this,
                    getActivity(),
                    emptyArrayForBrands,
                    emptyTime
                )
            }
        return ResponseHolder.createSucceedResponse(ArrayList(modifiedList))
    }

    suspend fun loadLastDeliveredCoupon(): ResponseHolder<ArrayList<UiCoupon>> {
        val customerId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Date(System.currentTimeMillis()))
        val filter = "customerId==$customerId,usesLeft!=0,to>$currentDate,state==DELIVERED"

        val couponsMergedResponse =
            loadLastDeliveredCouponDeferred(getSchemeId(), filter, 1, 1)
        val all = arrayOf(couponsMergedResponse).awaitAll()
        val couponsListMerged = all[0]
        if (!ResponseHolder.areAllResponsesSucceed(couponsListMerged))
            return ResponseHolder.getErrorResponseFromListOfResponses(couponsListMerged)

        val couponsListMergedNotNull = couponsListMerged.payload!!
        Log.d("piing", "coupons: ${Gson().toJson(couponsListMergedNotNull)}")

        val apiResultList =
            couponsListMergedNotNull as ArrayList<ApiCustomerCouponResultView>
        val emptyTime = 0L
        val modifiedList = apiResultList
            .map { coupon ->
                val emptyArrayForBrands = ArrayList<UiCouponAvailableBrandModel>()
                UiCoupon.createCoupon(
                    coupon,
                    this,
                    getActivity(),
                    emptyArrayForBrands,
                    emptyTime
                )
            }
        return ResponseHolder.createSucceedResponse(ArrayList(modifiedList))
    }

    private fun createMapCouponIdToRedemTime(redeemedCoupons: ArrayList<UiCoupon>?): HashMap<String, Long> {
        val mapOfRedeemed = hashMapOf<String, Long>()
        // If an id appears twice, the later coupon's redeemedTime overwrites the earlier one.
        redeemedCoupons?.forEach { coupon -> mapOfRedeemed[coupon.id] = coupon.redeemedTime }
        return mapOfRedeemed
    }


}
