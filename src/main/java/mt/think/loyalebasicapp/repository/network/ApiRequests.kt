/*
 * Wraps the scheme's REST endpoints as suspend functions that return ResponseHolder results
 * instead of throwing. Most methods build a fresh ApiService through
 * RetrofitCreator.getRetrofit(baseUrl) and prefix the caller's raw token with "Bearer " to form
 * the Authorization value. The call then runs inside performWithErrorHandling with
 * applicationContext, which checks connectivity first and turns HTTP errors and exceptions into
 * failed holders. No state is kept between calls beyond baseUrl and applicationContext, so methods
 * can be called in any order; sequencing, such as obtaining a token before using it, is up to the
 * caller. Filter arguments are passed through unchanged, and logout and isTokenValid make no
 * request.
 */
package mt.think.loyalebasicapp.repository.network

import android.content.Context
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import mt.think.loyalebasicapp.repository.models.LoginRequestModel
import mt.think.loyalebasicapp.repository.models.LoginResponseDataModel
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.AdminSchemeRole
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiAreaCodesDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiCategoryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiCheckVerificationPinModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiCountryModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiIsFieldExistsModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiLevelDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestChangePassDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestCheckoutDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestDeactivateAccountModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestEmailDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendBySms
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendsByEmailsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestMatchContactsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestMessage
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestNewCard
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestRegistedPushToken
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestResetPassswordDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestTransationSplit
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseAddCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseBasicUserData
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCheckPinDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCoversionRate
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMatchContactsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMessageDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseOutletModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponsePhotoUpload
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseProductDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseReferralMessage
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseReferralMessageNew
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseRewardDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeWithAdditionalsModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSendPointDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseVisitsNumber
import mt.think.loyalebasicapp.repository.models.api_models.ApiTier
import mt.think.loyalebasicapp.repository.models.api_models.ApiTown
import mt.think.loyalebasicapp.repository.models.api_models.Coupon
import mt.think.loyalebasicapp.repository.models.api_models.RequestVerifyPhonePinModel
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryRewardDataModel
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiProfileCustomer
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserProfileDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAdditionalSchemeFieldsResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiBovCardBodyDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiBovCardResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCouponStateDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerCouponResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerStatisticsResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerUsedCouponResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGainRateResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGeneratedQrcodeDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftMessageInfoDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiLinkGiftCardBodyDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReferralCodeDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReplacePushTokenDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReplacePushTokenResponseModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiRequestSchemeNotificationStatusModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponsePointsBalance
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponseSchemeNotificationModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponseTransactionCreateSimulateModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiStripePaymentBody
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiStripePaymentResultDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiTransactionCreateModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiUseCouponBodyModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiVoucherPostDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.BannerModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.GiftCardProductResponse
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Authorization prefix including its trailing space, so BEARER + token with token abc gives
 * "Bearer abc"; the methods below build the same string inline or from AUTHORIZATION_TYPE plus a
 * space.
 */
const val BEARER = "Bearer "
/**
 * Page size of 10; loadTransactionsListByPage passes the literal 10 rather than this constant, so
 * the two have to be changed together to stay equal.
 */
const val DEFAULT_PAGE_SIZE = 10

const val API_SCHEME_NOTIFICATION_STATUS_ENABLED = 0
const val API_SCHEME_NOTIFICATION_STATUS_DISABLED = 1

/**
 * The class is open but its members are not, so a subclass can add calls but cannot replace these;
 * applicationContext is only handed to performWithErrorHandling for its connectivity check.
 */
open class ApiRequests(val baseUrl: String, val applicationContext: Context) {

    //TODO schemeId should not be here
    @Deprecated("better not to use, someday could be deprecated")
    suspend fun getCustomerBasicInfo(
            token: String, //TODO remove this from code and pass token in Retrofit service creation
            schemeId: String,
            userId: String)
            : ResponseHolder<ApiResponseBasicUserData> =
            performWithErrorHandling(applicationContext) {
                // with() makes the new ApiService the receiver, so the unqualified
                // getCustomerBasicInfo inside resolves to the service method, which takes the
                // scheme id before the header, not to this wrapper.
                with(RetrofitCreator.getRetrofit(baseUrl))
                {
                    getCustomerBasicInfo(schemeId, "Bearer $token", userId)
                }
            }

