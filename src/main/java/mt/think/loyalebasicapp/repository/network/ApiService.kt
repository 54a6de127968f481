/*
 * Declares the loyalty backend's HTTP endpoints as Retrofit suspend functions. Retrofit builds the
 * implementation at runtime from the annotations, so each method only fixes a verb, a route, named
 * headers, query or path parameters and a body or result type. Most calls name the scheme through
 * a Scheme or X-Scheme header and the signed-in user through an Authorization header, whose string
 * is sent exactly as passed. Every method returns a Retrofit Response, so an HTTP error status
 * arrives as a Response the caller must check, while connection or parsing failures are thrown
 * from the suspending call. Calls must run inside a coroutine.
 */
package mt.think.loyalebasicapp.repository.network

import java.util.ArrayList

import kotlin.Unit

import mt.think.loyalebasicapp.repository.models.LoginRequestModel
import mt.think.loyalebasicapp.repository.models.LoginResponseDataModel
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

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Routes with a leading slash resolve against the host root of the Retrofit base URL, and routes
 * without one resolve relative to the base URL's own path. Both forms appear below, so they reach
 * the same server routes only while the base URL has no path segment. Retrofit matches arguments
 * by annotation, not by position, and header order varies between methods. Callers using
 * positional arguments must follow each signature, since Authorization comes first in some methods
 * and second in others.
 */
interface ApiService {

    /**
     * Posts the credentials in LoginRequestModel and parses the reply into LoginResponseDataModel.
     * It sends no Authorization header, so it can be called before sign-in. The Scheme header
     * scopes the login to one scheme.
     */
    @POST("api/token")
    suspend fun authUser(
        @Header("Scheme") schemeId: String,
        @Body loginToPasswordModel: LoginRequestModel
    ): Response<LoginResponseDataModel>

    /**
     * Uses the same request and response models as authUser but posts to the admin token route, so
     * the same LoginRequestModel instance can be sent to either.
     */
    @POST("api/AdminToken")
    suspend fun authAdminUser(
        @Header("Scheme") schemeId: String,
        @Body loginToPasswordModel: LoginRequestModel
        ): Response<LoginResponseDataModel>

    /**
     * Returns a parsed ApiResponseMessageDataModel, unlike the admin variant below, which reads
     * the body as a plain String. The two replies therefore cannot be handled by the same code.
     */
    @POST("api/Account/ForgotPassword")
    suspend fun requestRestoringPass(
        @Header("Scheme") schemeId: String,
        @Body email: ApiRequestEmailDataModel
        ):Response<ApiResponseMessageDataModel>

    /**
     * Needs no Authorization header. The body is converted to a String, so any structure in the
     * server's reply is not split into fields.
     */
    @POST("api/Account/ForgotPasswordAdmin")
    suspend fun requestRestoringAdminPass(
        @Header("Scheme") schemeId: String,
        @Body email: ApiRequestEmailDataModel
        ):Response<String>

    /**
     * Kotlin's Deprecated annotation only produces warnings at call sites, so this call still
     * compiles and runs. The customer is selected by the customerId query parameter.
     */
    @Deprecated("better not to use, someday could be deprecated")
    @GET("api/Customer/GetStatement")
    suspend fun getCustomerBasicInfo(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("customerId") customerId: String
    ): Response<ApiResponseBasicUserData>

    /**
     * Takes Authorization first and Scheme second, the reverse of getCustomerBasicInfo above.
     * Swapping positional arguments would send the token in the wrong header.
     */
    @Deprecated("deprecated in API, use @GET(api/Customer) instead")
    @GET("api/Customer/GetAdditional")
    suspend fun getCustomerData(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Query("customerId") customerId: String
    ): Response<ApiUserProfileDataModel>

    /**
     * Both ids travel as query parameters on a DELETE with no body. Response<Unit> discards any
     * body, so the status code is the only sign of success.
     */
    @DELETE("/api/Alert/DeleteCustomerAlert")
    suspend fun deleteAlert(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("customerId") customerId: String,
        @Query("alertId") alertId: String

    ):Response<Unit>

    /**
     * Retrofit leaves out a query parameter only when its value is null. An empty sorting string
     * is therefore still sent as an empty Sorts value.
     */
    @GET("/api/Alert/GetCustomerAlerts")
    suspend fun getAlertsList(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Query("Sorts") sorting: String,
        @Query("customerId") customerId: String

    ): Response<ArrayList<ApiAlertDataModel>>

