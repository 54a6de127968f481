/*
 * Gives screens suspend functions for the loyalty-scheme API, covering transactions, membership,
 * profile, contacts, points, outlets, coupons, gift cards, linked cards and payments. Every
 * endpoint call builds a fresh ApiRequests from the inherited baseUrl and activity and returns its
 * ResponseHolder. Most run that call inside performWithTokenCheck, whose block receives the token
 * to send. Methods with no schemeId parameter read the schemeId held by the base class, so that
 * value must be set before they run. A few add work of their own: building filter strings, running
 * transactions in parallel, matching phonebook numbers and picking the first points balance.
 */
package mt.think.loyalebasicapp.repository

import android.app.Activity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiLevelDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestTransationSplit
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseBasicUserData
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMatchContactsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseOutletModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeWithAdditionalsModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSendPointDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiTier
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserProfileDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAdditionalSchemeFieldsResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiBovCardBodyDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiBovCardResponseDataModel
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
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponsePointsBalance
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiStripePaymentBody
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiStripePaymentResultDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiTransactionCreateModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.GiftCardProductResponse
import mt.think.loyalebasicapp.repository.network.ApiRequests
import mt.think.loyalebasicapp.utils.useful_classes.contacts_management.PhonebookContactModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Adds the second set of API calls on top of Repository and declares no fields of its own. It
 * relies on the inherited activity, baseUrl and schemeId, and only passes T through to Repository.
 */
abstract class RepositoryV2<T: DataCash>(activity: Activity, baseUrl: String): Repository<T>(activity, baseUrl) {