    /**
     * Returns the scheme's categories; the service receives the scheme id first and the prefixed
     * header second, the reverse of the tier and level calls below.
     */
    suspend fun getCategories(shemeId: String, userToken: String): ResponseHolder<ArrayList<ApiCategoryDataModel>> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl))
                {
                    getCategoriesList(shemeId, "Bearer $userToken")
                }
            }

    /**
     * filter is forwarded verbatim, for instance a string built with getFilterFromList; nothing
     * here checks it, and whatever the server answers is mapped by performWithErrorHandling.
     */
    suspend fun getTiersList(token: String, schemeId: String, filter: String): ResponseHolder<ArrayList<ApiTier>> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl))
                {
                    getTiersList("Bearer $token", schemeId, filter)
                }
            }

    /**
     * Same shape as getTiersList, only the endpoint and result type differ; the header goes first,
     * then scheme id and filter.
     */
    suspend fun getLevelsList(token: String, schemeId: String, filter: String): ResponseHolder<ArrayList<ApiLevelDataModel>> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl))
                {
                    getLevelsList("Bearer $token", schemeId, filter)
                }
            }

    /**
     * The signature order is schemeId, token, levelId, while the service is called with header,
     * schemeId, levelId; all three are Strings, so a caller swapping scheme and token would still
     * compile.
     */
    suspend fun getLevelByid(schemeId: String, token: String, levelId: String): ResponseHolder<ApiLevelDataModel> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl))
                {
                    getLevelById("Bearer $token", schemeId, levelId)
                }
            }

    /**
     * The result is typed Any because the body is cast unchecked in performWithErrorHandling;
     * callers should treat the body as opaque and rely only on the holder's success or failure.
     */
    suspend fun performInviteFriends(token: String, schemeId: String, apiRequestInviteFriendDataModel: ApiRequestInviteFriendDataModel): ResponseHolder<Any> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl))
                {
                    inviteFriend("Bearer $token", schemeId, apiRequestInviteFriendDataModel)
                }
            }

    /**
     * Fetches the visit count for userId; the service order is scheme id, header, user id.
     */
    suspend fun getVisitsNumber(token: String, schemeId: String, userId: String): ResponseHolder<ApiResponseVisitsNumber> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl)) {
                    getCustomerVisits(schemeId, "Bearer $token", userId)
                }
            }

    /**
     * filter narrows the lottery rewards list and goes in as the third service argument, unlike
     * getLotteriesList, which takes no filter.
     */
    suspend fun getLotterysRewarsList(token: String, schemeId: String, filter: String): ResponseHolder<ArrayList<ApiLotteryRewardDataModel>> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl)) {
                    getLotterysRewardsList(schemeId, "Bearer $token", filter)
                }
            }

    /**
     * Unfiltered lottery list for the scheme, with scheme id first and the header second.
     */
    suspend fun getLotteriesList(token: String, schemeId: String): ResponseHolder<ArrayList<ApiLotteryDataModel>> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl)) {
                    getLotteriesList(schemeId, "Bearer $token")
                }
            }

    /**
     * Asks for page 1 with a page size of 1500 so the area-code list arrives in one request;
     * entries beyond the first 1500, if any, are not fetched. No token or scheme id is sent.
     */
    suspend fun getAreasCodes(): ResponseHolder<ArrayList<ApiAreaCodesDataModel>> =
        performWithErrorHandling(applicationContext){
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            apiRequests.getAreasCodes(
                page = 1,
                pageSize = 1500
            )
        }


    /**
     * Public lookup with no token, scheme or paging arguments; the country list is returned as the
     * server sends it.
     */
    suspend fun getCountriesList(): ResponseHolder<ArrayList<ApiCountryModel>> =
        performWithErrorHandling(applicationContext){
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            apiRequests.getCountriesList()
        }

    // Alerts

    suspend fun getAlertsList(
        token: String,
        schemeId: String,
        userId: String
    ): ResponseHolder<ArrayList<ApiAlertDataModel>> {
        // The sort key is the literal "-createdDate", the same value as SORT_ALERT_DATE; named
        // arguments keep the four Strings from being mixed up.
        return performWithErrorHandling(applicationContext){
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            apiRequests.getAlertsList(
                authHeader = "Bearer $token",
                schemeId = schemeId,
                sorting = "-createdDate",
                customerId = userId
            )
        }
    }

    /**
     * Returns linked alerts narrowed by filter with the same fixed "-createdDate" sort; the
     * element type differs from getAlertsList, so the two results are not interchangeable.
     */
    suspend fun getLinkedAlertsList(
        token: String,
        schemeId: String,
        filter: String
    ): ResponseHolder<ArrayList<ApiAlertsLinkedResponseDataModel>> {
        return performWithErrorHandling(applicationContext){
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            apiRequests.getLinkedAlertsList(
                authHeader = "Bearer $token",
                schemeId = schemeId,
                filter = filter,
                sort = "-createdDate"
            )
        }
    }


    /**
     * The result type is Unit, so a success holds no useful body; the alert is addressed by
     * scheme, customer and alert id together.
     */
    suspend fun deleteAlert(
        schemeId: String,
        token: String,
        userId: String,
        alertId: String
    ): ResponseHolder<Unit> =
        performWithErrorHandling(applicationContext){
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            apiRequests.deleteAlert(
                schemeId = schemeId,
                authHeader = "Bearer $token",
                customerId = userId,
                alertId = alertId
            )
        }


    /**
     * Single-alert lookup; the parameter order is schemeId then token, and named arguments map
     * them onto the service.
     */
    suspend fun getAlertById(
        schemeId: String,
        token: String,
        alertId: String
    ): ResponseHolder<ApiAlertDataModel> =
        performWithErrorHandling(applicationContext){
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            apiRequests.getAlertById(
                authHeader = "Bearer $token",
                schemeId = schemeId,
                alertId = alertId
            )
        }

    // Coupons

    suspend fun getCouponByid(
        schemeId: String,
        token: String,
        couponId: String
    ): ResponseHolder<Coupon> =
        performWithErrorHandling(applicationContext){
            // Named arguments map scheme, header and coupon id; the result is the plain Coupon
            // model, not the customer-linked view returned by getCouponsLinkedWithFilter.
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            apiRequests.getCouponById(
                authHeader = "Bearer $token",
                schemeId = schemeId,
                couponId = couponId
            )
        }

    /**
     * Lists the coupons for userId with no filter, sort or paging; getCouponsLinkedWithFilter is
     * the paged form.
     */
    suspend fun getCouponsList(
        token: String,
        schemeId: String,
        userId: String
    ): ResponseHolder<ArrayList<ApiResponseCouponDataModel>> =
        performWithErrorHandling(applicationContext){
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            apiRequests.getCouponsList(
                schemeId = schemeId,
                authHeader = "Bearer $token",
                customerId = userId
            )

        }

    /**
     * filters defaults to an empty string, but it sits before page and pageSize, so a caller that
     * omits it must pass those two by name. The sort is fixed to "coupon.name", and page and
     * pageSize go through unchecked.
     */
    suspend fun getCouponsLinkedWithFilter(
        schemeId: String,
        token: String,
        filters: String = "",
        page: Int,
        pageSize: Int
    ): ResponseHolder<ArrayList<ApiCustomerCouponResultView>> =
        performWithErrorHandling(applicationContext){
            val apiRequests: ApiService = RetrofitCreator.getRetrofit(baseUrl)
            apiRequests.getCouponsLinkedWithFilter(
                schemeId = schemeId,
                authHeader = "Bearer $token",
                filters = filters,
                sorts = "coupon.name",
                page = page,
                pageSize = pageSize
            )
        }

    /**
     * Always sends the state "OPENED" for the given coupon; there is no parameter for any other
     * state.
     */
    suspend fun updateCouponState(
        schemeId: String,
        token: String,
        couponId: String
    ): ResponseHolder<ApiCustomerCouponResultView> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).updateCouponState(
                "Bearer $token",
                schemeId,
                couponId,
                ApiCouponStateDataModel("OPENED")
            )
        }
    }

    /**
     * Takes no coupon id and builds no body; only the header and scheme id reach the service.
     */
    suspend fun updateCouponsStateToDismissed(
        schemeId: String,
        token: String
    ): ResponseHolder<Unit> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).updateCouponsStateToDismissed(
                "Bearer $token",
                schemeId
            )
        }
    }

    /**
     * Sorts by the literal "-createdDate", equal to SORT_REWARDS, and sends no filter or paging
     * arguments.
     */
    suspend fun getRewardsList(
        token: String,
        schemeId: String
    ): ResponseHolder<ArrayList<ApiResponseRewardDataModel>> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getRewardsList("Bearer $token", schemeId, "-createdDate")
        }
    }

    /**
     * The service order is scheme id, header, user id, coupon id; the result is typed
     * ApiResponseAddCouponDataModel.
     */
    suspend fun addCouponToUserById(
        schemeId: String,
        token: String,
        userId: String,
        couponId: String
    ): ResponseHolder<ApiResponseAddCouponDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).addCouponToUserById(schemeId,
                "Bearer $token", userId, couponId)
        }
    }

    /**
     * couponId and outletId are packed into ApiUseCouponBodyModel in that order; swapping the two
     * String arguments would compile but send the ids in the wrong fields.
     */
    suspend fun useCoupon(
        schemeId: String,
        token: String,
        couponId: String,
        outletId: String
    ): ResponseHolder<Any> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl)
                .useCoupon(schemeId, "Bearer $token", ApiUseCouponBodyModel(couponId, outletId))
        }
    }

    /**
     * Delegates to the service's couponToggleFavotite with scheme id, header and coupon id; no
     * target state is sent, only the coupon id.
     */
    suspend fun toggeleStateOfCoupon(
        schemeId: String,
        token: String,
        couponId: String
    ): ResponseHolder<Any> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl)
                .couponToggleFavotite(schemeId, "Bearer $token", couponId)
        }
    }

    /**
     * No Authorization header is sent; the credentials travel in LoginRequestModel(login, pass)
     * and the result is a LoginResponseDataModel, while the other methods need a token supplied by
     * their caller.
     */
    suspend fun login(
        schemeId: String,
        login: String,
        pass: String
    ): ResponseHolder<LoginResponseDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).authUser(schemeId, LoginRequestModel(login, pass))
        }
    }

    /**
     * Same request body shape as login but a separate admin service method; the first field
     * carries an email here.
     */
    suspend fun adminLogin(
        schemeId: String,
        email: String,
        pass: String
    ): ResponseHolder<LoginResponseDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl)
                .authAdminUser(schemeId, LoginRequestModel(email, pass))
        }
    }

    /**
     * This three-argument form sends userId in an ApiRequestDeactivateAccountModel body;
     * ReplaceWith points IDE quick-fixes to the two-argument overload, which sends no body.
     */
    @Deprecated(
        message = "Use ",
        replaceWith = ReplaceWith("deactivateAccount(schemeId, token)")
    )
    suspend fun deactivateAccount (
        schemeId: String,
        token: String,
        userId: String
    ): ResponseHolder<Any> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl)
                .deactivateCustomer(
                    schemeId,
                    "Bearer $token",
                    ApiRequestDeactivateAccountModel(
                        userId
                    )
                )
        }
    }

    //region Deactivate
    suspend fun deactivateAccount(schemeId: String, token: String): ResponseHolder<Any> =
        performWithErrorHandling(applicationContext) {
            // Overload resolution picks this form when only scheme id and token are given; the
            // service receives just those two, with no customer id.
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            retrofit.deactivateCustomer(schemeId, "Bearer $token")
        }
    //endregion

    // region Push tokens
    suspend fun registerPushToken(
        schemeId: String,
        token: String,
        userId: String
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        // The token parameter here is the push token, not an auth token: it goes into
        // ApiRequestRegistedPushToken together with userId, and no Authorization header is sent.
        val retrofit = RetrofitCreator.getRetrofit(baseUrl)
        val registeredToken = ApiRequestRegistedPushToken(userId, token)
        retrofit.registerPushToken(schemeId, registeredToken)
    }
    // endregion

    // region Transaction list
    suspend fun loadAllTransactionsList(
        schemeId: String,
        filter: String,
        token: String
    ): ResponseHolder<ArrayList<ApiTransactionDataModel>> =
        performWithErrorHandling(applicationContext) {
            // Passes null for page and page size, unlike loadTransactionsListByPage, and sorts by
            // "-transactionDate" as in SORT_TRANSACTIONS_DATE. The parameter order here is
            // schemeId, filter, token, while the paged version takes token before filter; all are
            // Strings, so a swap compiles silently.
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            retrofit.getTransactionsByPage(
                schemeId,
                "Bearer $token",
                null,
                null,
                filter,
                "-transactionDate"
            )
        }

    suspend fun loadTransactionsListByPage(
        schemeId: String,
        token: String, filter: String, pageToDownload: Int
    ): ResponseHolder<ArrayList<ApiTransactionDataModel>> =
        performWithErrorHandling(applicationContext) {
            // Requests pageToDownload with a fixed size of 10, so if the server counts pages from
            // 1, page 3 covers items 21 to 30.
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            retrofit.getTransactionsByPage(
                schemeId,
                "Bearer $token",
                pageToDownload,
                10,
                filter,
                "-transactionDate"
            )
        }
    // endregion

    // region New card
    suspend fun requestNewCard(token: String, schemeId: String, customerId: String): ResponseHolder<Unit> =
        performWithErrorHandling(applicationContext) {
            // schemeId goes both into the ApiRequestNewCard body and into the service's scheme
            // argument; customerId goes only into the body.
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            val card = ApiRequestNewCard(schemeId, customerId)
            retrofit.requestNewCard("Bearer $token", schemeId, card)
        }
    // endregion

    // region Change password
    suspend fun requestRestoringPass(
        schemeId: String,
        email: String
    ): ResponseHolder<ApiResponseMessageDataModel> =
        performWithErrorHandling(applicationContext) {
            // No auth header is sent: the email is wrapped in ApiRequestEmailDataModel and sent
            // with the scheme id only.
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            val model = ApiRequestEmailDataModel(email)
            retrofit.requestRestoringPass(schemeId, model)
        }

    /**
     * Admin counterpart of requestRestoringPass with the same body, but its result is typed as a
     * plain String rather than a message model.
     */
    suspend fun requestRestoringAdminPass(schemeId: String, email: String): ResponseHolder<String> =
        performWithErrorHandling(applicationContext) {
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            val model = ApiRequestEmailDataModel(email)
            retrofit.requestRestoringAdminPass(schemeId, model)
        }

    suspend fun resetPassword(
        schemeId: String,
        resetPassData: ApiRequestResetPassswordDataModel
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        // resetPassData is sent exactly as the caller prepared it; no token is needed, only the
        // scheme id.
        val retrofit = RetrofitCreator.getRetrofit(baseUrl)
        retrofit.resetPassword(schemeId, resetPassData)
    }

    suspend fun changePassword(
        schemeId: String,
        changePassDataModel: ApiRequestChangePassDataModel,
        token: String
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        // Unlike resetPassword, this call is authenticated: the token becomes the Bearer header
        // and the model carries the password change.
        val retrofit = RetrofitCreator.getRetrofit(baseUrl)
        retrofit.changePassword(schemeId, "Bearer $token", changePassDataModel)
    }
    // endregion

    suspend fun getPointsBalance(
        schemeId: String,
        token: String,
        filter: String
    ): ResponseHolder<ArrayList<ApiResponsePointsBalance>> {
        // filter is forwarded unchanged; an empty list in the body still comes back as a success
        // holder.
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl)
                .getPointsBalanceList(schemeId, "Bearer $token", filter)
        }
    }

    suspend fun getOutletsList(
        schemeId: String,
        token: String,
        filter: String
    ): ResponseHolder<ArrayList<ApiResponseOutletModel>> {
        // The sort is fixed to "-name"; filter is forwarded unchanged, for example a string from
        // getFranchiseIdFilter.
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl)
                .getOutletsListByFilter(schemeId, "Bearer $token", filter, "-name")
        }
    }

    /**
     * Fetches a single franchise by id; getFranchaise is the filtered list form.
     */
    suspend fun getFranchiseById(
        schemeId: String,
        token: String,
        franchiseId: String
    ): ResponseHolder<ApiResponseFranchiseDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl)
                .getFranchiseById(schemeId, "Bearer $token", franchiseId)
        }
    }

    /**
     * Filtered franchise list, sorted by the fixed key "-name" like getOutletsList.
     */
    suspend fun getFranchaise(
        schemeId: String,
        token: String,
        filter: String
    ): ResponseHolder<ArrayList<ApiResponseFranchiseDataModel>> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl)
                .getFranchise(schemeId, "Bearer $token", filter, "-name")
        }
    }

    /**
     * Takes the data model before the scheme id, unlike most methods here; no token is sent, and
     * the result is typed ApiRegistrationDataModel too.
     */
    suspend fun register(registrationDataModel: ApiRegistrationDataModel, schemeId: String): ResponseHolder<ApiRegistrationDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).registerNewUser(schemeId, registrationDataModel)
        }
    }

    /**
     * The parameter order here is token first, then schemeId, unlike the list calls above.
     * Swapping them would still compile because both are String.
     */
    suspend fun updateCustomersData(
        token: String,
        schemeId: String,
        updatedUserData: ApiUserProfileDataModel
    ): ResponseHolder<Any> {
        // The profile model is sent whole as given; the service receives the header first, then
        // scheme id.
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).updateProfileData("Bearer $token", schemeId, updatedUserData)
        }
    }

    /**
     * No auth header is sent; the four Strings are passed positionally in the order they are
     * declared, so that order has to stay aligned with the service signature.
     */
    suspend fun isAdditionalFieldUnique(
        schemeId: String,
        additionalFieldKey: String,
        additionalFieldValue: String,
        excludedCustomerId: String
    ): ResponseHolder<ApiIsFieldExistsModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).isAdditionalFieldUnique(
                schemeId, additionalFieldKey, additionalFieldValue, excludedCustomerId
            )
        }
    }

    /**
     * Filtered customer list; only the filter decides which customers come back, with no sort or
     * paging sent.
     */
    suspend fun getCustomersList(
        schemeId: String,
        token: String,
        filter: String
    ): ResponseHolder<ArrayList<ApiProfileCustomer>> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getCustomersList(schemeId, "Bearer $token", filter)
        }
    }

    /**
     * Single-profile fetch kept for older callers; getCustomerById takes the same header, scheme
     * and id inputs and returns ApiCustomer from the v2 models package.
     */
    @Deprecated("deprecated in API")
    suspend fun getCustomerData(
        token: String,
        schemeId: String,
        customerId: String
    ): ResponseHolder<ApiUserProfileDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getCustomerData("Bearer $token", schemeId, customerId)
        }
    }

    /**
     * Holds the scheme word without the space, so templates add it: "$AUTHORIZATION_TYPE $token"
     * with token abc gives "Bearer abc", the same value the literal "Bearer $token" produces
     * elsewhere. Internal limits it to this module.
     */
    companion object {
        internal const val AUTHORIZATION_TYPE = "Bearer"
    }

    /**
     * Multipart upload: the caller builds the description RequestBody and the file Part; schemeId
     * comes last in this signature, while named arguments put it first for the service.
     */
    suspend fun uploadProfileImage(
        token: String,
        customerId: String,
        description: RequestBody,
        file: MultipartBody.Part,
        schemeId: String
    ): ResponseHolder<ApiUserProfileDataModel> = performWithErrorHandling(applicationContext) {
        RetrofitCreator
            .getRetrofit(baseUrl)
            .uploadProfilePicture(
                schemeId = schemeId,
                authHeader = "$AUTHORIZATION_TYPE $token",
                customerId = customerId,
                description = description,
                file = file
            )
    }

    /**
     * Same multipart shape as uploadProfileImage but with no customer id and an
     * ApiResponsePhotoUpload result.
     */
    suspend fun uploadPhoto(
        token: String,
        description: RequestBody,
        file: MultipartBody.Part,
        schemeId: String
    ): ResponseHolder<ApiResponsePhotoUpload> = performWithErrorHandling(applicationContext) {
        RetrofitCreator
            .getRetrofit(baseUrl)
            .uploadPhoto(
                schemeId = schemeId,
                authHeader = "$AUTHORIZATION_TYPE $token",
                description = description,
                file = file
            )
    }

    /**
     * Named arguments keep header and scheme id apart, since both are Strings.
     */
    suspend fun getProductsList(
        token: String,
        schemeId: String
    ): ResponseHolder<ArrayList<ApiResponseProductDataModel>> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator
                .getRetrofit(baseUrl)
                .getProductsList(authHeader = "$AUTHORIZATION_TYPE $token", schemeId = schemeId)
        }

    /**
     * Mixes a positional schemeId with named arguments; the checkout model is sent as the caller
     * built it.
     */
    suspend fun checkoutProduct(
        token: String,
        schemeId: String,
        checkoutDataModel: ApiRequestCheckoutDataModel
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        RetrofitCreator
            .getRetrofit(baseUrl)
            .checkout(
                schemeId,
                authHeader = "$AUTHORIZATION_TYPE $token",
                checkoutDataModel = checkoutDataModel
            )
    }

    // Nothing is sent to the backend on logout.
    suspend fun logout(token: String) {
        // Returns Unit rather than a ResponseHolder, so callers have no result to check, and the
        // token argument is not read.
        return
    }

    /**
     * notificationToken is sent separately from the auth token, which only forms the Bearer
     * header.
     */
    suspend fun unsubscribeNotifications(
        schemeId: String,
        token: String,
        notificationToken: String,
    ): ResponseHolder<Any> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator
                .getRetrofit(baseUrl)
                .unsubscribeNotifications(
                    schemeId,
                    authHeader = "$AUTHORIZATION_TYPE $token",
                    notificationToken = notificationToken
                )
        }

    // The token is always treated as valid.
    suspend fun isTokenValid(
        token: String
    ): Boolean {
        // The argument is not read and no network call happens, so this returns without
        // suspending.
        return true
    }

    /**
     * Kept for older callers; it reaches the service's matchContactsWithLavaMembers, while the
     * replacement reaches matchContactsWithSchemeMembers, both with the same
     * ApiRequestMatchContactsDataModel body.
     */
    @Deprecated(message = "has been renamed to matchContactsWithSchemeMembers()")
    suspend fun matchContactsWithLavaMembers(
        schemeId: String,
        token: String,
        phoneNumbers: ArrayList<String>
    ): ResponseHolder<ApiResponseMatchContactsDataModel> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator
                .getRetrofit(baseUrl)
                .matchContactsWithLavaMembers(
                    schemeId,
                    authHeader = "$AUTHORIZATION_TYPE $token",
                    contacts = ApiRequestMatchContactsDataModel(
                        phoneNumbers = phoneNumbers
                    )
                )
        }

    /**
     * phoneNumbers are wrapped in ApiRequestMatchContactsDataModel and sent as given, with no
     * normalising or de-duplication here.
     */
    suspend fun matchContactsWithSchemeMembers(
        schemeId: String,
        token: String,
        phoneNumbers: ArrayList<String>
    ): ResponseHolder<ApiResponseMatchContactsDataModel> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator
                .getRetrofit(baseUrl)
                .matchContactsWithSchemeMembers(
                    schemeId,
                    authHeader = "$AUTHORIZATION_TYPE $token",
                    contacts = ApiRequestMatchContactsDataModel(
                        phoneNumbers = phoneNumbers
                    )
                )
        }

    /**
     * filter selects which conversion-rate overrides come back; the result is a list even when
     * only one override matches.
     */
    suspend fun getCurrencyPointConversionOverride(
        schemeId: String,
        token: String,
        filter: String
    ): ResponseHolder<ArrayList<ApiResponseCoversionRate>> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator
                .getRetrofit(baseUrl)
                .getCurrencyPointConversionOverride(
                    schemeId,
                    authHeader = "$AUTHORIZATION_TYPE $token",
                    filter = filter
                )
        }

    /**
     * Invite friend by email
     */

    suspend fun performInviteFriendsByListOfEmails(
            userToken: String, schemeId: String, apiRequestInviteFriendsByEmailsDataModel: ApiRequestInviteFriendsByEmailsDataModel
    ): ResponseHolder<ApiResponseMessageDataModel> = performWithErrorHandling(applicationContext) {
        // The request model is passed through; the service order is scheme id, header, body, while
        // this signature takes the token first.
        RetrofitCreator.getRetrofit(baseUrl).performInviteFriendsByListOfEmails(schemeId, "Bearer $userToken", apiRequestInviteFriendsByEmailsDataModel)
    }

    /**
     * Invite a  friend by sms
     */
    @Deprecated("use getReferralMessage()")
    suspend fun inviteFriendBySms(
            userToken: String, schemeId: String, inviteFriendData: ApiRequestInviteFriendBySms
    ): ResponseHolder<ApiResponseMessageDataModel> = performWithErrorHandling(applicationContext) {
        // Same argument layout as the email invite, with ApiRequestInviteFriendBySms as the body.
        RetrofitCreator.getRetrofit(baseUrl).inviteFriendBySms(schemeId, "Bearer $userToken", inviteFriendData)
    }

    /**
     * Get the referral message for a customer
     */
    suspend fun getReferralMessage(
            userToken: String, customerId: String, schemeId: String
    ): ResponseHolder<ApiResponseReferralMessage> = performWithErrorHandling(applicationContext) {
        // The signature order is userToken, customerId, schemeId, but the service receives header,
        // schemeId, customerId; all are Strings, so a caller passing scheme before customer would
        // compile and send swapped ids.
        RetrofitCreator.getRetrofit(baseUrl).getReferralMessage("Bearer $userToken", schemeId, customerId)
    }

    /**
     * new endpoint for the above function
     */
    suspend fun getReferralMessageNew(
        userToken: String, schemeId: String
    ): ResponseHolder<ApiResponseReferralMessageNew> = performWithErrorHandling(applicationContext) {
        // Takes no customer id; only the header and scheme id reach the service, and the result is
        // ApiResponseReferralMessageNew.
        RetrofitCreator.getRetrofit(baseUrl).getReferralMessageNew("Bearer $userToken", schemeId)
    }

    /**
     * Call split transactions
     */
    suspend fun splitTransaction(
            userToken: String, schemeId: String, transactionSplitRequestDataModel: ApiRequestTransationSplit
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        // The split request is forwarded unchanged to performTransactionSplitting; the result is
        // untyped Any.
        RetrofitCreator.getRetrofit(baseUrl).performTransactionSplitting(schemeId, "Bearer $userToken", transactionSplitRequestDataModel)
    }

    /**
     * Call send points
     */
    suspend fun sendPoints(
            userToken: String, schemeId: String, apiResponseSendPointDataModel: ApiResponseSendPointDataModel
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        // Although typed ApiResponseSendPointDataModel, the model is sent as the request body of
        // performSendPoints.
        RetrofitCreator.getRetrofit(baseUrl).performSendPoints(schemeId, "Bearer $userToken", apiResponseSendPointDataModel)
    }

    /**
     * Send request to send PIN to User
     */
    suspend fun requestSendPin(
            userToken: String, schemeId: String, phoneNUmber: String
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        // The phone number is wrapped in RequestVerifyPhonePinModel before sending, along with the
        // scheme id and Bearer header.
        RetrofitCreator.getRetrofit(baseUrl).requestSendPin(schemeId, "Bearer $userToken", RequestVerifyPhonePinModel(phoneNUmber))
    }

    /**
     * check verification pin
     */
    suspend fun checkVerificationPin(
            userToken: String, schemeId: String, verificationCheckModel: ApiCheckVerificationPinModel
    ): ResponseHolder<ApiResponseCheckPinDataModel> = performWithErrorHandling(applicationContext) {
            // Submits the caller's ApiCheckVerificationPinModel unchanged; the result is typed
            // ApiResponseCheckPinDataModel.
            RetrofitCreator.getRetrofit(baseUrl).checkVerificationPin(schemeId, "Bearer $userToken", verificationCheckModel)
    }

    /**
     * The message model is sent as the body with the scheme id and Bearer header.
     */
    suspend fun sendMessage(
        token: String,
        schemeId: String,
        message: ApiRequestMessage
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        RetrofitCreator.getRetrofit(baseUrl).sendMessage(
            schemeId,
            "Bearer $token",
            message
        )
    }

    /**
     * No token is sent: the scheme record is fetched by its id alone.
     */
    suspend fun getSchemeById(schemeId: String): ResponseHolder<ApiResponseSchemeModel> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getSchemeById(schemeId)
        }

    /**
     * The filter is the only argument, with no scheme id or token, so this can run before any
     * login.
     */
    suspend fun getAllSchemes(filter: String): ResponseHolder<ArrayList<ApiResponseSchemeModel>> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getAllSchemes(filter)
        }

    /**
     * Fetches a scheme together with its additional fields, without a token.
     */
    suspend fun getSchemeWithAdditionalFields(
        schemeId: String
    ): ResponseHolder<ApiResponseSchemeWithAdditionalsModel> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getSchemeWithAdditionalField(
                schemeId
            )
        }

    /**
     * locale is passed as a plain String next to the scheme id; it is not formatted here.
     */
    suspend fun getTownsByLocale(
        schemeId: String,
        locale: String
    ): ResponseHolder<ArrayList<ApiTown>> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getTownsByLocale(
                schemeId,
                locale
            )
        }

    /**
     * Returns the schemes for userId as ApiResponseSchemeModel entries, with the service order
     * scheme id, header, user id.
     */
    @Deprecated(message = "Deprecated in API. same info could be gotten with [api/Customer/{id}] call")
    suspend fun getCustomersSchemes(
        token: String,
        schemeId: String,
        userId: String
    ): ResponseHolder<ArrayList<ApiResponseSchemeModel>> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getCustomersSchemes(
                schemeId,
                "Bearer $token",
                userId
            )
        }

    /**
     * No token is sent; the roles for userId in the scheme come back as AdminSchemeRole entries.
     */
    suspend fun getAdminSchemeRoles(
        schemeId: String,
        userId: String
    ): ResponseHolder<ArrayList<AdminSchemeRole>> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getAdminSchemeRoles(
                schemeId,
                userId
            )
        }

    /**
     * Returns the v2 ApiCustomer model; the service order is scheme id, header, customer id.
     */
    suspend fun getCustomerById(
        token: String,
        schemeId: String,
        customerId: String
    ): ResponseHolder<ApiCustomer> = performWithErrorHandling(applicationContext) {
        RetrofitCreator.getRetrofit(baseUrl).getCustomerById(
            schemeId,
            "Bearer $token",
            customerId
        )
    }

    /**
     * Header first, then the scheme to join; leaveScheme below takes the same two values in the
     * same order.
     */
    suspend fun joinScheme(
        token: String,
        selectedSchemeId: String
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        RetrofitCreator.getRetrofit(baseUrl).joinScheme(
            "Bearer $token",
            selectedSchemeId
        )
    }

    /**
     * Mirror of joinScheme with the same argument order and untyped result.
     */
    suspend fun leaveScheme(
        token: String,
        selectedSchemeId: String
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        RetrofitCreator.getRetrofit(baseUrl).leaveScheme(
            "Bearer $token",
            selectedSchemeId
        )
    }

    /**
     * to send to the app server the enabled / disabled status for a notification subscription
     */
    @Deprecated("better use setNotificationStatusGeneral(), this one is relevant is only for loyale saas")
    suspend fun setNotificationStatus(
        schemeId: String,
        customerId: String,
        isSubcribed: Boolean,
        token: String
    ): ResponseHolder<Any> = performWithErrorHandling(context = applicationContext) {
        // Retrofit is obtained per call from baseUrl.
        val retrofit = RetrofitCreator.getRetrofit(baseUrl)
        val bearerToken = "Bearer $token"
        // isSubcribed picks which factory builds the model, so the scheme and customer ids reach
        // the server only inside the body; this variant passes no separate scheme id to the
        // service.
        val subscriptionData = if (isSubcribed) {
            ApiRequestSchemeNotificationStatusModel.getModelWithStatusEnabled(schemeId, customerId)
        } else {
            ApiRequestSchemeNotificationStatusModel.getModelWithStatusDisabled(schemeId, customerId)
        }
        retrofit.setNotificationStatus(bearerToken, subscriptionData)

    }

    /**
     * to send to the app server the enabled / disabled status for a notification subscription
     */
    suspend fun setNotificationStatusGeneral(
        schemeId: String,
        customerId: String,
        isSubcribed: Boolean,
        token: String
    ): ResponseHolder<Any> = performWithErrorHandling(context = applicationContext) {

        val retrofit = RetrofitCreator.getRetrofit(baseUrl)
        val bearerToken = "Bearer $token"
        // The same two factories as in setNotificationStatus build the body, chosen by
        // isSubcribed.
        val subscriptionData = if (isSubcribed) {
            ApiRequestSchemeNotificationStatusModel.getModelWithStatusEnabled(schemeId, customerId)
        } else {
            ApiRequestSchemeNotificationStatusModel.getModelWithStatusDisabled(schemeId, customerId)
        }

        // Unlike setNotificationStatus, schemeId is also passed as its own argument alongside the
        // body.
        retrofit.setNotificationStatus(
            bearerToken,
            schemeId,
            subscriptionData
        )

    }


    /**
     * get the current saved notification settings from the user
     */
    @Deprecated("better use same call but with scheme ID, this one is relevant is only for loyale saas")
    suspend fun getSchemeNotificationsData(
        customerId: String,
        token: String
    ): ResponseHolder<ArrayList<ApiResponseSchemeNotificationModel>> =
        performWithErrorHandling(context = applicationContext) {
            // The overloads are told apart by arity: this two-argument form takes customerId then
            // token and sends no scheme id.
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            val bearerToken = "Bearer $token"
            retrofit.getSchemeNotificationsData(bearerToken, customerId)
        }

    /**
     * get the current saved notification settings from the user
     */
    suspend fun getSchemeNotificationsData(
        customerId: String,
        schemeId: String,
        token: String
    ): ResponseHolder<ArrayList<ApiResponseSchemeNotificationModel>> =
        performWithErrorHandling(context = applicationContext) {
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            val bearerToken = "Bearer $token"
            // The service receives header, schemeId, customerId, while the signature orders
            // customerId, schemeId, token.
            retrofit.getSchemeNotificationsData(bearerToken, schemeId, customerId)
        }


    /**
     * simulate the creation of the transactions on the server
     * @return the simulation result
     */
    suspend fun simulateTransactionsCreation(
        transactionsToCreate: ArrayList<ApiTransactionCreateModel>,
        schemeId: String,
        token: String
    ): ResponseHolder<ApiResponseTransactionCreateSimulateModel> =
        performWithErrorHandling(context = applicationContext) {
            // The whole list goes in one request, while createNewTransaction takes a single model;
            // in both signatures the data comes first and the token last.
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            val bearerToken = "Bearer $token"
            retrofit.simulateTransactionsCreation(bearerToken, schemeId, transactionsToCreate)
        }


    /**
     * create the transaction on the server
     */
    suspend fun createNewTransaction(
        transactionToCreate: ApiTransactionCreateModel,
        schemeId: String,
        token: String
    ): ResponseHolder<Any> =
        performWithErrorHandling(context = applicationContext) {
            // The result is typed Any, so whatever body arrives is returned uncast.
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            val bearerToken = "Bearer $token"
            retrofit.createNewTransaction(bearerToken, schemeId, transactionToCreate)
        }

    /**
     * to get the additional fields of the scheme
     */
    suspend fun getAdditionalSchemeFields(
        schemeId: String,
        key: String,
    ): ResponseHolder<ApiAdditionalSchemeFieldsResponseDataModel> =
        performWithErrorHandling(context = applicationContext) {
            // No auth header is sent; key is passed after the scheme id.
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            retrofit.getAdditionalSchemeFields(schemeId, key)
        }


    /**
     * to suspend the user account from the BE
     */
    suspend fun suspendUserAccount(
        token: String,
        schemeId: String,
        id: String
    ): ResponseHolder<Any> = performWithErrorHandling(context = applicationContext) {
        // The id is forwarded as given after the header and scheme id; nothing here compares it
        // with the token's own customer.
        val retrofit = RetrofitCreator.getRetrofit(baseUrl)
        val bearerToken = "Bearer $token"
        retrofit.suspendUserAccount(bearerToken, schemeId, id)
    }

    /**
     * tokenData carries the replacement push-token data, while token is the auth token turned into
     * the Bearer header.
     */
    suspend fun updatePushToken(token: String,
                                schemeId: String,
                                tokenData: ApiReplacePushTokenDataModel): ResponseHolder<ApiReplacePushTokenResponseModel> =
        performWithErrorHandling(context = applicationContext) {
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            val bearerToken = "Bearer $token"
            retrofit.updatePushToken(bearerToken, schemeId, tokenData)
        }

    /**
     * GET REFERRAL CODE
     * @token - auth token, sent as "Bearer <token>"
     * @schemeId - value from SchemeConfig
     */
    suspend fun getReferralCode(token: String, schemeId: String): ResponseHolder<ApiReferralCodeDataModel> =
        performWithErrorHandling(applicationContext) { RetrofitCreator
            .getRetrofit(baseUrl)
            .getReferralCode(token = "Bearer $token", schemeId = schemeId)
        }

    /**
     * GET GIFT CARDS LINKED WITH FILTERS, sorted by "-createdDate"
     * @authHeader - auth token, sent as "Bearer <authHeader>"
     * @page [query] The current page number.
     * @pageSize [query] Number of records to show on each page.
     *
     * @return [ ResponseHolder ]
     */
    suspend fun getGiftCardsLinked(
        authHeader: String,
        schemeId: String,
        filters: String, page: Int, pageSize: Int
    ) : ResponseHolder<ArrayList<ApiGiftCardsLinkedResponseDataModel>> =
        performWithErrorHandling(applicationContext) {
            // The sort key "-createdDate" is fixed and callers cannot change it. Page and pageSize
            // are passed through unchecked.
            RetrofitCreator.getRetrofit(baseUrl)
                .getGiftCardsLinked("Bearer $authHeader", schemeId, filters, "-createdDate", page, pageSize)
        }

    /**
     * GET GIFT CARD LINKED
     * @schemeId - value from SchemeConfig
     * @giftCardLinkedId
     * @authHeader - auth token
     */
    suspend fun getGiftCardLinkedById(authHeader: String, schemeId: String, giftCardLinkedId: String)
        : ResponseHolder<ApiGiftCardsLinkedResponseDataModel> =
        performWithErrorHandling(applicationContext) {
            // authHeader is a raw token despite its name; "Bearer " is prepended here, so passing
            // an already prefixed value would produce "Bearer Bearer ...".
            RetrofitCreator.getRetrofit(baseUrl)
                .getGiftCardLinkedById("Bearer $authHeader", schemeId, giftCardLinkedId)
        }

    /**
     * LINK GIFT CARD
     * @schemeId - value from SchemeConfig
     * @authHeader - auth token
     * @giftCardData
     */
    suspend fun linkGiftCard(authHeader: String, schemeId: String, giftCardData: ApiLinkGiftCardBodyDataModel)
        : ResponseHolder<ApiGiftCardsLinkedResponseDataModel> =
        performWithErrorHandling(applicationContext) {
            // Named arguments hand the body to the service; the result is the same linked gift
            // card model that getGiftCardLinkedById returns.
            RetrofitCreator
                .getRetrofit(baseUrl)
                .linkGiftCard(authHeader = "Bearer $authHeader", schemeId = schemeId, giftCardData = giftCardData)
        }

    /**
     * GET BARCODE BY TYPE
     * @param type barcode type code
     * @param identifier data to encode
     */
    suspend fun getBarcodeWithType(
        token: String, schemeId: String, type: Int, identifier: String) : ResponseHolder<ApiGeneratedQrcodeDataModel> =
        performWithErrorHandling(applicationContext) {
            // type and identifier are passed as given; nothing checks that the code type fits the
            // identifier.
            RetrofitCreator.getRetrofit(baseUrl).getBarcodeWithType(
                authHeader = "Bearer $token", schemeId = schemeId, type = type, identifier = identifier)
        }


    /**
     * Get Customer statistics
     * @param authHeader auth code
     * @param customerId customer id
     */
    suspend fun getCustomerStatistics(authHeader: String, schemeId: String, customerId: String)
    : ResponseHolder<ArrayList<ApiCustomerStatisticsResponseDataModel>> =
        performWithErrorHandling(applicationContext) {
            // Same raw-token convention as the gift card calls: authHeader gets "Bearer "
            // prepended.
            RetrofitCreator.getRetrofit(baseUrl)
                .getCustomerStatistics("Bearer $authHeader", schemeId, customerId)
        }


    /**
     * GET WITH FILTER
     * @token - auth token
     */
    suspend fun getUsedCouponsLinkedWithFilter(schemeId: String, token: String, filters: String, page: Int,
                                               pageSize: Int): ResponseHolder<ArrayList<ApiCustomerUsedCouponResultView>> =
        performWithErrorHandling(applicationContext) {
            // The sort is fixed to "-createdDate", unlike getCouponsLinkedWithFilter, which sorts
            // by "coupon.name"; here the header comes before the scheme id.
            RetrofitCreator.getRetrofit(baseUrl)
                .getUsedCouponsLinkedWithFilter("Bearer $token", schemeId, filters, "-createdDate", page, pageSize)
        }


    /**
     * Get customer bov cards
     * @param token auth token
     */
    suspend fun getBovCards(schemeId: String, token: String): ResponseHolder<ArrayList<ApiBovCardResponseDataModel>> =
        performWithErrorHandling(applicationContext) {
            // No filter or paging arguments are sent; scheme id comes before the header.
            RetrofitCreator.getRetrofit(baseUrl).getBovCards(schemeId, "Bearer $token")
        }

    /**
     * Link bov card
     * @param schemeId id from SchemeConfig
     * @param token auth token, sent as "Bearer <token>"
     * @param bovCard object representing card data to be linked
     */
    suspend fun linkBovCard(schemeId: String, token: String, bovCard: ApiBovCardBodyDataModel): ResponseHolder<ApiBovCardResponseDataModel> =
        performWithErrorHandling(applicationContext) {
            // The card body is sent unchanged, and the linked card model is returned on success.
            RetrofitCreator.getRetrofit(baseUrl).linkBovCard(schemeId, "Bearer $token", bovCard)
        }

    /**
     * Builds the header by concatenation instead of a template; the value is the same "Bearer "
     * plus token, and the card is addressed by enrollmentId.
     */
    suspend fun unlinkBovCard(
        schemeId: String,
        token: String,
        enrollmentId: String
    ): ResponseHolder<Any> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).unlinkBovCard(
                schemeId, "Bearer " + token,
                enrollmentId
            )
        }
    }

    /**
     * enqueueTime is forwarded as a String without parsing, so its format has to match what the
     * service expects already.
     */
    suspend fun scheduleEmail(
        schemeId: String,
        token: String,
        giftCardId: String,
        recipientEmail: String,
        enqueueTime: String
    ): ResponseHolder<Any> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).scheduleEmail(
                schemeId, "Bearer " + token,
                giftCardId, recipientEmail, enqueueTime
            )
        }
    }

    /**
     * The filter "isPurchasable==true" and the sort "-createdDate" are fixed, so this method
     * cannot list products outside that filter.
     */
    suspend fun getProduct(
        schemeId: String,
        token: String
    ): ResponseHolder<ArrayList<GiftCardProductResponse>> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl)
                .getProduct(schemeId, "Bearer " + token, "isPurchasable==true", "-createdDate")
        }
    }

    /**
     * authHeader is a raw token with "Bearer " prepended; the Stripe payment body goes through
     * unchanged.
     */
    suspend fun createStripeTransaction(
        authHeader: String,
        schemeId: String,
        stripeTransactionModel: ApiStripePaymentBody
    ): ResponseHolder<ApiStripePaymentResultDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).createStripeTransaction(
                schemeId,
                "Bearer " + authHeader,
                stripeTransactionModel
            )
        }
    }

    /**
     * Goes through getPdfRetrofit, so its 45-second connect, read and write timeouts apply; the
     * raw ResponseBody is returned for the caller to read, and it holds the open stream until it
     * is consumed or closed.
     */
    suspend fun generatePdf(
        authHeader: String,
        schemeId: String,
        voucherId: String
    ): ResponseHolder<ResponseBody> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getPdfRetrofit(baseUrl).generatePdf(schemeId, "Bearer " + authHeader, voucherId)
        }
    }

    /**
     * Gain rate for one outlet; the service order is scheme id, header, outlet id.
     */
    suspend fun getGainRate(
        authHeader: String,
        schemeId: String,
        outletId: String
    ): ResponseHolder<ApiGainRateResponseDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getGainRate(schemeId, "Bearer " + authHeader, outletId)
        }
    }

    /**
     * messageDetails is sent as the body for the linked card giftCardLinkedId, and the updated
     * linked card model is returned.
     */
    suspend fun updateGiftVoucherDetails(
        authHeader: String,
        schemeId: String,
        giftCardLinkedId: String,
        messageDetails: ApiGiftMessageInfoDataModel
    ): ResponseHolder<ApiGiftCardsLinkedResponseDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).updateGiftVoucherDetails(schemeId, "Bearer " +
                    authHeader, giftCardLinkedId, messageDetails)
        }
    }

    suspend fun getBanners(
        token: String,
        schemeId: String
    ): ResponseHolder<List<BannerModel>> {

        // The date is formatted with Locale.US so digits and separators stay ASCII whatever the
        // device locale; for a day D written as yyyy-MM-dd the filter reads "from<=D,to>=D", and
        // banners are sorted by "order".
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getBanners(
                token,
                schemeId,
                // Only banners valid today: from <= today and to >= today
                "from<=" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                    Date(
                        System.currentTimeMillis()
                    )
                ) + ",to>=" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                    Date(
                        System.currentTimeMillis()
                    )
                ),"order")
        }
    }


    /**
     * Sending the request to send the voucher by post.
     * @param customerData DataModel containing the data to be posted
     * as API requested body
     */
    suspend fun sendVoucherByPost(
        token: String,
        schemeId: String,
        customerData: ApiVoucherPostDataModel
    ): ResponseHolder<Unit> {

        // customerData is posted unchanged as the body; a success carries Unit.
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).sendVoucherByPost(
                token,
                schemeId,
                customerData
            )
        }
    }

}