    /**
     * Can be called before sign-in, since it has no Authorization header. All three query values
     * are non-null Strings, so each is always present in the URL.
     */
    @GET("api/Customer/IsAdditionalFieldUnique")
    suspend fun isAdditionalFieldUnique(
        @Header("Scheme") schemeId: String,
        @Query("additionalFieldKey") additionalFieldKey: String,
        @Query("additionalFieldValue") additionalFieldValue: String,
        @Query("excludedCustomerId") excludedCustomerId: String
    ):Response<ApiIsFieldExistsModel>

    /**
     * Sends the registration model without Authorization. The reply is parsed into Any, so callers
     * get no typed fields and usually rely only on the status.
     */
    @POST("api/customer/PostAdditional")
    suspend fun registerNewUser(
        @Header("Scheme") schemeId: String,
        @Body profileModel: ApiRegistrationDataModel
    ):Response<Any>

    /**
     * PUT of the whole ApiUserProfileDataModel. Whatever that model holds at call time is what the
     * server receives.
     */
    @PUT("api/customer/PutAdditional")
    suspend fun updateProfileData(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Body profileModel: ApiUserProfileDataModel
    ):Response<Any>

    /**
     * Registers a push token with only the Scheme header. Compare updatePushToken and
     * unsubscribeNotifications below, which both require Authorization.
     */
    @POST("api/PushToken")
    suspend fun registerPushToken(
        @Header("Scheme") schemeId: String,
        @Body pushTokenModel: ApiRequestRegistedPushToken
    ) : Response<Any>

    /**
     * Response<Unit> drops the reply body, so only the status tells whether the card request was
     * accepted.
     */
    @POST("api/CardRequest")
    suspend fun requestNewCard(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Body requestCardModel: ApiRequestNewCard
    ): Response<Unit>

    /**
     * Submits a pin to the check-pin route and parses the reply into ApiResponseCheckPinDataModel.
     * Its companion send-pin call below posts a RequestVerifyPhonePinModel to the sibling route.
     */
    @POST("/api/CustomerAuthSms/check-pin")
    suspend fun checkVerificationPin(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body verificationCheckModel: ApiCheckVerificationPinModel
    ):Response<ApiResponseCheckPinDataModel>

    /**
     * The reply is parsed into Any, so a caller can only use the status code, not a typed result.
     */
    @POST("/api/CustomerAuthSms/send-pin")
    suspend fun requestSendPin(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body phoneNUmberModel: RequestVerifyPhonePinModel
    ):Response<Any>

    /**
     * A POST with no body: both ids go into the query string and the result is parsed into
     * ApiResponseAddCouponDataModel.
     */
    @POST("/api/CouponQRCode/postcouponqrcode")
    suspend fun addCouponToUserById(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("customerId") customerId: String,
        @Query("couponId") couponId: String
    ):Response<ApiResponseAddCouponDataModel>

    /**
     * page and PageSize are nullable. Passing null removes that parameter from the URL entirely
     * rather than sending an empty value. The key is lowercase page here but Page in the
     * CouponsLinked calls, and keys are sent exactly as written.
     */
    @GET("api/Transaction")
    suspend fun getTransactionsByPage(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("page") page: Int?,
        @Query("PageSize") pageSize: Int?,
        @Query("Filters") filter: String,
        @Query("Sorts") sorting: String
    ):Response<ArrayList<ApiTransactionDataModel>>

    /**
     * PUT with no body. The value goes out under the query key customerCouponId, whatever the
     * Kotlin parameter is called.
     */
    @PUT("/api/Coupon/ToggleFavorite")
    suspend fun couponToggleFavotite(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("customerCouponId") couponId: String
    ): Response<Any>

    /**
     * Filters and Sorts are passed verbatim and URL-encoded by Retrofit. Callers supply the full
     * expression strings, and empty strings are still sent.
     */
    @GET("api/Franchise")
    suspend fun getFranchise(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("Filters") filter: String,
        @Query("Sorts") sorts: String
    ): Response<ArrayList<ApiResponseFranchiseDataModel>>

