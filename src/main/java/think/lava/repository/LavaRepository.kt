/*
 * Supplies the app's screens with loyalty data. Each suspend method checks for a locally saved
 * user id or token, calls the remote API through LavaApiRequests or ApiRequests, and converts the
 * returned ResponseHolder into UI models. On failure it hands back a holder carrying the failing
 * call's error code and messages. Selections passed between screens (coupon, brand, transaction to
 * split, contacts, news, lottery, notification ids) live in the in-memory dataCash, while prompt
 * flags, redeemed coupons, the receipt image string and the offline-screen snapshot go to
 * LavaLocalStorage or shared preferences. Some loaders run requests concurrently with async and
 * awaitAll, and some work is launched fire-and-forget in a new CoroutineScope on
 * Dispatchers.Default.
 */
package think.lava.repository

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.navigation.NavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.RepositoryV2Deferred
import mt.think.loyalebasicapp.repository.models.NewsDataModel
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiCategoryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiCheckVerificationPinModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendsByEmailsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMessageDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseReferralMessageNew
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeWithAdditionalsModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSendPointDataModel
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryRewardDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerCouponResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerUsedCouponResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiFranchiseResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiVoucherPostDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.BannerModel
import mt.think.loyalebasicapp.repository.network.ApiRequests
import mt.think.loyalebasicapp.utils.convertIso8601ToMillis
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import think.lava.repository.data_models_ui.BasicUserDataModel
import think.lava.repository.data_models_ui.UiBarcodeDataModel
import think.lava.repository.data_models_ui.UiBrandDataModel
import think.lava.repository.data_models_ui.UiContactModel
import think.lava.repository.data_models_ui.UiCoupon
import think.lava.repository.data_models_ui.UiCoupon.UiCouponAvailableBrandModel
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.repository.data_models_ui.UiOutletsDataModel
import think.lava.ui.login_screens.screen_sign_up.UiRegisterUserDataModel
import think.lava.ui.offline_activity.OfflineActivityDataModel
import think.lava.ui.screen_main.menu_screen_profile.UiFacebookPlaymarketHolder
import think.lava.ui.screen_main.menu_screen_profile.UiProfileScreenDataModel
import think.lava.ui.screen_main.menu_screen_profile_edit.UiProfileData
import think.lava.ui.screen_main.menu_screen_profile_edit.UiProfileUpdateDataModel
import think.lava.ui.screen_main.receipt_scanner_details.OutletSelectorDataModel
import think.lava.ui.screen_main.receipt_scanner_details.SpinnerItemType
import think.lava.ui.screen_main.screen_gift_vouchers_list.GiftcardsPagingSource
import think.lava.ui.screen_main.screen_home.HomeScreenDataModel
import think.lava.ui.screen_main.screen_home_alerts.UiAlertsDataModel
import think.lava.ui.screen_main.screen_home_send.UiSendPointsUserData
import think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_divid_points.UiContactDividePointsDataModel
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryDataModel
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryTicketsDataModel
import think.lava.utils.sortBrandsList

/**
 * Same text as the key that saveDataForOfflineActivity writes and getSavedDataForOfflineActivity
 * reads in shared preferences, where the key is written out literally rather than through this
 * constant.
 */
const val KEY_OFFLINE_ACTIVITY_DATA = "keyBasicUserData"

/**
 * Repository for this app's loyalty-scheme screens.
 *
 * The notification and lottery selections live only in dataCash, so they are kept in memory and
 * not persisted.
 */