    /**
     * Fetches the scheme's transactions, passing filter as-is to the request together with the
     * token handed to the block.
     */
    suspend fun loadAllTransactionsList(
        schemeId: String,
        filter: String
    ): ResponseHolder<ArrayList<ApiTransactionDataModel>> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(baseUrl, activity).loadAllTransactionsList(
                schemeId,
                filter,
                token
            )
        }
    }

    /**
     * Creates several transactions in one scheme at the same time and folds their results into one
     * ResponseHolder. It is protected, so only subclasses can call it.
     */
    protected suspend fun createNewTransactions(
        schemeId: String,
        transactionsToCreate: ArrayList<ApiTransactionCreateModel>
    ): ResponseHolder<Any> {
        // Starts one async job per transaction on Dispatchers.Default inside a new CoroutineScope,
        // so the requests run together instead of one after another.
        val jobs = transactionsToCreate.map { trans ->
            CoroutineScope(Dispatchers.Default).async {
                createNewTransaction(schemeId, trans)
            }
        }
        // awaitAll waits for every job and keeps the input order. If any job throws, awaitAll
        // rethrows that exception instead of returning a list.
        val results = ArrayList(jobs.awaitAll())
        // When areAllResponsesSucceed holds, the caller gets a success with a null payload and no
        // per-transaction data. Otherwise getErrorResponseFromListOfResponses builds one error
        // response from the list.
        return if (ResponseHolder.areAllResponsesSucceed(results)) {
            ResponseHolder.createSucceedResponse(null)
        } else {
            ResponseHolder.getErrorResponseFromListOfResponses(results)
        }
    }

    /**
     * Sends a single create request. createNewTransactions calls it once per item, and because its
     * result is star-typed the batch method only checks success.
     */
    protected suspend fun createNewTransaction(
        schemeId: String,
        transactionToCreate: ApiTransactionCreateModel
    ): ResponseHolder<*> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(
                baseUrl,
                activity
            ).createNewTransaction(
                transactionToCreate,
                schemeId,
                token
            )
        }
    }

    /**
     * Joins the scheme given as the argument, not the stored schemeId, using the token from the
     * wrapper.
     */
    suspend fun joinToScheme(selectedSchemeId: String): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(
                baseUrl,
                activity
            ).joinScheme(token, selectedSchemeId)
        }
    }

    /**
     * Leaves the scheme given as the argument; like joinToScheme, it ignores the stored schemeId.
     */
    suspend fun leaveScheme(selectedSchemeId: String): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(
                baseUrl,
                activity
            ).leaveScheme(token, selectedSchemeId)
        }

    }

    /**
     * Sends the whole profile model to the customer update endpoint for the given scheme.
     */
    suspend fun updateProfile(apiProfile: ApiUserProfileDataModel, schemeId: String): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(
                baseUrl,
                activity
            ).updateCustomersData(token, schemeId, apiProfile)
        }
    }

    /**
     * Transfers points between two phone numbers. pointsNumber is sent as given, with no sign or
     * range check here.
     */
    suspend fun sendPoints(
        numberFrom: String,
        numberTo: String,
        pointsNumber: Int,
        schemeId: String
    ): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            val dataToSend = ApiResponseSendPointDataModel(numberFrom, numberTo, pointsNumber)
            return@performWithTokenCheck ApiRequests(baseUrl, activity).sendPoints(
                token,
                schemeId,
                dataToSend
            )
        }
    }

    /**
     * Returns the phonebook contacts whose numbers belong to scheme members, keyed by phone
     * number. Only the numbers go to the server, and the server's list of matched numbers then
     * picks entries from the local map.
     */
    suspend fun matchListOfPhoneNumbersWithSchemeUsers(
        schemeId: String,
        contactsList: ArrayList<PhonebookContactModel>
    ): ResponseHolder<HashMap<String, PhonebookContactModel>> {
        // Maps each number to its contact. If two contacts share a number, the later one in
        // contactsList overwrites the earlier, so each number is sent once. For example, A and B
        // both holding 123 give one key, 123, pointing to B.
        val listOfPhones = HashMap<String, PhonebookContactModel>()
        contactsList.forEach { contact ->
            if (contactsList.isNotEmpty()) {
                // Every contact must have a non-null phoneList, otherwise !! throws
                // NullPointerException. Null or empty numbers are skipped.
                contact.phoneList!!.forEach { phone ->
                    if (!phone.phoneNo.isNullOrEmpty()) {
                        listOfPhones[phone.phoneNo!!] = contact
                    }
                }
            }
        }
        // Sends only the map's keys, so the request carries distinct numbers in HashMap order
        // rather than phonebook order.
        val resultHolder = performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(baseUrl, activity).matchContactsWithSchemeMembers(
                schemeId,
                token,
                ArrayList(listOfPhones.keys)
            )
        }
        return if (resultHolder.isSucceed) {
            // On success the payload is taken as non-null. contactMatches holds the numbers the
            // server matched.
            val matches = resultHolder.payload!!.contactMatches
            // Keeps only local entries whose number is in contactMatches. For example, local keys
            // 111 and 222 with matches [222] give {222 to its contact}. Matched numbers that were
            // never sent are ignored.
            val mappedContacts = listOfPhones.filter {
                matches.contains(it.key)
            }.toMap(HashMap())
            ResponseHolder.createSucceedResponse(HashMap(mappedContacts))
        } else {
            // Copies the error code and messages into a new holder, because the payload type here
            // differs from the request's.
            ResponseHolder.createFailedResponse(
                resultHolder.errorCode,
                resultHolder.errorMessages
            )
        }
    }

    /**
     * Sends the split model for a transaction in the given scheme unchanged.
     */
    suspend fun splitTransaction(
        schemeId: String,
        transactionSplittingModel: ApiRequestTransationSplit
    ): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(
                baseUrl,
                activity
            ).splitTransaction(
                token,
                schemeId,
                transactionSplittingModel
            )
        }
    }

    /**
     * Calls register directly, with no token, and uses the stored schemeId.
     */
    suspend fun registerUser(profileData: ApiRegistrationDataModel): ResponseHolder<ApiRegistrationDataModel> {
        return ApiRequests(baseUrl, activity).register(profileData, schemeId)
    }

    /**
     * Loads one customer by id in the given scheme. It makes the same request as
     * getProfileData(schemeId, customerId).
     */
    suspend fun getCustomerData(
        customerId: String,
        schemeId: String
    ): ResponseHolder<ApiCustomer> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(
                baseUrl,
                activity
            ).getCustomerById(token, schemeId, customerId)
        }
    }

    @Deprecated("Deprecated in API. same info could be gotten with [api/Customer/{id}] call")
    protected suspend fun getCustomersSchemes(): ResponseHolder<ArrayList<ApiResponseSchemeModel>> {
        // Without a locally saved user id, no request is made and an unauthorized error is
        // returned.
        val userId = getLocallySavedUserId()
        return if (userId != null) {
            performWithTokenCheck { token ->
                return@performWithTokenCheck ApiRequests(
                    baseUrl,
                    activity
                ).getCustomersSchemes(
                    token, schemeId, userId
                )
            }
        } else {
            ResponseHolder.createUnautorizeError()
        }
    }

    @Deprecated("api call was deprecated")
    suspend fun getProfileData(): ResponseHolder<ApiUserProfileDataModel> {
        val userId = getLocallySavedUserId()
        return if (userId != null) {
            // Reads the token directly instead of going through performWithTokenCheck, so a
            // missing token gives an unauthorized error at once.
            val token = getUserToken()
            if (token == null) {
                ResponseHolder.createUnautorizeError()
            } else {
                val resultHolder =
                    ApiRequests(baseUrl, activity).getCustomerData(
                        token,
                        schemeId,
                        userId
                    )
                // On success, the ids of the profile's additional fields are stored before
                // returning. Failed results are returned without that step.
                if (resultHolder.isSucceed) {
                    val resultData = resultHolder.payload!!
                    extractAndSaveIdsOfAdditionalFieldsDeprecated(resultData.additionalFields)
                }
                // This return exits the whole function with the request's holder, whether it
                // succeeded or failed.
                return resultHolder
            }
        } else {
            ResponseHolder.createUnautorizeError()
        }
    }

    /**
     * Loads the customer by explicit scheme and customer id, with no check for a locally saved
     * user id.
     */
    suspend fun getProfileData(schemeId: String, customerId: String): ResponseHolder<ApiCustomer> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(
                baseUrl,
                activity
            ).getCustomerById(token, schemeId, customerId)
        }
    }

    /**
     * Uploads a profile image for the locally saved user. Without that id, nothing is sent and an
     * unauthorized error is returned.
     */
    suspend fun apiUpdateProfilePictureWithFile(file: File): ResponseHolder<ApiUserProfileDataModel> {
        val userId = getLocallySavedUserId()
        return if (userId != null) {
            // Labels the file content as image/png whatever the file's real format.
            val fileToUpload = file.asRequestBody("image/png".toMediaTypeOrNull())
            // Wraps the file as a multipart part named file, with the fixed file name somename.
            val filePart =
                MultipartBody.Part.createFormData("file", "somename", fileToUpload)
            // Adds a separate part whose content is the text image/png, sent with the
            // multipart/form-data media type.
            val description = "image/png".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            performWithTokenCheck { token ->
                return@performWithTokenCheck ApiRequests(baseUrl, activity).uploadProfileImage(
                    token,
                    userId,
                    description,
                    filePart,
                    schemeId
                )
            }
        } else {
            ResponseHolder.createUnautorizeError()
        }
    }

    /**
     * Lists the scheme's levels, passing the filter string through unchanged.
     */
    suspend fun getLevels(
        schemeId: String,
        filter: String
    ): ResponseHolder<ArrayList<ApiLevelDataModel>> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(baseUrl, activity).getLevelsList(
                token,
                schemeId,
                filter
            )
        }
    }

    /**
     * Works like getLevels but returns tiers for the given scheme and filter.
     */
    suspend fun getTiersList(schemeId: String, filter: String): ResponseHolder<ArrayList<ApiTier>> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(baseUrl, activity).getTiersList(
                token,
                schemeId,
                filter
            )
        }
    }

    /**
     * ApiRequests takes schemeId before token here, unlike the levels and tiers calls, so keep the
     * order when editing.
     */
    suspend fun getFranchiseById(
        schemeId: String,
        franchiseId: String
    ): ResponseHolder<ApiResponseFranchiseDataModel> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(baseUrl, activity).getFranchiseById(
                schemeId,
                token,
                franchiseId
            )
        }
    }

    suspend fun getFranchisesList(
        schemeId: String,
        filter: String
    ): ResponseHolder<ArrayList<ApiResponseFranchiseDataModel>> {
        // Reads the token directly rather than through performWithTokenCheck. A null token gives
        // an unauthorized error and no request is sent.
        val token = getUserToken()
        return if (token == null) {
            ResponseHolder.createUnautorizeError()
        } else {
            return ApiRequests(baseUrl, activity).getFranchaise(schemeId, token, filter)
        }
    }

    suspend fun getOutletsByFranchise(
        schemeId: String,
        franchiseId: String
    ): ResponseHolder<ArrayList<ApiResponseOutletModel>> {
        // Builds the filter for non-hidden outlets of one franchise. For franchiseId F1 the string
        // is hidden==false,franchiseId==F1.
        val filter = buildString {
            append("hidden==")
            append("false")
            append(",")
            append("franchiseId==")
            append(franchiseId)
        }
        return getOutletsList(
            schemeId,
            filter
        )
    }

    suspend fun getPointsBalance(
        schemeId: String,
        customerId: String
    ): ResponseHolder<ApiResponsePointsBalance> {
        // Stays null unless the first balance can be read.
        var response: ApiResponsePointsBalance? = null
        // For customer C1 in scheme S1 the filter is customerId==C1,schemeId==S1. schemeId is also
        // sent as its own argument.
        val filtersList = buildString {
            append("customerId==")
            append(customerId)
            append(",")
            append("schemeId==")
            append(schemeId)
        }
            val resultHolder = performWithTokenCheck { token ->
                return@performWithTokenCheck ApiRequests(baseUrl, activity).getPointsBalance(
                    schemeId,
                    token,
                    filtersList
                )
            }
        return if (resultHolder.isSucceed) {
            try {
                // Takes the first balance in the list. A null payload or an empty list throws, the
                // catch absorbs it and response stays null, so a success can carry a null payload.
                response = resultHolder.payload!![0]
            } catch (e: Exception) {
            }
            ResponseHolder.createSucceedResponse(response)
        } else {
            // Builds the error response from this single failed holder.
            ResponseHolder.getErrorResponseFromListOfResponses(resultHolder)
        }
    }

    /**
     * Shared outlet query. getOutletsByFranchise builds its filter and then calls here.
     */
    suspend fun getOutletsList(
        schemeId: String,
        filters: String
    ): ResponseHolder<ArrayList<ApiResponseOutletModel>> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(baseUrl, activity).getOutletsList(
                schemeId,
                token,
                filters
            )
        }
    }

    /**
     * Fetches the scheme and its additional fields without a token.
     */
    suspend fun getSchemeWithAdditionalById(selectedSchemeId: String): ResponseHolder<ApiResponseSchemeWithAdditionalsModel> {
        return ApiRequests(baseUrl, activity).getSchemeWithAdditionalFields(selectedSchemeId)
    }

    /**
     * Lists alerts for the given customer in the given scheme.
     */
    suspend fun getAlertsList(
        schemeId: String,
        customerId: String
    ): ResponseHolder<ArrayList<ApiAlertDataModel>> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(baseUrl, activity).getAlertsList(
                token,
                schemeId,
                customerId
            )
        }
    }

    @Deprecated("better not to use, someday could be deprecated")
    suspend fun getBasicUserData(schemeId: String): ResponseHolder<ApiResponseBasicUserData> {
        // The scheme comes from the argument, but the customer is always the locally saved user.
        // Without that id, an unauthorized error is returned.
        val userId = getLocallySavedUserId()
        return if (userId != null) {
            performWithTokenCheck { token ->
                return@performWithTokenCheck ApiRequests(baseUrl, activity).getCustomerBasicInfo(
                    token,
                    schemeId,
                    userId
                )
            }
        } else {
            ResponseHolder.createUnautorizeError()
        }
    }

    /**
     * Lists coupons for the given customer and scheme.
     */
    suspend fun getCouponsList(
        schemeId: String,
        customerId: String
    ): ResponseHolder<ArrayList<ApiResponseCouponDataModel>> {
        return performWithTokenCheck { token ->
            return@performWithTokenCheck ApiRequests(baseUrl, activity).getCouponsList(
                token,
                schemeId,
                customerId
            )
        }
    }

    /**
     * Passes the filter and paging values straight to the request, with no bounds check on page or
     * pageSize here.
     */
    suspend fun getCouponsLinked(
        filters: String,
        schemeId: String,
        page: Int,
        pageSize: Int
    ): ResponseHolder<ArrayList<ApiCustomerCouponResultView>> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity)
                .getCouponsLinkedWithFilter(schemeId, token, filters, page, pageSize,)
        }
    }

    /**
     * Uses the stored schemeId. Only the coupon id is sent from here, with no target state.
     */
    suspend fun updateCouponState(
        couponId: String
    ): ResponseHolder<ApiCustomerCouponResultView> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity)
                .updateCouponState(schemeId, token, couponId)
        }
    }

    /**
     * Marks coupons as dismissed for the stored scheme in one request. A success carries a Unit
     * payload.
     */
    suspend fun updateCouponsStateToDismissed(
    ): ResponseHolder<Unit> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity)
                .updateCouponsStateToDismissed(schemeId, token)
        }
    }

    /**
     * Reads additional scheme fields by key without a token, using the stored schemeId.
     */
    suspend fun getAdditionalSchemeFields(
        key: String,
    ): ResponseHolder<ApiAdditionalSchemeFieldsResponseDataModel> {
        return ApiRequests(baseUrl, activity)
            .getAdditionalSchemeFields(schemeId, key)
    }

    /**
     * Suspends the account with the given id in the stored scheme.
     */
    suspend fun suspendUserAccount(id: String): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity).suspendUserAccount(
                token, schemeId, id
            )
        }
    }

    /**
     * tokenData is the push token body, sent as given, while token is the auth token from the
     * wrapper.
     */
    suspend fun updatePushToken(
        tokenData: ApiReplacePushTokenDataModel
    ): ResponseHolder<ApiReplacePushTokenResponseModel>{
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity).updatePushToken(
                token,
                schemeId,
                tokenData
            )
        }
    }

    /**
     * Gets the referral code for the stored scheme.
     */
    suspend fun getReferralCode(): ResponseHolder<ApiReferralCodeDataModel> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity)
                .getReferralCode(token, schemeId)
        }
    }

    /**
     * Loads one linked gift card by id in the stored scheme.
     */
    suspend fun getGiftCardLinkedById(giftCardLinkedId: String): ResponseHolder<ApiGiftCardsLinkedResponseDataModel> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity)
                .getGiftCardLinkedById(token, schemeId, giftCardLinkedId)
        }
    }

    /**
     * Its schemeId argument shadows the stored one, unlike getGiftCardLinkedById.
     */
    suspend fun getGiftCardsLinked(
        schemeId: String,
        filters: String,
        page: Int,
        pageSize: Int,
    ): ResponseHolder<ArrayList<ApiGiftCardsLinkedResponseDataModel>> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity)
                .getGiftCardsLinked(token, schemeId, filters, page, pageSize)
        }
    }

    /**
     * Links a gift card in the stored scheme and returns the linked card.
     */
    suspend fun linkGiftCard(giftCardData: ApiLinkGiftCardBodyDataModel): ResponseHolder<ApiGiftCardsLinkedResponseDataModel> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity)
                .linkGiftCard(token, schemeId, giftCardData)
        }
    }

    /**
     * type is a plain Int passed to the endpoint. The request takes type before identifier, the
     * reverse of this method's parameter order.
     */
    suspend fun getBarcodeWithType(identifier: String, type: Int): ResponseHolder<ApiGeneratedQrcodeDataModel> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity)
                .getBarcodeWithType(token, schemeId, type, identifier)
        }
    }

    /**
     * Loads statistics for a customer in the stored scheme.
     */
    suspend fun getCustomerStatistics(customerId: String): ResponseHolder<ArrayList<ApiCustomerStatisticsResponseDataModel>> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity)
                .getCustomerStatistics(token, schemeId, customerId)
        }
    }

    /**
     * Same shape as getCouponsLinked but for used coupons. Its schemeId argument shadows the
     * stored one.
     */
    suspend fun getUsedCouponsLinkedWithFilter(
        filters: String,
        schemeId: String,
        page: Int,
        pageSize: Int
    ): ResponseHolder<ArrayList<ApiCustomerUsedCouponResultView>> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity)
                .getUsedCouponsLinkedWithFilter(schemeId, token, filters, page, pageSize,)
        }
    }

    /**
     * Lists linked Bov cards for the stored scheme.
     */
    suspend fun getBovCards(): ResponseHolder<ArrayList<ApiBovCardResponseDataModel>> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity)
                .getBovCards(schemeId, token)
        }
    }

    /**
     * Links a Bov card from the body and returns the created record.
     */
    suspend fun linkBovCard(bovCard: ApiBovCardBodyDataModel): ResponseHolder<ApiBovCardResponseDataModel>{
        return performWithTokenCheck{token ->
            ApiRequests(baseUrl, activity)
                .linkBovCard(schemeId, token, bovCard)
        }
    }

    /**
     * Removes a Bov card link by its enrollment id.
     */
    suspend fun unlinkBovCard(enrollmentId: String): ResponseHolder<Any> {
        return performWithTokenCheck{token ->
            ApiRequests(baseUrl, activity)
                .unlinkBovCard(schemeId, token, enrollmentId)
        }
    }

    /**
     * Schedules an email for a gift card. enqueueTime is passed unchanged and its format is not
     * checked here.
     */
    suspend fun scheduleEmail(
        giftCardId: String,
        recipientEmail: String,
        enqueueTime: String
    ): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity).scheduleEmail(
                schemeId,
                token,
                giftCardId,
                recipientEmail,
                enqueueTime
            )
        }
    }

    /**
     * Lists gift card products for the stored scheme.
     */
    suspend fun getProduct(): ResponseHolder<ArrayList<GiftCardProductResponse>> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity).getProduct(schemeId,token)
        }
    }


    /**
     * Creates a payment transaction from the body and returns the server's result model.
     */
    suspend fun createStripeTransaction(stripeTransactionModel: ApiStripePaymentBody): ResponseHolder<ApiStripePaymentResultDataModel> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity).createStripeTransaction(token,schemeId, stripeTransactionModel)
        }
    }

    /**
     * The payload is a raw OkHttp ResponseBody, so the caller must read it and close it.
     */
    suspend fun generatePdf(voucherId: String): ResponseHolder<ResponseBody> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity).generatePdf(token,schemeId,voucherId)
        }
    }

    /**
     * Gets the gain rate for one outlet in the stored scheme.
     */
    suspend fun getGainRate(outletId: String): ResponseHolder<ApiGainRateResponseDataModel> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity).getGainRate(token,schemeId,outletId)
        }
    }

    /**
     * Updates the gift message details of one linked gift card in the stored scheme.
     */
    suspend fun updateGiftVoucherDetails(giftCardLinkedId: String,messageDetails: ApiGiftMessageInfoDataModel): ResponseHolder<ApiGiftCardsLinkedResponseDataModel> {
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity).updateGiftVoucherDetails(token,schemeId,giftCardLinkedId,messageDetails)
        }
    }
}