    /**
     * Retrofit URL-encodes path values by default. A slash inside franchiseId is therefore encoded
     * instead of adding a path segment.
     */
    @GET("api/Franchise/{id}")
    suspend fun getFranchiseById (
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Path("id") franchiseId: String
    ):Response<ApiResponseFranchiseDataModel>

    /**
     * Takes no filters; the list is whatever the route returns for the scheme in the header.
     */
    @GET("/api/Category")
    suspend fun getCategoriesList(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String
    ):Response<ArrayList<ApiCategoryDataModel>>

    @GET("api/Outlet")
    suspend fun getOutletsListByFilter(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("Filters") filter: String,
        @Query("Sorts") sorts: String
    ):Response<ArrayList<ApiResponseOutletModel>>

    /**
     * Unlike most list calls here, this one sends Filters but no Sorts.
     */
    @GET("/api/PointBalance")
    suspend fun getPointsBalanceList(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("Filters") filter: String
    ):Response<ArrayList<ApiResponsePointsBalance>>

    /**
     * Selects the customer by query parameter, not by path.
     */
    @GET("/api/Coupon/GetActiveCoupons")
    suspend fun getCouponsList(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Query("customerId") customerId: String
    ):Response<ArrayList<ApiResponseCouponDataModel>>

    /**
     * The Filters string is the only way to narrow the tier list.
     */
    @GET("/api/Tier")
    suspend fun getTiersList(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Query("Filters") filter: String
    ):Response<ArrayList<ApiTier>>

    /**
     * The level id is substituted into the {id} placeholder. The list variant below uses a Filters
     * query instead.
     */
    @GET("/api/Level/{id}")
    suspend fun getLevelById(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Path("id") levelId: String
    ):Response<ApiLevelDataModel>

    @GET("/api/Level")
    suspend fun getLevelsList(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Query("Filters") filter: String
    ):Response<ArrayList<ApiLevelDataModel>>

    /**
     * Sends only a Filters query and returns a list, even when a single conversion override
     * matches.
     */
    @GET("/api/CurrencyPointConversionOverride")
    suspend fun getCurrencyPointConversionOverride(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("Filters") filter: String
    ):Response<ArrayList<ApiResponseCoversionRate>>

    /**
     * Sends no headers at all, only a Filters query, so it works before any scheme is chosen or
     * any user has signed in.
     */
    @GET("/api/Scheme")
    suspend fun getAllSchemes(
        @Query("Filters") filter: String
    ):Response<ArrayList<ApiResponseSchemeModel>>

    /**
     * Needs only the Scheme header; the scheme is taken from the header rather than a path or
     * query value.
     */
    @GET("api/Scheme/GetAdditional")
    suspend fun getSchemeWithAdditionalField(
        @Header("Scheme") schemeId: String
    ):Response<ApiResponseSchemeWithAdditionalsModel>

    /**
     * Returns a single ApiResponseVisitsNumber for the customer given in the query.
     */
    @GET("/api/Customer/GetVisits")
    suspend fun getCustomerVisits(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("customerId") customerId: String
    ):Response<ApiResponseVisitsNumber>

    /**
     * Deprecated. The customer id is sent under the query key id rather than customerId.
     */
    @Deprecated("Deprecated in API. same info could be gotten with [api/Customer/{id}] call")
    @GET("/api/Customer/GetSchemes")
    suspend fun getCustomersSchemes(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("id") customerId: String
    ):Response<ArrayList<ApiResponseSchemeModel>>

    /**
     * The reply body is parsed into Any, so only the status is usable.
     */
    @POST("/api/Message")
    suspend fun sendMessage(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body message: ApiRequestMessage
    ):Response<Any>

    /**
     * Parses into the Coupon model, not ApiResponseCouponDataModel, so this result cannot be mixed
     * into the list from getCouponsList.
     */
    @GET("/api/Coupon/{id}")
    suspend fun getCouponById(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Path("id") couponId: String
    ):Response<Coupon>

    /**
     * Takes only a Sorts string, with no filter or paging.
     */
    @GET("/api/PointReward")
    suspend fun getRewardsList(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Query("Sorts") sorting: String
    ):Response<ArrayList<ApiResponseRewardDataModel>>

    /**
     * No query parameters, so the lotteries returned depend on the two headers alone.
     */
    @GET("/api/Lottery/ByCustomer")
    suspend fun getLotteriesList(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String
    ):Response<ArrayList<ApiLotteryDataModel>>

