/*
 * Exposes repository operations inherited from RepositoryV2 as Deferred values, so callers can
 * start several requests at once and await them together. Each method builds a fresh
 * CoroutineScope on Dispatchers.Default, calls async in it and returns the Deferred at once; the
 * ResponseHolder becomes available when the caller awaits. Most methods pass their arguments
 * straight to the matching RepositoryV2 method, while two build an ApiRequests object themselves
 * from the inherited baseUrl and activity. The scope has no parent job, so cancelling the caller's
 * scope does not cancel these coroutines, and an exception thrown inside is kept in the Deferred
 * and rethrown by await.
 */
package mt.think.loyalebasicapp.repository

import android.app.Activity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiLevelDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestTransationSplit
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseOutletModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeWithAdditionalsModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiTier
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserProfileDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerCouponResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerUsedCouponResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponsePointsBalance
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponseTransactionCreateSimulateModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiTransactionCreateModel
import mt.think.loyalebasicapp.repository.network.ApiRequests
import mt.think.loyalebasicapp.utils.useful_classes.contacts_management.PhonebookContactModel

//These functions wrap the repository calls and start them in async mode on Dispatchers.Default
abstract class RepositoryV2Deferred<T : DataCash>(activity: Activity, baseUrl: String) :
    RepositoryV2<T>(activity = activity, baseUrl = baseUrl) {
    /**
     * Usage pattern for the whole class: start a = loadAllTransactionsListDeferred(id, f) and b =
     * getPointsBalanceDeferred(id, c), then call a.await() and b.await(), so both requests run at
     * the same time instead of one after the other.
     */
    suspend fun loadAllTransactionsListDeferred(
        schemeId: String, filter: String
    ): Deferred<ResponseHolder<ArrayList<ApiTransactionDataModel>>> {
        // async uses the default start mode, so the request starts when this line runs, not at
        // await; calling the method twice sends the request twice.
        return CoroutineScope(Dispatchers.Default).async {
            loadAllTransactionsList(schemeId = schemeId, filter = filter)
        }
    }

    /**
     * Protected, so only subclasses can use it, and it does not go through a RepositoryV2 wrapper
     * method.
     */
    protected suspend fun simulateTransactionsCreationDeferred(
        schemeId: String, transactionsToCreate: ArrayList<ApiTransactionCreateModel>
    ): Deferred<ResponseHolder<ApiResponseTransactionCreateSimulateModel>> {
        return CoroutineScope(Dispatchers.Default).async {
            // performWithTokenCheck supplies the token to the lambda, and the lambda's return
            // value becomes the Deferred's result.
            performWithTokenCheck { token: String ->
                val apiRequests = ApiRequests(baseUrl, activity)
                // The argument order differs from this method's signature: the list comes first,
                // then schemeId, then the token.
                return@performWithTokenCheck apiRequests.simulateTransactionsCreation(
                    transactionsToCreate, schemeId, token
                )
            }
        }
    }

    /**
     * The argument names are passed by name, so swapping the two strings at a call site would be
     * silently accepted; keep schemeId and customerId distinct.
     */
    suspend fun getPointsBalanceDeferred(
        schemeId: String, customerId: String
    ): Deferred<ResponseHolder<ApiResponsePointsBalance>> {
        return CoroutineScope(Dispatchers.Default).async {
            getPointsBalance(schemeId = schemeId, customerId = customerId)
        }
    }

    suspend fun getLevelsDeferred(
        schemeId: String, filter: String
    ): Deferred<ResponseHolder<ArrayList<ApiLevelDataModel>>> {
        return CoroutineScope(Dispatchers.Default).async {
            getLevels(schemeId = schemeId, filter = filter)
        }
    }

    /**
     * customerId comes before schemeId here, which is the reverse of getProfileDataDeferred below.
     */
    suspend fun getCustomerDataDeferred(
        customerId: String, schemeId: String
    ): Deferred<ResponseHolder<ApiCustomer>> {
        return CoroutineScope(Dispatchers.Default).async {
            getCustomerData(customerId = customerId, schemeId = schemeId)
        }
    }

    /**
     * Unlike the simulate call, this path calls ApiRequests directly and does not use
     * performWithTokenCheck, so no token is handed to the request.
     */
    suspend fun getSchemeWithAdditionalByIdDeferred(
        selectedSchemeId: String
    ): Deferred<ResponseHolder<ApiResponseSchemeWithAdditionalsModel>> {
        return CoroutineScope(Dispatchers.Default).async {
            // A new ApiRequests is built on every call from baseUrl and activity; nothing is
            // cached between calls.
            val apiRequests = ApiRequests(baseUrl, activity)
            return@async apiRequests.getSchemeWithAdditionalFields(selectedSchemeId)
        }
    }

    /**
     * The result type is Any?, so callers get no typed payload and should check the holder itself.
     */
    suspend fun joinToSchemeDeferred(selectedSchemeId: String): Deferred<ResponseHolder<Any?>> {
        return CoroutineScope(Dispatchers.Default).async {
            joinToScheme(selectedSchemeId)
        }
    }

    /**
     * Mirrors joinToSchemeDeferred, with the same untyped Any? result.
     */
    suspend fun leaveSchemeDeferred(selectedSchemeId: String): Deferred<ResponseHolder<Any?>> {
        return CoroutineScope(Dispatchers.Default).async {
            leaveScheme(selectedSchemeId)
        }
    }

    suspend fun updateProfileDeferred(
        apiProfile: ApiUserProfileDataModel, schemeId: String
    ): Deferred<ResponseHolder<Any?>> {
        return CoroutineScope(Dispatchers.Default).async {
            updateProfile(apiProfile = apiProfile, schemeId = schemeId)
        }
    }

    /**
     * pointsNumber is forwarded unchanged; any check on zero or negative amounts is left to
     * sendPoints.
     */
    suspend fun sendPointsDeferred(
        numberFrom: String, numberTo: String, pointsNumber: Int, schemeId: String
    ): Deferred<ResponseHolder<Any?>> {
        return CoroutineScope(Dispatchers.Default).async {
            sendPoints(
                numberFrom = numberFrom, numberTo = numberTo, pointsNumber = pointsNumber, schemeId = schemeId
            )
        }
    }

    /**
     * The returned map uses String keys to the matching contacts; what the key holds is decided by
     * matchListOfPhoneNumbersWithSchemeUsers.
     */
    suspend fun matchListOfPhoneNumbersWithSchemeUsersDeferred(
        schemeId: String, contactsList: ArrayList<PhonebookContactModel>
    ): Deferred<ResponseHolder<HashMap<String, PhonebookContactModel>>> {
        return CoroutineScope(Dispatchers.Default).async {
            matchListOfPhoneNumbersWithSchemeUsers(
                schemeId = schemeId, contactsList = contactsList
            )
        }
    }

    /**
     * The split model is passed as is to splitTransaction, together with the scheme it belongs to.
     */
    suspend fun splitTransactionDeferred(
        schemeId: String, transactionSplittingModel: ApiRequestTransationSplit
    ): Deferred<ResponseHolder<Any?>> {
        return CoroutineScope(Dispatchers.Default).async {
            splitTransaction(schemeId = schemeId, transactionSplittingModel = transactionSplittingModel)
        }
    }

    /**
     * Protected like the simulate call; the held model is nullable, so code that awaits it must
     * handle a null body.
     */
    protected suspend fun registerUserDeferred(
        profileData: ApiRegistrationDataModel
    ): Deferred<ResponseHolder<ApiRegistrationDataModel?>> {
        return CoroutineScope(Dispatchers.Default).async {
            registerUser(
                profileData = profileData
            )
        }
    }

    @Deprecated(message = "Deprecated in API. same info could be gotten with [api/Customer/{id}] call")
    protected suspend fun getCustomersSchemesDeferred(): Deferred<ResponseHolder<ArrayList<ApiResponseSchemeModel>>> {
        // Takes no scheme or customer id; it wraps getCustomersSchemes exactly as it is.
        return CoroutineScope(Dispatchers.Default).async {
            getCustomersSchemes()
        }
    }

    /**
     * Returns the same ApiCustomer type as getCustomerDataDeferred but delegates to
     * getProfileData, with schemeId first.
     */
    suspend fun getProfileDataDeferred(
        schemeId: String, customerId: String
    ): Deferred<ResponseHolder<ApiCustomer>> {
        return CoroutineScope(Dispatchers.Default).async {
            getProfileData(schemeId = schemeId, customerId = customerId)
        }
    }

    /**
     * The upload runs later inside the coroutine, so the file must still exist and be readable
     * when the coroutine runs, not just when this method is called.
     */
    suspend fun apiUpdateProfilePictureWithFileDeferred(
        file: File
    ): Deferred<ResponseHolder<ApiUserProfileDataModel?>> {
        return CoroutineScope(Dispatchers.Default).async {
            apiUpdateProfilePictureWithFile(file = file)
        }
    }

    /**
     * The filter string is forwarded raw to getTiersList; building its syntax is the caller's job.
     */
    suspend fun getTiersListDeferred(
        schemeId: String, filter: String
    ): Deferred<ResponseHolder<ArrayList<ApiTier>>> {
        return CoroutineScope(Dispatchers.Default).async {
            getTiersList(
                schemeId = schemeId, filter = filter
            )
        }
    }

    /**
     * The arguments are passed by position, so schemeId must stay first and franchiseId second to
     * match getFranchiseById.
     */
    suspend fun getFranchiseByIdDeferred(
        schemeId: String, franchiseId: String
    ): Deferred<ResponseHolder<ApiResponseFranchiseDataModel>> {
        return CoroutineScope(Dispatchers.Default).async {
            getFranchiseById(schemeId, franchiseId)
        }
    }

    /**
     * Positional call as well; the filter string is forwarded as is.
     */
    suspend fun getFranchisesListDeferred(
        schemeId: String, filter: String
    ): Deferred<ResponseHolder<ArrayList<ApiResponseFranchiseDataModel>>> {
        return CoroutineScope(Dispatchers.Default).async {
            getFranchisesList(schemeId, filter)
        }
    }

    /**
     * Positional call: schemeId, then franchiseId.
     */
    suspend fun getOutletsByFranchiseDeferred(
        schemeId: String, franchiseId: String
    ): Deferred<ResponseHolder<ArrayList<ApiResponseOutletModel>>> {
        return CoroutineScope(Dispatchers.Default).async {
            getOutletsByFranchise(schemeId, franchiseId)
        }
    }

    /**
     * The parameter is named filters here but is passed by position as the second argument.
     */
    suspend fun getOutletsListDeferred(
        schemeId: String, filters: String
    ): Deferred<ResponseHolder<ArrayList<ApiResponseOutletModel>>> {
        return CoroutineScope(Dispatchers.Default).async {
            getOutletsList(schemeId, filters)
        }
    }

    /**
     * Alerts are fetched for one customer within one scheme.
     */
    suspend fun getAlertsListDeferred(
        schemeId: String, customerId: String
    ): Deferred<ResponseHolder<ArrayList<ApiAlertDataModel>>> {
        return CoroutineScope(Dispatchers.Default).async {
            getAlertsList(schemeId = schemeId, customerId = customerId)
        }
    }

    /**
     * Coupons are fetched for one customer within one scheme.
     */
    suspend fun getCouponsListDeferred(
        schemeId: String, customerId: String
    ): Deferred<ResponseHolder<ArrayList<ApiResponseCouponDataModel>>> {
        return CoroutineScope(Dispatchers.Default).async {
            getCouponsList(schemeId = schemeId, customerId = customerId)
        }
    }

    /**
     * page and pageSize are forwarded unchanged; getCouponsLinked receives named arguments, so the
     * different order used below has no effect.
     */
    suspend fun getCouponsLinkedDeferred(
        schemeId: String, filters: String,
        page: Int,
        pageSize: Int
    ): Deferred<ResponseHolder<ArrayList<ApiCustomerCouponResultView>>> {
        return CoroutineScope(Dispatchers.Default).async {
            getCouponsLinked(filters = filters, schemeId = schemeId,page = page, pageSize = pageSize)
        }
    }

    /**
     * Same paging parameters as getCouponsLinkedDeferred, but the result is used-coupon views.
     */
    suspend fun getUsedCouponsLinkedWithFilterDeferred(
        schemeId: String, filters: String,
        page: Int,
        pageSize: Int
    ): Deferred<ResponseHolder<ArrayList<ApiCustomerUsedCouponResultView>>> {
        return CoroutineScope(Dispatchers.Default).async {
            getUsedCouponsLinkedWithFilter(filters = filters, schemeId = schemeId, page = page, pageSize = pageSize)
        }
    }

    /**
     * Makes exactly the same getCouponsLinked call as getCouponsLinkedDeferred, so which coupon
     * counts as the last delivered one depends entirely on the filters, page and pageSize the
     * caller supplies.
     */
    suspend fun loadLastDeliveredCouponDeferred(
        schemeId: String, filters: String,
        page: Int,
        pageSize: Int
    ): Deferred<ResponseHolder<ArrayList<ApiCustomerCouponResultView>>> {
        return CoroutineScope(Dispatchers.Default).async {
            getCouponsLinked(filters = filters, schemeId = schemeId, page = page, pageSize = pageSize)
        }
    }
}