class LavaRepository(activity: Activity) :
    RepositoryV2Deferred<LavaDataCash>(activity, System.getProperty("lava.api.url") ?: "https://api.loyale.io/") {

    /**
     * One store per repository instance that all the getters and setters below share; only values
     * also copied to LavaLocalStorage can be recovered once it is gone.
     */
    override val dataCash: LavaDataCash = LavaDataCash()

    /**
     * Auto sign-in is disabled before the base logout runs, and onboarding is then recorded as
     * shown, so shoudShowOnboarding reads the stored flag as already set after a logout.
     */
    override suspend fun logout() {
        Credentials.getClient(activity).disableAutoSignIn()
        super.logout()
        saveShownOnboarding()
    }

    // onboarding
    fun shoudShowOnboarding(): Boolean {
        // A new LavaLocalStorage is built on each call and the stored shown flag is negated, so
        // this stays true until saveShownOnboarding has run.
        return !LavaLocalStorage(activity).getIsOnboardingScreenShown()
    }

    fun saveShownOnboarding() {
        LavaLocalStorage(activity).saveIsOnboardingScreenShown()
    }

    // selected Coupon
    fun getSelectedCoupon(): UiCoupon? {
        return dataCash.selectedCoupon
    }

    /**
     * Only one coupon is held; each call replaces the previous selection, and the used and
     * returned flags below are not reset by it.
     */
    fun selectCoupon(coupon: UiCoupon) {
        dataCash.selectedCoupon = coupon
    }

    /**
     * Returns the value last stored by saveUsageOfSelectedCoupon; it is kept apart from
     * selectedCoupon, so changing the selection leaves it as it was.
     */
    fun getUsageOfSelectedCoupon(): Boolean? {
        return dataCash.selectedCouponisUsed
    }

    fun saveUsageOfSelectedCoupon(usedCoupon: Boolean) {
        dataCash.selectedCouponisUsed = usedCoupon
    }

    /**
     * Nothing in this class clears this flag, so callers reset it by saving false.
     */
    fun getInfoIfReturnedFromUsedCoupon(): Boolean? {
        return dataCash.returnedFromUsedCoupon
    }

    fun saveInfoIfReturnedFromUsedCoupon(usedCoupon: Boolean) {
        dataCash.returnedFromUsedCoupon = usedCoupon
    }

    // coupons
    private fun hasTimePassed(currentTime: Long, timeToCheck: String): Boolean {
        if (timeToCheck == "0001-01-01") return false
        return convertIso8601ToMillis(timeToCheck) < currentTime
    }

    /**
     * Builds one page of the customer's active coupons: the filter keeps coupons of this customer
     * with uses left and an end date after today, for example customerId==<id>,usesLeft!=0,to>
     * followed by today's yyyy-MM-dd date. An unauthorized error is returned before any request
     * when no user id is saved.
     */
    suspend fun loadCouponsList(page: Int, pageSize: Int): ResponseHolder<ArrayList<UiCoupon>> {
        val customerId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        // Locale.US keeps the date digits and separators fixed whatever the device locale, since
        // the text goes straight into the server filter.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currentDate = sdf.format(Date(System.currentTimeMillis()))
        val filter = "customerId==$customerId,usesLeft!=0,to>$currentDate"
        // getRedeemedCoupons has already dropped entries whose redeemed time is not ahead of now;
        // the remaining ones become a coupon id to redeemed time map handed to every
        // UiCoupon.createFrom call.
        val mapOfRedeemed = createMapCouponIdToRedemTime(getRedeemedCoupons())
        // Both Deferred values are created before awaitAll waits on them together, so the coupon
        // page and the visible franchise list are awaited as one step.
        val couponsMergedResponse = getCouponsLinkedDeferred(schemeId, filter, page, pageSize)
        val franchisesMergedResponse =
            getFranchisesListDeferred(schemeId, "hidden==false")
        // The unchecked cast lets both results be indexed from one list; index 0 is the coupon
        // page and index 1 the franchise list, matching the order they are listed in.
        val all = listOf(
            couponsMergedResponse,
            franchisesMergedResponse
        ).awaitAll() as List<ResponseHolder<ArrayList<Any>>>
        val couponsListMerged = all[0]
        val franchisesListMerged = all[1]
        // If either request failed, getErrorResponseFromListOfResponses builds the returned error
        // and no UI models are created.
        if (!ResponseHolder.areAllResponsesSucceed(couponsListMerged, franchisesListMerged)) {
            return ResponseHolder.getErrorResponseFromListOfResponses(
                couponsListMerged,
                franchisesListMerged
            )
        }
        // The !! relies on a succeeded response carrying a payload; a succeeded response without
        // one throws NullPointerException here.
        val couponsListMergedNotNull = couponsListMerged.payload!!
        Log.d("piing", "coupons: ${Gson().toJson(couponsListMergedNotNull)}")

        val apiResultList =
            couponsListMergedNotNull as ArrayList<ApiCustomerCouponResultView>
        // Each coupon is converted with the whole franchise list and the redeemed map, so matching
        // a coupon to franchises and redeemed times is left to UiCoupon.createFrom.
        val modifiedList = apiResultList
            .map { coupon ->
                val franchisesList = franchisesListMerged.payload!! as ArrayList<ApiFranchiseResultView>
                UiCoupon.createFrom(coupon, franchisesList, activity, this, mapOfRedeemed)
            }
        // map returns a read-only List, so it is copied into a new ArrayList to fit the declared
        // payload type.
        return ResponseHolder.createSucceedResponse(ArrayList(modifiedList))
    }


    /**
     * Loads one page of this customer's coupon usages, filtered on the nested
     * couponLinked.customerId field. Each one is converted with createUsedCoupon using an empty
     * brand list and a time of 0, so no franchise request is made.
     */
    suspend fun loadUsedCouponsList(
        page: Int,
        pageSize: Int
    ): ResponseHolder<ArrayList<UiCoupon>> {
        val customerId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val filter = "couponLinked.customerId==$customerId"
        createMapCouponIdToRedemTime(getRedeemedCoupons())
        val couponsMergedResponse =
            getUsedCouponsLinkedWithFilterDeferred(schemeId, filter, page, pageSize)
        // Wrapping the single Deferred in a list lets this method reuse the same success and error
        // helpers as the two-request loaders.
        val all = listOf(couponsMergedResponse).awaitAll()
        val couponsListMerged = all[0]
        if (!ResponseHolder.areAllResponsesSucceed(couponsListMerged)) {
            return ResponseHolder.getErrorResponseFromListOfResponses(couponsListMerged)
        }
        val couponsListMergedNotNull = couponsListMerged.payload!!
        Log.d("piing", "coupons: ${Gson().toJson(couponsListMergedNotNull)}")

        val apiResultList =
            couponsListMergedNotNull as ArrayList<ApiCustomerUsedCouponResultView>
        // The same 0 time is passed for every used coupon, in place of a value from the redeemed
        // map.
        val emptyTime = 0L
        val modifiedList = apiResultList
            .map { coupon ->
                val emptyArrayForBrands = ArrayList<UiCouponAvailableBrandModel>()
                UiCoupon.createUsedCoupon(
                    coupon,
                    this,
                    activity,
                    emptyArrayForBrands,
                    emptyTime
                )
            }
        return ResponseHolder.createSucceedResponse(ArrayList(modifiedList))
    }

    /**
     * Uses the active-coupon filter of loadCouponsList plus state==DELIVERED and asks for page 1
     * with a page size of 1, so the server is asked for a single coupon. It is converted with
     * createCoupon, an empty brand list and a time of 0.
     */
    suspend fun loadLastDeliveredCoupon(): ResponseHolder<ArrayList<UiCoupon>> {
        val customerId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currentDate = sdf.format(Date(System.currentTimeMillis()))
        val filter = "customerId==$customerId,usesLeft!=0,to>$currentDate,state==DELIVERED"

        val couponsMergedResponse =
            loadLastDeliveredCouponDeferred(schemeId, filter, 1, 1)
        val all = listOf(couponsMergedResponse).awaitAll()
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
                    activity,
                    emptyArrayForBrands,
                    emptyTime
                )
            }
        return ResponseHolder.createSucceedResponse(ArrayList(modifiedList))
    }

    /**
     * A null input gives an empty map. If two coupons share an id, the later one's redeemedTime
     * overwrites the earlier one.
     */
    private fun createMapCouponIdToRedemTime(redeemedCoupons: ArrayList<UiCoupon>?): HashMap<String, Long> {
        val mapOfRedeemed = hashMapOf<String, Long>()
        redeemedCoupons?.forEach { coupon -> mapOfRedeemed[coupon.id] = coupon.redeemedTime }
        return mapOfRedeemed
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///Alerts
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Loads the alerts list of the locally saved user
     */
    suspend fun loadAlertsList(): ResponseHolder<ArrayList<UiAlertsDataModel>> {
        // With no saved user id an unauthorized error is returned and no request is made.
        val userId = getLocallySavedUserId()
                ?: return ResponseHolder.createUnautorizeError()
        // The request runs inside performWithTokenCheck, which supplies the token as the lambda
        // argument.
        val response = performWithTokenCheck {
            LavaApiRequests("https://api.loyale.io/", activity).getAlertsList(it, schemeId, userId)
        }
        // Headers and status are copied on both branches; only a success converts the payload into
        // UI alert models.
        return if (response.isSucceed) {
            (ResponseHolder(response.headers, response.status, convertApiToUiAlertModel(response.payload!!), null, null))
        } else {
            (ResponseHolder(response.headers, response.status, null, response.errorCode, response.errorMessages))
        }
    }

    /**
     * Follows the same flow as loadAlertsList but queries linked alerts with a customerId==<user
     * id> query string and converts them with the linked converter.
     */
    suspend fun loadLinkedAlertsList(): ResponseHolder<ArrayList<UiAlertsDataModel>> {
        val userId = getLocallySavedUserId()
                ?: return ResponseHolder.createUnautorizeError()
        val response = performWithTokenCheck {
            val query: String = "customerId==" + userId
            LavaApiRequests("https://api.loyale.io/", activity).getLinkedAlertsList(it, schemeId, query)
        }
        return if (response.isSucceed) {
            (ResponseHolder(response.headers, response.status, convertApiToLinkedUiAlertModel(response.payload!!), null, null))
        } else {
            (ResponseHolder(response.headers, response.status, null, response.errorCode, response.errorMessages))
        }
    }

    /**
     * Needs only a token, not a saved user id, and hands back the API alert model without
     * converting it.
     */
    suspend fun getAlertById(alertId: String): ResponseHolder<ApiAlertDataModel> {
        val response = performWithTokenCheck {
            LavaApiRequests("https://api.loyale.io/", activity).getAlertById(schemeId, it, alertId)
        }
        return if (response.isSucceed) {
            ResponseHolder(response.headers, response.status, response.payload!!, null, null)
        } else {
            ResponseHolder(response.headers, response.status, null, response.errorCode, response.errorMessages)
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///Outlets list
    ////////////////////////////////////////////////////////////////////////////////////////////////

    suspend fun getOutletsList(): ResponseHolder<ArrayList<UiOutletsDataModel>> {
        // Unlike the alert loaders, this takes the token from getUserToken and calls the API
        // directly rather than through performWithTokenCheck. Only outlets matching hidden==false
        // are requested.
        val token = getUserToken()
                ?: return ResponseHolder.createUnautorizeError()
        val response = LavaApiRequests("https://api.loyale.io/", activity).getOutletsList(schemeId, token, "hidden==false")
        return if (response.isSucceed) {
            // Both branches replace the response headers with an empty map.
            ResponseHolder.createSucceedResponse(UiOutletsDataModel.getUiOutletsListFromApiOnes(response.payload!!), HashMap())
        } else {
            ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, HashMap())
        }
    }

    /**
     * Flattens the location-screen brand list into spinner rows: one TITLE row per brand, followed
     * by one ELEMENT row per outlet of that brand. A brand with two outlets yields three rows, and
     * a brand with none yields only its title row.
     */
    suspend fun getOutletsListForReceiptScanner(): ResponseHolder<ArrayList<OutletSelectorDataModel>> {
        val response = getBrandsListForLocationsScreen()

        if (response.isSucceed) {
            val list = ArrayList<OutletSelectorDataModel>()
            response.payload!!.forEach {
                list.add(OutletSelectorDataModel(it.title, SpinnerItemType.TITLE))
                it.outletsList.forEach { outlet ->
                    // outlets of these two brands get a prefixed title
                    if (it.title == "Atlas Insurance") {
                        list.add(OutletSelectorDataModel("Atlas Insurancz " + outlet.title, SpinnerItemType.ELEMENT))
                    } else if (it.title == "Marks & Spencer") {
                        list.add(OutletSelectorDataModel("Markz " + outlet.title, SpinnerItemType.ELEMENT))
                    } else {
                        list.add(OutletSelectorDataModel(outlet.title, SpinnerItemType.ELEMENT))
                    }
                }
            }
            return ResponseHolder.createSucceedResponse(list, HashMap())
        } else {
            // The failure branch keeps the original headers, while the success branch uses an
            // empty map.
            return ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, response.headers)
        }
    }


    /**
     * The brands screen gets category header rows and brands without outlets; the locations screen
     * gets each brand with its outlets and no header rows.
     */
    suspend fun getBrandsListForBrandsScreen() = getBrandsList(true)

    suspend fun getBrandsListForLocationsScreen() = getBrandsList(false)

    /**
     * Loads the visible franchises and the category list, maps category ids to names, fetches
     * points per franchise, then builds one UiBrandDataModel per franchise. The franchise list is
     * requested directly with the token, while categories go through performWithTokenCheck.
     */
    private suspend fun getBrandsList(addCategoryElementsToListOfBrands: Boolean): ResponseHolder<ArrayList<UiBrandDataModel>> {
        val userToken =
            getUserToken() ?: return ResponseHolder.createUnautorizeError()

        val brandsList = LavaApiRequests("https://api.loyale.io/", activity)
            .getFranchaise(schemeId, userToken, "hidden==false")
        val categories = getApiCategoriesList()

        // If either request fails, the error code and messages come from the franchise response
        // when present and otherwise from the category response; headers are an empty map.
        if (!brandsList.isSucceed || !categories.isSucceed)
            return ResponseHolder.createFailedResponse(
                brandsList.errorCode ?: categories.errorCode,
                brandsList.errorMessages ?: categories.errorMessages,
                hashMapOf<String, List<String>>()
            )


        // Keys are category ids; a later category with the same id overwrites the earlier name,
        // and a category with a null id is stored under the null key.
        val categoriesMap = hashMapOf<String?, String?>()
        categories.payload!!.forEach {
            categoriesMap[it.id] = it.name
        }

        val brandsListOutput = arrayListOf<UiBrandDataModel>()
        val fralistContainer = brandsList.payload!!
        // Points per franchise id. The map is empty or partial if that request failed, and every
        // brand missing from it shows "0".
        val brandsPaitsMap =
            getMapFranchaiseIdToPoints(fralistContainer, userToken)

        // Header-row branch: outlets are left empty, so no per-brand outlet request is made.
        if (addCategoryElementsToListOfBrands) {
            brandsListOutput.addAll(fralistContainer.map {
                val id = it.id
                val type = BrandsTypes.DATA
                val imageURL = Uri.parse(it.imageUrl)
                val brandName = (it.name ?: "")
                // The title resource is chosen from the franchise id through getTypeByFranchId,
                // not from the category map.
                val brandsTitle = activity.resources.getString(getTypeByFranchId(id).brandTypeTitle)
                var awardedPointsAmount = "0"

                // A missing entry makes !! throw; the exception is caught and the amount stays
                // "0". A stored Int such as 5 becomes "5".
                try {
                    awardedPointsAmount = brandsPaitsMap[it.id]!!.toString()
                } catch (e: Exception) {
                }

                val outles = arrayListOf<UiOutletsDataModel>()

                var categoryName = ""
                // Only the first category id is used. An empty list throws
                // IndexOutOfBoundsException and leaves "", and a null categoriesIds looks up the
                // null key, giving "" unless a category had a null id.
                try {
                    categoryName = categoriesMap[it.categoriesIds?.get(0)] ?: ""
                } catch (e: IndexOutOfBoundsException) {
                }

                UiBrandDataModel(
                    id,
                    type,
                    imageURL,
                    brandName,
                    brandsTitle,
                    awardedPointsAmount,
                    outles,
                    categoryName,
                    "",
                    0
                )
            })
        } else {
            // Locations branch: one async job per franchise runs on Dispatchers.Default, and
            // awaitAll returns the built brands in franchise order.
            brandsListOutput.addAll(fralistContainer.map {
                // A failed outlet request has a null payload, which becomes an empty outlet list,
                // so one failing brand does not fail the whole list.
                CoroutineScope(Dispatchers.Default).async {
                    // the brand's visible outlets, requested as brandsListDeferred does
                    val outlets = UiOutletsDataModel.getUiOutletsListFromApiOnes(LavaApiRequests("https://api.loyale.io/", activity)
                        .getOutletsList(schemeId, userToken, "franchiseId==" + it.id + ",hidden==false").payload ?: arrayListOf())

                    val id = it.id
                    val type = BrandsTypes.DATA
                    val imageURL = Uri.parse(it.imageUrl)
                    val brandName = it.name ?: ""
                    val brandsTitle = activity.resources.getString(getTypeByFranchId(id).brandTypeTitle)
                    var awardedPointsAmount = "0"

                    try {
                        awardedPointsAmount = brandsPaitsMap[it.id]!!.toString()
                    } catch (e: Exception) {
                    }

                    var categoryName = ""
                    try {
                        categoryName = categoriesMap[it.categoriesIds?.get(0)] ?: ""
                    } catch (e: IndexOutOfBoundsException) {
                    }


                    UiBrandDataModel(
                        id,
                        type,
                        imageURL,
                        brandName,
                        brandsTitle,
                        awardedPointsAmount,
                        outlets,
                        categoryName,
                        "",
                        0
                    )
                }
            }.awaitAll())

        }


        // Sorting happens before header rows are inserted, so within each category brands keep the
        // sortBrandsList order.
        val brandsListOutputSorted =
            sortBrandsList(brandsListOutput, activity)

        // Headers and status come from the franchise request. On the brands-screen path the sorted
        // list is then regrouped under category header rows.
        return ResponseHolder(
            headers = brandsList.headers,
            status = brandsList.status,
            payload = if (addCategoryElementsToListOfBrands)
                addaCategoriesItemsToListOfBrands(brandsListOutputSorted) else brandsListOutputSorted,
            errorMessages = null,
            errorCode = null
        )
    }

    /**
     * Makes a single override request whose filter joins all franchise ids with |; ids a and b
     * give overridingId==a|b, and a null id appears as the text null. Any exception, including !!
     * on the null payload of a failed response, is swallowed and the map built so far is returned.
     */
    private suspend fun getMapFranchaiseIdToPoints(
        franchiseList: ArrayList<ApiResponseFranchiseDataModel>,
        userToken: String
    ): java.util.HashMap<String?, Int?> {
        val brandsPaitsMap = hashMapOf<String?, Int?>()

        try {

            val franchiseIdsString = franchiseList.joinToString("|") {
                it.id.toString()
            }
            val response = LavaApiRequests("https://api.loyale.io/", activity)
                .getCurrencyPointConversionOverride(
                    schemeId,
                    userToken,
                    "overridingId==$franchiseIdsString"
                )

            response.payload!!.forEach {
                // If the response repeats an overridingId, the last pointAllocationPerCurrency
                // value for it wins.
                brandsPaitsMap[it.overridingId] = it.pointAllocationPerCurrency
            }

            return brandsPaitsMap

        } catch (e: Exception) {
        }
        return brandsPaitsMap
    }


    /**
     * Returns the raw API category models; getBrandsList builds its id to name map from this
     * result.
     */
    suspend fun getApiCategoriesList(): ResponseHolder<ArrayList<ApiCategoryDataModel>> {
        return performWithTokenCheck { userToken ->
            LavaApiRequests("https://api.loyale.io/", activity)
                .getCategories(schemeId, userToken)
        }
    }

    /**
     * Puts brands into six fixed buckets keyed by getTypeByCategory(categoryName). For each
     * non-empty bucket it emits a header row followed by that bucket's brands, in the order food,
     * fashion, home, toys, tech gadgets, insurance. A brand whose type is not one of these six
     * keys is dropped, because the bucket lookup is null and the == false check fails. For
     * example, brand A in food and B in toys gives [food header, A, toys header, B].
     */
    fun addaCategoriesItemsToListOfBrands(brandsList: ArrayList<UiBrandDataModel>): ArrayList<UiBrandDataModel> {

        val outputArray = arrayListOf<UiBrandDataModel>()

        val categoryToFranchList = hashMapOf<BrandsTypes, ArrayList<UiBrandDataModel>>().apply {
            put(BrandsTypes.TITLE_FOOD, arrayListOf<UiBrandDataModel>())
            put(BrandsTypes.TITLE_FASHION, arrayListOf<UiBrandDataModel>())
            put(BrandsTypes.TITLE_HOME, arrayListOf<UiBrandDataModel>())
            put(BrandsTypes.TITLE_TOYS, arrayListOf<UiBrandDataModel>())
            put(BrandsTypes.TITLE_TECH_GADGETS, arrayListOf<UiBrandDataModel>())
            put(BrandsTypes.TITLE_INSURANCE, arrayListOf<UiBrandDataModel>())
        }


        brandsList.forEach {

            val brandType = getTypeByCategory(it.categoryName)

            // contains compares with equals, so a brand equal to one already in its bucket is
            // added only once.
            if (categoryToFranchList[brandType]?.contains(it) == false) {
                categoryToFranchList[brandType]?.add(it)
            }
            Log.e("VMWQPOVMPQWV",categoryToFranchList[BrandsTypes.TITLE_FASHION].toString())
        }

        // The order of these six blocks sets the section order of the output; an empty bucket gets
        // no header row.
        categoryToFranchList[BrandsTypes.TITLE_FOOD]?.let {
            if (it.isNotEmpty()) {
                addCategoryBrandsToOutputArray(
                    outputArray,
                    BrandsTypes.TITLE_FOOD,
                    categoryToFranchList
                )
            }
        }
        categoryToFranchList[BrandsTypes.TITLE_FASHION]?.let {
            if (it.isNotEmpty()) {
                addCategoryBrandsToOutputArray(
                    outputArray,
                    BrandsTypes.TITLE_FASHION,
                    categoryToFranchList
                )
            }
        }
        categoryToFranchList[BrandsTypes.TITLE_HOME]?.let {
            if (it.isNotEmpty()) {
                addCategoryBrandsToOutputArray(
                    outputArray,
                    BrandsTypes.TITLE_HOME,
                    categoryToFranchList
                )
            }
        }
        categoryToFranchList[BrandsTypes.TITLE_TOYS]?.let {
            if (it.isNotEmpty()) {
                addCategoryBrandsToOutputArray(
                    outputArray,
                    BrandsTypes.TITLE_TOYS,
                    categoryToFranchList
                )
            }
        }
        categoryToFranchList[BrandsTypes.TITLE_TECH_GADGETS]?.let {
            if (it.isNotEmpty()) {
                addCategoryBrandsToOutputArray(
                    outputArray,
                    BrandsTypes.TITLE_TECH_GADGETS,
                    categoryToFranchList
                )
            }
        }
        categoryToFranchList[BrandsTypes.TITLE_INSURANCE]?.let {
            if (it.isNotEmpty()) {
                addCategoryBrandsToOutputArray(
                    outputArray,
                    BrandsTypes.TITLE_INSURANCE,
                    categoryToFranchList
                )
            }
        }
        return outputArray
    }

    /**
     * Appends a header row whose type is the category and whose name is the localized category
     * title, with a blank id, empty image and "0" points, then appends the bucket's brands. The !!
     * requires the category to be one of the six keys created in
     * addaCategoriesItemsToListOfBrands.
     */
    private fun addCategoryBrandsToOutputArray(
        outputBrandsArray: ArrayList<UiBrandDataModel>,
        category: BrandsTypes,
        categoryToFranchList: HashMap<BrandsTypes, ArrayList<UiBrandDataModel>>
    ) {

        //adding title
        outputBrandsArray.add(
            UiBrandDataModel(
                "",
                category,
                Uri.parse(""),
                activity.resources.getString(category.brandTypeTitle),
                "",
                "0",
                arrayListOf<UiOutletsDataModel>(),
                "",
                "",
                0
            )
        )
        //the items

        categoryToFranchList[category]!!.forEach {
            outputBrandsArray.add(
                it
            )
        }
    }

    // get Basic user data and keep a copy for the offline screen
    suspend fun loadBasicUserData(): ResponseHolder<BasicUserDataModel> {
        // Every successful call also overwrites the offline snapshot with the name, image and
        // barcode from this response, carrying over only the previously saved tierName.
        val locallySavedUserId = getLocallySavedUserId()
            ?: return ResponseHolder.createUnautorizeError()

        val responseHolder = performWithTokenCheck { token ->
            val loyaleIoRequests: LavaApiRequests =
                LavaApiRequests(baseUrl = "https://api.loyale.io/", activity)

            loyaleIoRequests.getCustomerBasicInfo(
                token = token,
                schemeId = schemeId,
                userId = locallySavedUserId
            )
        }
        // On failure the returned holder has null headers and status and keeps only the error code
        // and messages.
        return if (responseHolder.isSucceed) {
            val response = responseHolder.payload!!
            // The snapshot is read before it is rewritten, so a tier name stored earlier by
            // saveLevelCash or getDataForBarcode survives.
            val savedDataForOfflineActivity = getSavedDataForOfflineActivity()
            saveDataForOfflineActivity(OfflineActivityDataModel(
                name = response.firstName + " " + response.lastName,
                imageUriString = response.imageUrl,
                barCode = response.barCode,
                tierName = savedDataForOfflineActivity?.tierName
            ))
            ResponseHolder(responseHolder.headers, responseHolder.status, convertBasicUserDataApiToUi(response), null, null)
        } else ResponseHolder(null, null, null, responseHolder.errorCode, responseHolder.errorMessages)
    }

    // Register User
    suspend fun registerUser(profileData: UiRegisterUserDataModel): ResponseHolder<ApiRegistrationDataModel> =
        LavaApiRequests(
            baseUrl = "https://api.loyale.io/",
            activity
        ).register(transformUiToApiUserRegistration(profileData), schemeId = schemeId)


    // update client profile
    suspend fun updateProfile(userData: UiProfileUpdateDataModel): ResponseHolder<Any> {
        // Needs both a token and a saved user id; otherwise an unauthorized error is returned. The
        // API response is returned unchanged, and nothing is updated locally.
        val token =getUserToken()
            ?: return ResponseHolder.createUnautorizeError()

        val locallySavedUserId = getLocallySavedUserId()
            ?: return ResponseHolder.createUnautorizeError()

        val loyaleApi = LavaApiRequests(
            baseUrl = "https://api.loyale.io/",
            activity
        )

        val model = transformUiToApiProfile(userData, locallySavedUserId,this)

        val responseHolder = loyaleApi.updateCustomersData(
            token = token, schemeId = schemeId, updatedUserData = model
        )

        return responseHolder
    }

    // fetch user basic data for home screen
    suspend fun getDataForHomeScreen(): ResponseHolder<HomeScreenDataModel> {

        // Profile and basic data are fetched one after the other, not concurrently.
        // getProfileDataLava also starts background level caching, and loadBasicUserData rewrites
        // the offline snapshot.
        val getUserProfileResponse = getProfileDataLava()
        val basicUserDataResponse = loadBasicUserData()


        // Both calls must succeed. Otherwise the profile response's error is used first, then the
        // basic data's, with an empty header map.
        return if (getUserProfileResponse.isSucceed&&basicUserDataResponse.isSucceed) {
            val userBasicData = basicUserDataResponse.payload!!
            // the flag is set when the mobile number still needs verification
            val responseData = HomeScreenDataModel(
                userBasicData,
                !getUserProfileResponse.payload!!.mobileNumberVerified,
                getRedeemedCoupons()
            )
            ResponseHolder.createSucceedResponse(responseData)
        } else {
            ResponseHolder.createFailedResponse(
                getUserProfileResponse.errorCode?:basicUserDataResponse.errorCode,
                getUserProfileResponse.errorMessages?:basicUserDataResponse.errorMessages,
                HashMap()
            )
        }
    }

    /**
     * Requests all franchises with an empty filter, then the given page of transactions, and
     * converts the transactions against the franchise list.
     */
    suspend fun getTransactionsListByPage(pageNumber: Int): ResponseHolder<ArrayList<UiLavaTransactionDataModel>> {

        val bearerToken = getUserToken()
            ?: return ResponseHolder.createUnautorizeError()

        val lavaApiRequests = LavaApiRequests(
            baseUrl = "https://api.loyale.io/",
            activity
        )

        val schemeDetails = lavaApiRequests.getFranchaise(
            schemeId = schemeId,
            token = bearerToken,
            filter = ""
        )

        val transactionsRequests = LavaApiRequests(
            baseUrl = "https://api.loyale.io/",
            activity
        )

        val transactionsListByPage =
            transactionsRequests.loadTransactionsListByPage(
                schemeId = schemeId,
                token = bearerToken,
                filter = "",
                pageToDownload = pageNumber
            )

        // The success holder also copies the transaction response's errorCode and errorMessages.
        // On failure the transaction response's error takes precedence over the franchise one.
        return if (transactionsListByPage.isSucceed&&schemeDetails.isSucceed) {
            ResponseHolder(
                transactionsListByPage.headers,
                transactionsListByPage.status,
                convertListOfLavaTransactionsApiToUi(transactionsListByPage.payload!!, schemeDetails.payload!!),
                transactionsListByPage.errorCode,
                transactionsListByPage.errorMessages
            )
        } else ResponseHolder.createFailedResponse(transactionsListByPage.errorCode?:schemeDetails.errorCode, transactionsListByPage.errorMessages?:schemeDetails.errorMessages, HashMap())


    }

    /**
     * The transactions are requested before the token check, so a missing token stops only the
     * franchise request. Only converted transactions with isSplittable set are kept.
     */
    suspend fun getTrasactionsForSplitting(): ResponseHolder<ArrayList<UiLavaTransactionDataModel>> {
        val transactionsResponse = getApiTransactionsResponse()

        val bearerToken =getUserToken()
            ?: return ResponseHolder.createUnautorizeError()

        val loyaleApi = LavaApiRequests(
            baseUrl = "https://api.loyale.io/",
            activity
        )

        val schemeDetails = loyaleApi.getFranchaise(schemeId =schemeId, token =bearerToken, filter = "")



        return if (transactionsResponse.isSucceed && schemeDetails.isSucceed)
        {
            val data = convertListOfLavaTransactionsApiToUi(transactionsResponse.payload!!,schemeDetails.payload!!).filter { it.isSplittable }
            ResponseHolder(transactionsResponse.headers, transactionsResponse.status, ArrayList(data), transactionsResponse.errorCode,transactionsResponse.errorMessages)

        }else ResponseHolder.createFailedResponse(transactionsResponse.errorCode?:schemeDetails.errorCode, transactionsResponse.errorMessages?:schemeDetails.errorMessages, HashMap())


    }

    /**
     * Requires a saved user id and a token, and returns the scheme's referral message model from
     * getReferralMessageNew.
     */
    suspend fun requestTextForInviteFriendViaSms(contact: UiContactModel): ResponseHolder<ApiResponseReferralMessageNew> {
        getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val userToken = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        val apiCaller = ApiRequests("https://api.loyale.io/", activity)
        val response = apiCaller.getReferralMessageNew(userToken, schemeId)
        return if (response.isSucceed)
            ResponseHolder.createSucceedResponse(response.payload!!, HashMap())
        else ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, HashMap())
    }

    /**
     * Sends all addresses in one request, with blank strings for the model's two other fields. On
     * success the payload is cast to ApiResponseMessageDataModel and only its message is returned,
     * so any other payload type throws ClassCastException.
     */
    suspend fun inviteFriendsByEmails(emails: ArrayList<String>): ResponseHolder<String> {
        val userToken = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        val apiRequests = ApiRequests("https://api.loyale.io/", activity)
        val apiRequestBody = ApiRequestInviteFriendsByEmailsDataModel("", emails, "")
        val response = apiRequests.performInviteFriendsByListOfEmails(userToken, schemeId, apiRequestBody)
        return if (response.isSucceed)
            ResponseHolder.createSucceedResponse((response.payload!! as ApiResponseMessageDataModel).message, HashMap())
        else ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, HashMap())
    }

    /**
     * Held only in dataCash; getTransactionToSplit returns it until another transaction replaces
     * it.
     */
    fun setTransactionToSplit(transaction: UiLavaTransactionDataModel) {
        dataCash.transactionToSplit = transaction
    }

    fun getTransactionToSplit(): UiLavaTransactionDataModel? = dataCash.transactionToSplit

    /**
     * Both public variants delegate to the private overload; the Boolean chooses whether matched
     * or unmatched contacts are returned.
     */
    suspend fun getListContactsNotLavaUsers(contactsList: ArrayList<UiContactModel>): ResponseHolder<ArrayList<UiContactModel>> =
        this.getListContactsLavaUsers(contactsList, false)

    suspend fun getListContactsLavaUsers(contactsList: ArrayList<UiContactModel>): ResponseHolder<ArrayList<UiContactModel>> =
        this.getListContactsLavaUsers(contactsList, true)

    /**
     * Collects each contact's first phone number and asks the API which of them belong to members.
     * It keeps the contacts whose first number is among the matches, or is not among them for the
     * non-member variant, and sets isLavaMember to match. Numbers X and Y with matches {X} give
     * [X] for members and [Y] for non-members.
     */
    private suspend fun getListContactsLavaUsers(contactsList: ArrayList<UiContactModel>, getActiveLavaUsers: Boolean): ResponseHolder<ArrayList<UiContactModel>> {
        val list = ArrayList<String>()
        // contacts with an empty phone list throw IndexOutOfBoundsException and are skipped
        contactsList.forEach {
            try {
                // isNullOrEmpty is true for a null phoneNo or an empty first entry, so those
                // contacts are not sent.
                if (!it.phoneList?.get(0)?.phoneNo.isNullOrEmpty()) list.add(it.phoneList!![0].phoneNo!!)
            } catch (_: java.lang.IndexOutOfBoundsException) {

            }
        }
        val response = performWithTokenCheck { token ->
            LavaApiRequests("https://api.loyale.io/", activity).matchContactsWithLavaMembers(schemeId, token, list)
        }
        return if (response.isSucceed) {
            // A HashSet keeps each contains check below at constant time per contact.
            val matches = HashSet(response.payload!!.contactMatches)
            val filteredMember = contactsList
                    .filter { !it.phoneList.isNullOrEmpty() && ((if (getActiveLavaUsers) matches.contains(it.phoneList?.get(0)?.phoneNo) else matches.contains(it.phoneList?.get(0)?.phoneNo).not())) }
                    .map { it.apply { isLavaMember = getActiveLavaUsers } }
                    .filter { !it.phoneList.isNullOrEmpty() && it.phoneList!![0].phoneNo.isNullOrEmpty().not() }
            // The !! requires a successful response to carry headers.
            ResponseHolder.createSucceedResponse(
                    ArrayList(filteredMember),
                    response.headers!!)
        } else {
            ResponseHolder.createFailedResponse(response.errorCode
                    , response.errorMessages, response.headers)
        }
    }

    /**
     * Stored in dataCash and returned by getParentNavigator until another controller replaces it.
     */
    fun setParentNavigator(navigator: NavController) {
        dataCash.parentNavigator = navigator
    }

    fun getParentNavigator(): NavController? = dataCash.parentNavigator

    /**
     * On success it also launches background level caching for the offline screen and records the
     * ids of the additional customer fields. The response is then converted whatever its status.
     */
    suspend fun getProfileDataLava(): ResponseHolder<UiProfileData> {
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val token = getUserToken()
                ?: return ResponseHolder.createUnautorizeError()   // this api call needs token
        val lavaRequest = LavaApiRequests("https://api.loyale.io/", activity)
        val response = lavaRequest.getCustomerById(token, schemeId, userId)
        if (response.isSucceed) {
            // First level only; an empty string is passed when levels is null or empty.
            val levelId = response.payload!!.levels?.getOrNull(0)?.id ?: ""
            // Returns immediately; the level request runs in its own coroutine and is not awaited.
            requestLevelIdAndCashForOffline(token, levelId)
            // A null additional-fields list is treated as an empty one.
            extractAndSaveIdsOfAdditionalFields(response.payload!!.additionalCustomerFields ?: ArrayList())
        }
        return convertApiToUiProfileResponseFromGetCustomer(response)
    }

    /**
     * Launched in a new CoroutineScope on Dispatchers.Default, which no lifecycle owns. On success
     * saveLevelCash runs on the main thread and writes the level name into the offline snapshot; a
     * failed request is ignored. An empty levelId is still sent as a request.
     */
    private fun requestLevelIdAndCashForOffline(
        userToken: String,
        levelId: String
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            val api = LavaApiRequests(baseUrl,activity!!)
            val levelResult = api.getLevelByid(schemeId, userToken,levelId)
            if (levelResult.isSucceed){
                withContext(Dispatchers.Main){
                    saveLevelCash(levelResult)
                }
            }
        }
    }

    // Returns the saved brand once and clears it
    val savedBrand: UiBrandDataModel? get() {
        // Reading twice gives the brand and then null, so a caller should read it once and keep
        // the value.
        val brand = dataCash.selectedBrandForLocation
        dataCash.selectedBrandForLocation = null
        return brand
    }

    fun saveSelectedBrand(brand: UiBrandDataModel){
        dataCash.selectedBrandForLocation = brand
    }

    /**
     * Sends the file as multipart part "file" with a fixed file name and the image/png type, plus
     * a separate image/png text part. The upload result is converted into profile data.
     */
    suspend fun uploadProfileImage(file: File): ResponseHolder<UiProfileData>{
        val userId = getLocallySavedUserId()

        if (userId == null) {
            return ResponseHolder.createUnautorizeError()
        }

        val imageBorty = file.asRequestBody("image/png".toMediaTypeOrNull())
        val imagePart = MultipartBody.Part.createFormData("file","somename",imageBorty)
        val typeOnRequest = "image/png".toRequestBody(
            "multipart/form-data".toMediaTypeOrNull())

        val requestResult = performWithTokenCheck {token->
            val api = LavaApiRequests(baseUrl,activity!!)
            api.uploadProfileImage(token, userId, typeOnRequest, imagePart, schemeId)
        }

        return convertApiToUiProfileResponseFromUploadImage(requestResult)
    }

    fun saveSelectdUsersToSplitPoints(selectedContactsList: ArrayList<UiContactModel>) {
        // Stores the same list instance, so later changes the caller makes to it show up in
        // selectedUsersToSplitPoints.
        dataCash.selectedContactsList = selectedContactsList
    }

    val selectedUsersToSplitPoints: ArrayList<UiContactModel>? get() {
        return dataCash.selectedContactsList
    }

    /**
     * Only one news item is held; each call replaces it.
     */
    fun setSelectedNews(newsItem: NewsDataModel) {
        dataCash.newsItem = newsItem
    }

    fun getSelectedNews(): NewsDataModel? {
        return dataCash.newsItem
    }

    /**
     * News is fetched through LavaApiCall, with no user id or token check.
     */
    suspend fun getLavaNews(): ResponseHolder<ArrayList<NewsDataModel>> {
        val api = LavaApiCall(activity!!)
        return api.getNewsList()
    }

    /**
     * Builds the split request from the transaction and the per-user points list and returns the
     * API result unchanged.
     */
    suspend fun splitTransaction(transactionToSplit: UiLavaTransactionDataModel, usersList: ArrayList<UiContactDividePointsDataModel>): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            val api = ApiRequests(baseUrl, activity!!)
            api.splitTransaction(token, schemeId, createTransactionSplitReuestDataModel(transactionToSplit,usersList))
        }
    }

    /**
     * Profile and basic data are loaded one after the other. The phone number is the profile's
     * area code joined with its mobile number, and null points become 0.
     */
    suspend fun getUserDataForSendPoints(): ResponseHolder<UiSendPointsUserData> {
        val profileResult = getProfileDataLava()
        val basicUserDataResult = loadBasicUserData()
        return if (profileResult.isSucceed && basicUserDataResult.isSucceed) {
            ResponseHolder.createSucceedResponse(
                UiSendPointsUserData(
                    profileResult.payload!!.areaCode + profileResult.payload!!.mobile,
                    basicUserDataResult.payload!!.points?.toInt() ?: 0,
                    basicUserDataResult.payload!!.money
                ),
                HashMap()
            )
        } else {
            // Error code and messages come from profileResult, or from basicUserDataResult
            // where the profile's are null.
            ResponseHolder.createFailedResponse(
                profileResult.errorCode ?: basicUserDataResult.errorCode,
                profileResult.errorMessages ?: basicUserDataResult.errorMessages,
                HashMap()
            )
        }
    }

    /**
     * The sending and receiving numbers are placed into the model in that order, along with the
     * points amount, and the API result is returned unchanged.
     */
    suspend fun sendPoints(numberFrom:String,numberTo:String,pointsNumber: Int): ResponseHolder<Any> {

        return performWithTokenCheck { token ->
            val api = ApiRequests(baseUrl, activity!!)
            val model = ApiResponseSendPointDataModel(numberFrom, numberTo, pointsNumber)
            api.sendPoints(token, schemeId, model)
        }
    }

    /**
     * Kept only in memory; mobileToVerify returns the last value saved here.
     */
    fun saveMobileToVerify(mobileToVerify: String) {
        dataCash.mobileToVerify = mobileToVerify
    }

    val mobileToVerify: String? get() {
        return dataCash.mobileToVerify
    }

    /**
     * Asks the API to send a PIN to the given number and returns its result unchanged.
     */
    suspend fun requestVerificationCode(phoneToVerify: String): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            val api = ApiRequests(baseUrl, activity!!)
            api.requestSendPin(token, schemeId, phoneToVerify)
        }
    }

    /**
     * A plain mutable field on the repository, not in dataCash; it starts as an empty string.
     */
    var climbingBAnnerUrl = ""

    /**
     * Success returns the mobileNumberVerified flag of the customer in the response rather than
     * the whole payload; failure keeps the response headers.
     */
    suspend fun checkVerificationPin(pinCode: String, phoneNumber: String): ResponseHolder<Boolean> {
        val response =
            performWithTokenCheck {
                ApiRequests(baseUrl, activity!!)
                    .checkVerificationPin(
                            it,
                            schemeId,
                            ApiCheckVerificationPinModel(phoneNumber, pinCode)
                    )
            }
        if (response.isSucceed) {
            return ResponseHolder
                    .createSucceedResponse(
                            response.payload!!.customer.mobileNumberVerified,
                            HashMap<String, List<String>>()
                    )
        } else {
            return ResponseHolder.createFailedResponse(
                    response.errorCode,
                    response.errorMessages,
                    response.headers
            )
        }
    }

    /**
     * Goes to LavaLocalStorage rather than dataCash, and a new storage object is created on each
     * call.
     */
    fun setShowTransferPointsMessage(toShow: Boolean) {
        LavaLocalStorage(activity!!).saveShowTransferPointsMessage(toShow)
    }

    fun getShowTransferPointsMessage(): Boolean {
        return LavaLocalStorage(activity!!).getShowTransferPointsMessage()
    }

    /**
     * Needs no user token. It reads the scheme's additional fields and picks FacebookUrl and
     * PlaystoreUrl, each "" when absent.
     */
    suspend fun getSchemeFacebookAndPlaymarketLinks(): ResponseHolder<UiFacebookPlaymarketHolder> {
        val response = ApiRequests(baseUrl, activity!!)
                .getSchemeWithAdditionalFields(schemeId)
        if (response.isSucceed) {
            return ResponseHolder.createSucceedResponse(
                    UiFacebookPlaymarketHolder(
                            getSchemeAdditionalByKey(response.payload!!, "FacebookUrl"),
                            getSchemeAdditionalByKey(response.payload!!, "PlaystoreUrl")
                    ),
                    HashMap()
            )
        } else {
            return ResponseHolder.createFailedResponse(
                    response.errorCode,
                    response.errorMessages,
                    HashMap()
            )
        }
    }

    /**
     * Basic data and scheme links are loaded one after the other; on failure the basic data's
     * error takes precedence.
     */
    suspend fun loadDataForProfileScreen(): ResponseHolder<UiProfileScreenDataModel> {
        val basicDataResponse = loadBasicUserData()
        val schemeAdditionals = getSchemeFacebookAndPlaymarketLinks()
        if (basicDataResponse.isSucceed && schemeAdditionals.isSucceed) {
            return ResponseHolder.createSucceedResponse(
                    UiProfileScreenDataModel(
                            basicDataResponse.payload!!,
                            schemeAdditionals.payload!!.facebookString,
                            schemeAdditionals.payload!!.playmarketString
                    ),
                    HashMap()
            )
        } else {
            return ResponseHolder.createFailedResponse(
                    basicDataResponse.errorCode ?: schemeAdditionals.errorCode,
                    basicDataResponse.errorMessages ?: schemeAdditionals.errorMessages,
                    HashMap()
            )
        }
    }

    /**
     * A linear scan that returns the value of the first field whose key equals keyToGetValue
     * exactly; it falls back to "".
     */
    private fun getSchemeAdditionalByKey(
            schemeData: ApiResponseSchemeWithAdditionalsModel,
            keyToGetValue: String
    ): String {
        for (model in schemeData.additionalFields) {
            if (model.key == keyToGetValue) {
                return model.value
            }
        }
        return ""
    }

    /**
     * Chains three requests: basic data, then customer details for the first detailed level id,
     * then that level for its name. With no level id it returns an empty tier name without the
     * third request; a loaded level also updates the offline snapshot's tier name.
     */
    suspend fun getDataForBarcode(): ResponseHolder<UiBarcodeDataModel> {
        val basicDataResponse = loadBasicUserData()
        if (!basicDataResponse.isSucceed) {
            return ResponseHolder.createFailedResponse(
                    basicDataResponse.errorCode,
                    basicDataResponse.errorMessages,
                    HashMap()
            )
        }
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val userToken = getUserToken() ?: return ResponseHolder.createUnautorizeError()

        val loadCustomerResponse = LavaApiRequests(baseUrl, activity!!)
                .getCustomerData(userToken, schemeId, userId)
        if (loadCustomerResponse.isSucceed) {
            var levelId: String
            try {
                // A null detailedLevels or levelId gives "" through the elvis operator; an empty
                // list throws IndexOutOfBoundsException, which is caught and also gives "".
                levelId = loadCustomerResponse.payload?.customer?.detailedLevels?.get(0)?.levelId
                        ?: ""
            } catch (ex: IndexOutOfBoundsException) {
                levelId = ""
            }

            if (levelId.isEmpty()) {
                return ResponseHolder.createSucceedResponse(
                        UiBarcodeDataModel(
                                basicDataResponse.payload!!,
                                ""
                        ),
                        HashMap()
                )
            }
            val levelResponse = LavaApiRequests(baseUrl, activity!!)
                    .getLevelByid(schemeId, userToken, levelId)
            if (levelResponse.isSucceed) {

                // Stores the level name for offline use, keeping any previously saved values
                val savedData = getSavedDataForOfflineActivity()
                saveDataForOfflineActivity(
                        OfflineActivityDataModel(
                                name = savedData?.name,
                                imageUriString = savedData?.imageUriString,
                                barCode = savedData?.barCode,
                                tierName = levelResponse.payload!!.name
                        )
                )

                return ResponseHolder.createSucceedResponse(
                        UiBarcodeDataModel(
                                basicDataResponse.payload!!,
                                levelResponse.payload!!.name
                        ),
                        HashMap<String, List<String>>()
                )
            } else {
                return ResponseHolder.createFailedResponse(
                        levelResponse.errorCode,
                        levelResponse.errorMessages,
                        HashMap<String, List<String>>()
                )
            }
        } else {
            return ResponseHolder.createFailedResponse(
                    loadCustomerResponse.errorCode,
                    loadCustomerResponse.errorMessages,
                    HashMap<String, List<String>>()
            )
        }

    }

    /**
     * Prefetches the profile image and the barcode image with Picasso so they sit in its cache,
     * then stores the whole model as JSON under keyBasicUserData, replacing any earlier snapshot.
     * Null image or barcode fields skip their prefetch, and apply writes the preferences
     * asynchronously.
     */
    fun saveDataForOfflineActivity(offlineUserData: OfflineActivityDataModel) {
        // This if has no braces, so it guards only the try that follows; a string Picasso rejects
        // with IllegalArgumentException is ignored.
        if (offlineUserData.imageUriString != null)
        try{
            Picasso.get().load(offlineUserData.imageUriString).fetch()
        }catch(ex:IllegalArgumentException){
        }
        if (offlineUserData.barCode != null){
            // Only IllegalStateException is caught around building and loading the barcode URI.
            try {
                val barecodeUri =
                    getBarcodeUri(offlineUserData.barCode!!)
                Picasso.get().load(barecodeUri).fetch()
            } catch (e: IllegalStateException) {
            }
        }

        val prefs = activity.getSharedPreferences("sharedPreferenses", Context.MODE_PRIVATE) ?: return
        val editor = prefs.edit()
        editor.putString("keyBasicUserData", Gson().toJson(offlineUserData))
        editor.apply()
    }


    /**
     * Returns null when nothing was saved. Otherwise Gson decodes the JSON into
     * OfflineActivityDataModel, and malformed JSON makes fromJson throw.
     */
    fun getSavedDataForOfflineActivity(): OfflineActivityDataModel? {
        val prefs = activity.getSharedPreferences("sharedPreferenses", Context.MODE_PRIVATE)
        val dataEncoded = prefs.getString("keyBasicUserData", null)
        return if(dataEncoded != null) {
            val result =
                Gson().fromJson<OfflineActivityDataModel>(dataEncoded, OfflineActivityDataModel::class.java)
            return result
        }else{
            return null
        }
    }

    /**
     * Each of the six methods in this group creates a LavaLocalStorage and forwards to its method
     * of the same name; the pairs cover the send-contacts, invite-friends and split-contacts
     * prompts.
     */
    fun shouldShowNotificateionContactsSend(): Boolean{
        val storage = LavaLocalStorage(activity)
        return storage.shouldShowNotificateionContactsSend()
    }
    
    fun dontShowNotificationCoontactsSend(){
        val storage = LavaLocalStorage(activity)
        storage.dontShowNotificationCoontactsSend()
    }

    fun shouldShowNotificateionInviteFriends(): Boolean{
        val storage = LavaLocalStorage(activity)
        return storage.shouldShowNotificateionInviteFriends()
    }
    
    fun dontShowNotificationInviteFriend(){
        val storage = LavaLocalStorage(activity)
        storage.dontShowNotificationInviteFriend()
    }

    fun dontShowNotificationCoontactsSplit() {
        val storage = LavaLocalStorage(activity)
        storage.dontShowNotificationCoontactsSplit()
    }

    fun shouldShowNotificateionContactsSplit(): Boolean {
        val storage = LavaLocalStorage(activity)
        return storage.shouldShowNotificateionContactsSplit()
    }

    /**
     * Uses no token. It asks whether the IdCard additional field value already exists and inverts
     * the answer, so true means the number is not yet taken.
     */
    suspend fun checkIsIdCardUnique(idCardNumber: String): ResponseHolder<Boolean> {
        val apiRequest = LavaApiRequests(this.baseUrl, activity)
        val res = apiRequest.isAdditionalFieldUnique(schemeId, "IdCard", idCardNumber, "")

        if(res.isSucceed){
            val nresponse = res.payload!!
            val isUnique = !nresponse.exists
            return ResponseHolder.createSucceedResponse(isUnique, HashMap())
        }else{
            return ResponseHolder.createFailedResponse(res.errorCode, res.errorMessages, HashMap())
        }
    }

    /**
     * Uploads the file, then sends a message carrying the uploaded URL and the text ("" when
     * null). It succeeds only when both steps succeed, and each failure returns that step's error
     * with an empty header map.
     */
    suspend fun sendReceiptPhoto(imageUriString: String?, text: String?): ResponseHolder<Boolean> {
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()

        // The string is used directly as a file path; a null value makes the java.io.File
        // constructor throw NullPointerException.
        val file = File(imageUriString)
        val fileBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                val multipartBody = MultipartBody.Part.Companion.createFormData(
                    "file",
                    "somename",
                    fileBody
                )
        val contentDispotion =
            "image/png".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val uploadPhotoRes = performWithTokenCheck {apiToken->
            val apiRequest = LavaApiRequests(baseUrl, activity)
            return@performWithTokenCheck apiRequest.uploadPhoto(
                apiToken,
                contentDispotion,
                multipartBody,
                schemeId
            )
        }

        if(uploadPhotoRes.isSucceed){
            // The second request gets its own token check, and the upload URL is read from
            // uploadPhotoRes inside sendReceiptPhotoMessage.
            val sendMessageResponse = performWithTokenCheck { sendReceiptPhotoMessage(it, uploadPhotoRes, userId, text ?: "") }
            if(sendMessageResponse.isSucceed){
                return ResponseHolder.createSucceedResponse(true, HashMap())
            }else{
                return ResponseHolder.createFailedResponse(sendMessageResponse.errorCode, sendMessageResponse.errorMessages, HashMap())
            }
        }else{
            return ResponseHolder.createFailedResponse(uploadPhotoRes.errorCode, uploadPhotoRes.errorMessages, HashMap())
        }
    }

    /**
     * A notification selection is held as four separate dataCash fields. The getters below return
     * "" for unset fields, and the clean methods set each field back to null one at a time.
     */
    fun setNotificationSelectedAlertId(alertId: String){
        dataCash.alertId = alertId
    }

    fun setNotificationSelectedTransactionId(transactoinId: String){
        dataCash.transactionId = transactoinId
    }

    fun setNotificationSelectedCouponId(couponId: String){
        dataCash.couponId = couponId
    }

    fun setNotificationSelectedType(notificationType: String){
        dataCash.notificationType = notificationType
    }

    fun getNotificationSelectedType(): String{
        return dataCash.notificationType ?: ""
    }

    fun getNotificationSelectedAlertId(): String{
        return dataCash.alertId ?: ""
    }

    val notificationSelectedTransactionId: String get() {
        return dataCash.transactionId ?: ""
    }

    fun getNotificationSelectedCouponId(): String{
        return dataCash.couponId ?: ""
    }

    fun cleanNotificationSelectedAlertId(){
        dataCash.alertId = null
    }

    fun cleanNotificationSelectedTransactionId(){
        dataCash.transactionId = null
    }

    fun cleanNotificationSelectedCouponId(){
        dataCash.couponId = null
    }

    fun cleanNotificationSelectedType(){
        dataCash.notificationType = null
    }

    var selectedLottery: UiLotteryDataModel?
        get() = dataCash.selectedLottery
        set(lottery) {
            dataCash.selectedLottery = lottery
        }

    /**
     * With no lottery selected it returns a SUCCEED holder with a null payload and makes no
     * request, so callers must check the payload even on success.
     */
    suspend fun getSelectedLotteryDetails(): ResponseHolder<UiLotteryDataModel>{

        val selectedLottery = this.selectedLottery ?: return ResponseHolder(HashMap(), ResponseHolder.ResponseStatus.SUCCEED, null, null, null)

        val lotteryId = selectedLottery.id

        // Rewards are requested with the lotteryId==<id> filter and each one is mapped with
        // getUiRewardFromApi(it, null).
        val loadResponse = getLotteryRewards(lotteryId)

        if (loadResponse.isSucceed){
            //save it to nested structure
            with(selectedLottery){
                // Rewards are replaced rather than appended, and the cached lottery object itself
                // is changed, so later selectedLottery reads see the loaded rewards.
                allRewards.clear()
                allRewards.addAll(loadResponse.payload!!.map { getUiRewardFromApi(it, null)  })
            }
            return ResponseHolder.createSucceedResponse(selectedLottery, HashMap())
        }else{
            return ResponseHolder.createFailedResponse(loadResponse.errorCode, loadResponse.errorMessages, HashMap())
        }
    }

    /**
     * The lottery list is converted by getListOfUiLotteries, which also receives this repository.
     */
    suspend fun loadLotteriesList(): ResponseHolder<ArrayList<UiLotteryDataModel>>{
        val response = performWithTokenCheck {apiToken->
            val apiRequest = LavaApiRequests("https://api.loyale.io/", activity)
            return@performWithTokenCheck apiRequest.getLotteriesList(apiToken, schemeId)
        }

        if (response.isSucceed){
            val nresponse = response.payload!!
            return ResponseHolder.createSucceedResponse(getListOfUiLotteries(nresponse, this), HashMap())
        }else{
            return ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, HashMap())
        }
    }

    /**
     * Every request in this class that takes a scheme id receives this value.
     */
    override val schemeId: String
        get() = SCHEME_ID

    /**
     * The filter is lotteryId==<id>; the raw API reward models are returned.
     */
    suspend fun getLotteryRewards(lotteryId: String): ResponseHolder<ArrayList<ApiLotteryRewardDataModel>> {
        val filter = "lotteryId==$lotteryId"

        return performWithTokenCheck {accessToken: String ->
            val request = LavaApiRequests("https://api.loyale.io/", activity)
            request.getLotterysRewarsList(accessToken, schemeId, filter)
        }
    }

    /**
     * Written to both dataCash and LavaLocalStorage, so returnSavedReceiptUriStringToSend can
     * still find it after dataCash is recreated.
     */
    fun saveReceiptUriStringToSend(imageUriString: String) {
        dataCash.receiptImageUriString = imageUriString
        LavaLocalStorage(activity).saveReceiptImageString(imageUriString)
    }

    /**
     * The dataCash value wins; local storage is read only when dataCash has none.
     */
    fun returnSavedReceiptUriStringToSend(): String? {
        return dataCash.receiptImageUriString ?: LavaLocalStorage(activity).getSavedReceiptImageString()
    }

    /**
     * Fire-and-forget on Dispatchers.Default: this returns before the request runs and its result
     * is discarded. The two-argument call inside resolves to the useCoupon(token, coupon)
     * extension, not to this method.
     */
    fun useCoupon(coupon: UiCoupon) {
        CoroutineScope(Dispatchers.Default).launch {
            performWithTokenCheck {
                useCoupon(it, coupon)
            }
        }
    }

    /**
     * Creates the list on first use, appends without any duplicate check and saves the whole list.
     */
    fun addNewRedeemedCoupon(coupon: UiCoupon) {
        if (dataCash.redemedCouponsList == null) dataCash.redemedCouponsList = arrayListOf()
        dataCash.redemedCouponsList!!.add(coupon)
        LavaLocalStorage(activity).saveListOfRedeemedCoupons(dataCash.redemedCouponsList!!)
    }

    /**
     * Prefers dataCash and falls back to storage, and returns null only when neither has a list.
     * Each call rewrites both. With coupons redeemed at now+60000 and now-1000, only the first is
     * kept.
     */
    fun getRedeemedCoupons(): ArrayList<UiCoupon>? {
        val list = dataCash.redemedCouponsList ?: LavaLocalStorage(activity).getRedeemedCoupons()
        val currentTime = Date().time
        if (list == null) return null
        // Keep only coupons whose redeemed time is still ahead of now, and persist the result
        dataCash.redemedCouponsList = ArrayList(list.filter { it.redeemedTime > currentTime })
        LavaLocalStorage(activity).saveListOfRedeemedCoupons(dataCash.redemedCouponsList!!)
        return dataCash.redemedCouponsList
    }


    /**
     * Only the list reference is stored; later changes to the caller's list show through the
     * getter.
     */
    fun saveSelectedLotteryTicketsList(ticketsList: ArrayList<UiLotteryTicketsDataModel>) {
        dataCash.ticketsList = ticketsList
    }

    /**
     * Always wraps the stored list in a SUCCEED holder with null headers, even when no list was
     * saved and the payload is null.
     */
    fun getSelectedLotteryTicketsList(): ResponseHolder<ArrayList<UiLotteryTicketsDataModel>>{
        return ResponseHolder(null, ResponseHolder.ResponseStatus.SUCCEED, dataCash.ticketsList, null, null)
    }

    /**
     * Each page is loaded through pagedGiftcards(filter, page). pageSize and initialLoadSize are
     * both 10, matching the size that extension requests, and the load size the paging source
     * passes is ignored.
     */
    fun pagedGiftcards(filter: String): Flow<PagingData<ApiGiftCardsLinkedResponseDataModel>> {
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10),
            pagingSourceFactory = { GiftcardsPagingSource { page, _ -> this@LavaRepository.pagedGiftcards(filter, page) } }
        ).flow
    }

    /**
     * Here the Bearer prefix is added to the token before the call.
     */
    suspend fun getBanners(): ResponseHolder<List<BannerModel>> {
        return performWithTokenCheck {
            ApiRequests(baseUrl, activity).getBanners(token = "Bearer $it", schemeId)
        }
    }

    /**
     * As in getBanners, the Bearer prefix is added here, and the Unit result is returned
     * unchanged.
     */
    suspend fun sendVoucherByPost(customerData: ApiVoucherPostDataModel): ResponseHolder<Unit> {
        return performWithTokenCheck {
            ApiRequests(baseUrl, activity).sendVoucherByPost("Bearer $it", schemeId, customerData)
        }
    }

    companion object {
        /**
         * Read through the schemeId override.
         */
        private const val SCHEME_ID = "YOUR_LOYALE_SCHEME_ID"
    }
}