    /**
     * The lottery id fills the {id} segment under ByCustomer.
     */
    @GET("/api/Lottery/ByCustomer/{id}")
    suspend fun getLotteryById(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Path("id") lotteryId: String
    ):Response<ApiLotteryDataModel>

    /**
     * Here the scheme id is a path segment, not a header, and no other header is sent.
     */
    @GET("/api/Scheme/{id}")
    suspend fun getSchemeById(
        @Path("id") schemeId: String
    ):Response<ApiResponseSchemeModel>

    /**
     * No filters or paging; the full product list is returned in one response.
     */
    @GET("/api/Product")
    suspend fun getProductsList(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String
    ):Response<ArrayList<ApiResponseProductDataModel>>

    /**
     * The Filters string is the only way to narrow the lottery rewards.
     */
    @GET("/api/LotteryReward")
    suspend fun getLotterysRewardsList(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("Filters") filter: String
    ):Response<ArrayList<ApiLotteryRewardDataModel>>

    /**
     * Has the same name and route as the deprecated overload below. Kotlin picks this one whenever
     * a schemeId argument is supplied, which adds the Scheme header.
     */
    @POST("/api/SchemeNotificationSetting")
    suspend fun setNotificationStatus(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Body apiSchemeNotificationStatusModel: ApiRequestSchemeNotificationStatusModel
    ):Response<Any>

    /**
     * Identical to the overload above except that no Scheme header is sent. It is chosen when only
     * the token and body are passed.
     */
    @Deprecated("better use same call but with scheme ID, this one is relevant is only for loyale saas")
    @POST("/api/SchemeNotificationSetting")
    suspend fun setNotificationStatus(
        @Header("Authorization") authHeader: String,
        @Body apiSchemeNotificationStatusModel: ApiRequestSchemeNotificationStatusModel
    ):Response<Any>

    /**
     * Overloaded like setNotificationStatus. This version adds the Scheme header, and the
     * deprecated one below omits it while hitting the same route.
     */
    @GET("/api/SchemeNotificationSetting")
    suspend fun getSchemeNotificationsData(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Query("customerId") customerId: String
    ):Response<ArrayList<ApiResponseSchemeNotificationModel>>

    /**
     * Chosen by Kotlin when no schemeId argument is given, so the request carries no scheme
     * header.
     */
    @Deprecated("better use same call but with scheme ID, this one is relevant is only for loyale saas")
    @GET("/api/SchemeNotificationSetting")
    suspend fun getSchemeNotificationsData(
        @Header("Authorization") authHeader: String,
        @Query("customerId") customerId: String
    ):Response<ArrayList<ApiResponseSchemeNotificationModel>>

    /**
     * The customer id travels in a Customer header rather than as a query or path value.
     */
    @GET("/api/Account/ReferralMessage")
    suspend fun getReferralMessage(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Header("Customer") customerId: String
    ): Response<ApiResponseReferralMessage>

    /**
     * Hits the same Referral/Code route as getReferralCode, once with a leading slash and once
     * without. It parses the body into a different model. Both send the scheme under X-Scheme.
     */
    @GET("/api/Referral/Code")
    suspend fun getReferralMessageNew(
        @Header("Authorization") authHeader: String,
        @Header("X-Scheme") schemeId: String
    ): Response<ApiResponseReferralMessageNew>

    /**
     * Relative path. It reaches the same server route as getReferralMessageNew only under the
     * base-URL condition noted on the interface.
     */
    @GET("api/Referral/Code")
    suspend fun getReferralCode(
        @Header("Authorization") token: String,
        @Header("X-Scheme") schemeId: String
    ): Response<ApiReferralCodeDataModel>

    /**
     * Deprecated overload: a PUT of a deactivation body to the Customer route. Kotlin selects it
     * when a deactivation model is passed.
     */
    @Deprecated("use another call instead, to api/Customer/suspend")
    @PUT("/api/Customer")
    suspend fun deactivateCustomer(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body deactivationModel: ApiRequestDeactivateAccountModel
    ): Response<Any>

    /**
     * Overload with no body, chosen when only the two headers are passed.
     */
    @PUT("/api/Customer/suspend")
    suspend fun deactivateCustomer(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String
    ): Response<Any>

    /**
     * Posts the invite model. The parsed reply is Any, so only the status can be checked.
     */
    @POST("/api/Account/InviteFriend")
    suspend fun inviteFriend(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Body inviteData: ApiRequestInviteFriendDataModel
    ): Response<Any>

    /**
     * The checkout body is sent as given, and the reply is untyped.
     */
    @POST("api/Checkout")
    suspend fun checkout(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body checkoutDataModel: ApiRequestCheckoutDataModel
    ): Response<Any>

    /**
     * Creates one transaction per call. simulateTransactionsCreation below takes a list of the
     * same model.
     */
    @POST("/api/Transaction")
    suspend fun createNewTransaction(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Body transactionToCreate: ApiTransactionCreateModel
    ):Response<Any>

    /**
     * Deprecated, like performInviteFriendBySms below. Both post the same
     * ApiRequestInviteFriendBySms body to different routes and parse the same message model.
     */
    @Deprecated("use getReferralMessage()")
    @POST("/api/Account/SmsInvite")
    suspend fun inviteFriendBySms(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body body: ApiRequestInviteFriendBySms
    ): Response<ApiResponseMessageDataModel>

    /**
     * Deprecated. The route differs from inviteFriendBySms even though the body and result types
     * match.
     */
    @Deprecated("uses old sms call. use other call for this")
    @POST("/api/account/invite/sms")
    suspend fun performInviteFriendBySms (
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body body: ApiRequestInviteFriendBySms
    ) : Response<ApiResponseMessageDataModel>

    /**
     * Deprecated alias. It sends exactly the same request as matchContactsWithSchemeMembers, so
     * the two are interchangeable at runtime.
     */
    @Deprecated("has been renamed to matchContactsWithSchemeMembers()")
    @POST("/api/Contact/match")
    suspend fun matchContactsWithLavaMembers(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body contacts: ApiRequestMatchContactsDataModel
    ): Response<ApiResponseMatchContactsDataModel>

    /**
     * Posts the contacts model to the match route and returns ApiResponseMatchContactsDataModel.
     */
    @POST("/api/Contact/match")
    suspend fun matchContactsWithSchemeMembers(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body contacts: ApiRequestMatchContactsDataModel
    ): Response<ApiResponseMatchContactsDataModel>

    /**
     * Sends the email list in the body and returns the same message model as the SMS invite calls.
     */
    @POST("/api/account/invite/email")
    suspend fun performInviteFriendsByListOfEmails (
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body apiRequestInviteFriendsByEmailsDataModel: ApiRequestInviteFriendsByEmailsDataModel
    ) : Response<ApiResponseMessageDataModel>

    /**
     * Differs from the bodiless deactivateCustomer route in letter case, in lacking a leading
     * slash and in taking the id as a path segment.
     */
    @PUT("api/Customer/Suspend/{id}")
    suspend fun suspendUserAccount(
        @Header("Authorization") token: String,
        @Header("Scheme") schemeId: String,
        @Path("id") id: String
    ):Response<Any>

    /**
     * Sends the ApiResponseSendPointDataModel instance as the request body. The reply is untyped.
     */
    @POST("/api/PointBalance/send")
    suspend fun performSendPoints(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body apiResponseSendPointDataModel: ApiResponseSendPointDataModel
    ): Response<Any>

    /**
     * The reply to the split request is parsed into Any, so only the status is usable.
     */
    @POST("/api/Transaction/split")
    suspend fun performTransactionSplitting(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body transactionSplitRequestDataModel: ApiRequestTransationSplit
    ):Response<Any>

    /**
     * Multipart request. The description part is named here, while the MultipartBody.Part carries
     * its own name and filename, which is why its Part annotation has no value.
     */
    @Multipart
    @POST("/api/Upload")
    suspend fun uploadPhoto(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part
    ):Response<ApiResponsePhotoUpload>

    /**
     * Combines a customerId query with the same two multipart parts as uploadPhoto. The reply is
     * parsed into the profile model rather than ApiResponsePhotoUpload.
     */
    @Multipart
    @POST("/api/Upload/ProfilePicture")
    suspend fun uploadProfilePicture(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("customerId") customerId: String,
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part
    ):Response<ApiUserProfileDataModel>

    /**
     * The value passed as locale is sent under the query key countryCode.
     */
    @GET("api/Helpers/Towns")
    suspend fun getTownsByLocale(
        @Header("Scheme") schemeId: String,
        @Query("countryCode") locale: String
    ):Response<ArrayList<ApiTown>>

    /**
     * No headers. Both paging values are non-null Ints, so they are always present in the URL.
     */
    @GET("api/Helpers/MobileCode")
    suspend fun getAreasCodes(
        @Query("Page") page: Int,
        @Query("PageSize") pageSize: Int

    ):Response<ArrayList<ApiAreaCodesDataModel>>

    /**
     * Takes no parameters or headers and uses the v2 helpers route.
     */
    @GET("/api/v2/Helpers/Countries")
    suspend fun getCountriesList(): Response<ArrayList<ApiCountryModel>>

    /**
     * Requires Authorization, unlike resetPassword below, which works without it.
     */
    @POST("/api/Account/ChangePassword")
    suspend fun changePassword(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body changePassData: ApiRequestChangePassDataModel
    ):Response<Any>

    /**
     * Needs only the Scheme header and the reset model in the body.
     */
    @POST("api/Account/ResetPassword")
    suspend fun resetPassword(
        @Header("Scheme") schemeId: String,
        @Body resetPassData: ApiRequestResetPassswordDataModel
    ):Response<Any>

    /**
     * Returns a filtered list of ApiProfileCustomer. getCustomerById below parses a single
     * customer into the different ApiCustomer model.
     */
    @GET("/api/Customer")
    suspend fun getCustomersList(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("Filters") filter: String
    ):Response<ArrayList<ApiProfileCustomer>>

    /**
     * The id is URL-encoded into the path, as in the other Path parameters.
     */
    @GET("/api/Customer/{id}")
    suspend fun getCustomerById(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Path("id") customerId: String
    ):Response<ApiCustomer>

    /**
     * Returns a List rather than ArrayList and sends the scheme under X-Scheme.
     */
    @GET("api/Banners")
    suspend fun getBanners(
        @Header("Authorization") authHeader: String,
        @Header("X-Scheme") schemeId: String,
        @Query("Filters") filters: String,
        @Query("Sorts") sorts: String
    ): Response<List<BannerModel>>

    /**
     * Sends no Authorization header. The value passed as userId fills the {adminId} segment.
     */
    @GET("/api/Admin/GetSchemes/{adminId}")
    suspend fun getAdminSchemeRoles(
        @Header("Scheme") schemeId: String,
        @Path("adminId") userId: String
    ): Response<ArrayList<AdminSchemeRole>>


    /**
     * Sends both Filters and Sorts; as elsewhere, empty strings are still included in the query.
     */
    @GET("api/AlertsLinked")
    suspend fun getLinkedAlertsList(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Query("Filters") filter: String,
        @Query("Sorts") sort: String
    ): Response<ArrayList<ApiAlertsLinkedResponseDataModel>>

    /**
     * Parses the single alert into ApiAlertDataModel, the same model as the entries returned by
     * getAlertsList.
     */
    @GET("/api/Alert/{id}")
    suspend fun getAlertById(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Path("id") alertId: String
    ): Response<ApiAlertDataModel>

    /**
     * The key fills the {key} segment and is URL-encoded. No Authorization header is sent.
     */
    @GET("api/AdditionalSchemeFields/byKey/{key}")
    suspend fun getAdditionalSchemeFields(
        @Header("Scheme") schemeId: String,
        @Path("key") key: String
    ): Response<ApiAdditionalSchemeFieldsResponseDataModel>

    /**
     * Needs only the two headers and returns every enrollment the server gives for them.
     */
    @GET("/api/Enrollment")
    suspend fun getBovCards(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
    ): Response<ArrayList<ApiBovCardResponseDataModel>>

    /**
     * Posts the card body and parses the created enrollment into ApiBovCardResponseDataModel.
     */
    @POST("/api/Enrollment")
    suspend fun linkBovCard(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body bovCard: ApiBovCardBodyDataModel
    ): Response<ApiBovCardResponseDataModel>

    /**
     * The enrollment id fills the path. The untyped reply leaves success to the status code.
     */
    @DELETE("/api/Enrollment/{enrollmentId}")
    suspend fun unlinkBovCard(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Path("enrollmentId") enrollmentId: String
    ): Response<Any>

    /**
     * Page and PageSize are non-null Ints, so both are always sent. Callers must pass explicit
     * values, for example 1 and 20.
     */
    @GET("api/CouponsLinked")
    suspend fun getCouponsLinkedWithFilter(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Query("Filters") filters: String,
        @Query("Sorts") sorts: String,
        @Query("Page") page: Int,
        @Query("PageSize") pageSize: Int
    ): Response<ArrayList<ApiCustomerCouponResultView>>

    /**
     * Same paging and filter shape as getCouponsLinkedWithFilter, but the scheme goes in the
     * X-Scheme header.
     */
    @GET("api/GiftCardsLinked")
    suspend fun getGiftCardsLinked(
        @Header("Authorization") authHeader: String,
        @Header("X-Scheme") schemeId: String,
        @Query("Filters") filters: String,
        @Query("Sorts") sorts: String,
        @Query("Page") page: Int,
        @Query("PageSize") pageSize: Int
    ): Response<ArrayList<ApiGiftCardsLinkedResponseDataModel>>

    /**
     * A v2 route with the same four query parameters as the CouponsLinked list. It parses the rows
     * into the used-coupon model.
     */
    @GET("api/v2/CouponsLinked/Usage")
    suspend fun getUsedCouponsLinkedWithFilter(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Query("Filters") filters: String,
        @Query("Sorts") sorts: String,
        @Query("Page") page: Int,
        @Query("PageSize") pageSize: Int
    ): Response<ArrayList<ApiCustomerUsedCouponResultView>>

    /**
     * Lists gift-card products from the GiftCard route using Filters and Sorts.
     */
    @GET("api/GiftCard")
    suspend fun getProduct(
        @Header("X-Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("Filters") filters: String,
        @Query("Sorts") sort: String
    ): Response<ArrayList<GiftCardProductResponse>>

    /**
     * The customer id is a path segment. The reply is a list even when it describes one customer.
     */
    @GET("api/Customer/Statistics/{customerId}")
    suspend fun getCustomerStatistics(
        @Header("Authorization") authHeader: String,
        @Header("X-Scheme") schemeId: String,
        @Path("customerId") customerId: String
    ): Response<ArrayList<ApiCustomerStatisticsResponseDataModel>>

    /**
     * type is an Int converted to text for the path, so 1 produces generate/1. The identifier goes
     * into the query string.
     */
    @GET("api/v2/BarCode/generate/{type}")
    suspend fun getBarcodeWithType(
        @Header("Authorization") authHeader: String,
        @Header("X-Scheme") schemeId: String,
        @Path("type") type: Int,
        @Query("identifier") identifier: String
    ): Response<ApiGeneratedQrcodeDataModel>

    /**
     * Selects the outlet by query. The token and X-Scheme headers are the only other inputs.
     */
    @GET("api/Transaction/GainRate")
    suspend fun getGainRate(
        @Header("X-Scheme") schemeId: String,
        @Header("Authorization") token: String,
        @Query("outletId") outletId: String
    ): Response<ApiGainRateResponseDataModel>

    /**
     * Posts a whole ArrayList of ApiTransactionCreateModel as the body and returns one
     * ApiResponseTransactionCreateSimulateModel for the batch.
     */
    @POST("/api/Transaction/simulate")
    suspend fun simulateTransactionsCreation(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Body transactionsToCreate: ArrayList<ApiTransactionCreateModel>
    ): Response<ApiResponseTransactionCreateSimulateModel>

    /**
     * Posts ApiUseCouponBodyModel. The reply is untyped.
     */
    @POST("/api/CouponsLinked/UseCoupon")
    suspend fun useCoupon(
        @Header("X-Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Body couponData: ApiUseCouponBodyModel
    ): Response<Any>

    /**
     * Posts the payment body and parses the reply into ApiStripePaymentResultDataModel.
     */
    @POST("api/Payments/Purchase")
    suspend fun createStripeTransaction(
        @Header("X-Scheme") schemeId: String,
        @Header("Authorization") token: String,
        @Body apiStripeTransactionModel: ApiStripePaymentBody
    ): Response<ApiStripePaymentResultDataModel>

    /**
     * Response<Unit> discards the reply, so success is read from the status alone.
     */
    @POST("api/Payments/ByPost")
    suspend fun sendVoucherByPost(
        @Header("Authorization") authHeader: String,
        @Header("X-Scheme") schemeId: String,
        @Body customerData: ApiVoucherPostDataModel
    ): Response<Unit>

    /**
     * PUT with the linked gift card id in the path and the message details in the body. It returns
     * the updated ApiGiftCardsLinkedResponseDataModel.
     */
    @PUT("api/GiftCardsLinked/GiftDetails/{giftCardLinkedId}")
    suspend fun updateGiftVoucherDetails(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") token: String,
        @Path("giftCardLinkedId") giftCardLinkedId: String,
        @Body messageDetails: ApiGiftMessageInfoDataModel
    ): Response<ApiGiftCardsLinkedResponseDataModel>

    /**
     * Posts the link body and returns the linked card in the same model as getGiftCardLinkedById.
     */
    @POST("api/GiftCardsLinked/Link")
    suspend fun linkGiftCard(
        @Header("Authorization") authHeader: String,
        @Header("X-Scheme") schemeId: String,
        @Body giftCardData: ApiLinkGiftCardBodyDataModel
    ): Response<ApiGiftCardsLinkedResponseDataModel>

    /**
     * A POST with no body. recipientEmail and enqueueTime are sent as URL-encoded query strings
     * exactly as given, so enqueueTime's text format must match what the server parses.
     */
    @POST("api/Payments/ScheduleEmail/{id}")
    suspend fun scheduleEmail(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Path("id") giftCardId: String,
        @Query("recipientEmail") recipientEmail: String,
        @Query("enqueueTime") enqueueTime: String
    ): Response<Unit>

    /**
     * Fetches one linked gift card by the id placed in the path.
     */
    @GET("api/GiftCardsLinked/{giftCardLinkedId}")
    suspend fun getGiftCardLinkedById(
        @Header("Authorization") authHeader: String,
        @Header("X-Scheme") schemeId: String,
        @Path("giftCardLinkedId") giftCardLinkedId: String
    ): Response<ApiGiftCardsLinkedResponseDataModel>

    /**
     * Posts ApiReplacePushTokenDataModel and parses the reply into
     * ApiReplacePushTokenResponseModel. Unlike registerPushToken, it requires Authorization.
     */
    @POST("api/PushToken/Replace")
    suspend fun updatePushToken(
        @Header("Authorization") token: String,
        @Header("Scheme") schemeId: String,
        @Body tokenData: ApiReplacePushTokenDataModel
    ): Response<ApiReplacePushTokenResponseModel>

    /**
     * PUT with the coupon id in the path and the new state in the body. It returns the updated
     * ApiCustomerCouponResultView.
     */
    @PUT("api/CouponsLinked/State/{id}")
    suspend fun updateCouponState(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String,
        @Path("id") couponId: String,
        @Body couponState: ApiCouponStateDataModel
    ): Response<ApiCustomerCouponResultView>

    /**
     * PUT with no body or id, so it applies to whatever the two headers identify. The reply is
     * discarded.
     */
    @PUT("api/CouponsLinked/State/Dismissed")
    suspend fun updateCouponsStateToDismissed(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String
    ): Response<Unit>

    /**
     * Returns the raw ResponseBody instead of a parsed model. The caller must read and close it,
     * or the underlying OkHttp connection is not released.
     */
    @GET("api/Payments/GeneratePdf/{id}")
    suspend fun generatePdf(
        @Header("X-Scheme") schemeId: String,
        @Header("Authorization") token: String,
        @Path("id") giftCardId: String
    ): Response<ResponseBody>

    /**
     * The push token to remove is sent as a query parameter on a DELETE with no body.
     */
    @DELETE("/api/PushToken")
    suspend fun unsubscribeNotifications(
        @Header("Scheme") schemeId: String,
        @Header("Authorization") authHeader: String,
        @Query("token") notificationToken: String
    ): Response<Any>

    /**
     * The scheme to join is a path segment, and no Scheme header is sent. The reply is discarded.
     */
    @POST("/api/Customer/JoinScheme/{schemeId}")
    suspend fun joinScheme(
        @Header("Authorization") authHeader: String,
        @Path("schemeId") schemeId: String
    ): Response<Unit>

    /**
     * Mirrors joinScheme: the scheme id goes in the path, only Authorization is sent, and success
     * is read from the status.
     */
    @POST("/api/Customer/LeaveScheme/{schemeId}")
    suspend fun leaveScheme(
        @Header("Authorization") authHeader: String,
        @Path("schemeId") schemeId: String
    ): Response<Unit>
}
