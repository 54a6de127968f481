package mt.think.loyalebasicapp.repository.network

import android.content.Context
import java.util.ArrayList
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAdditionalSchemeFieldsResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReplacePushTokenDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReplacePushTokenResponseModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiRequestSchemeNotificationStatusModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponseSchemeNotificationModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponseTransactionCreateSimulateModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiTransactionCreateModel
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator

/**
 * Every call builds its Retrofit service inside the performWithErrorHandling block, so
 * getBaseUrl() is read at call time and each call returns a ResponseHolder rather than the raw
 * Retrofit result.
 */
class ApiRequests(private val applicationContext: Context) {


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
        // Retrofit is obtained per call, so a change in getBaseUrl() applies from the next request
        // on.
        val retrofit = RetrofitCreator.getRetrofit(getBaseUrl())
        // Callers pass the bare token; the "Bearer " prefix is added here and must not already be
        // on it.
        val bearerToken = "Bearer $token"
        // The subscription flag only picks which factory builds the body; schemeId and customerId
        // go into both.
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

        val retrofit = RetrofitCreator.getRetrofit(getBaseUrl())
        val bearerToken = "Bearer $token"
        val subscriptionData = if (isSubcribed) {
            ApiRequestSchemeNotificationStatusModel.getModelWithStatusEnabled(schemeId, customerId)
        } else {
            ApiRequestSchemeNotificationStatusModel.getModelWithStatusDisabled(schemeId, customerId)
        }

        // Unlike the deprecated call, schemeId is sent as its own argument as well as inside the
        // body model.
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
            val retrofit = RetrofitCreator.getRetrofit(getBaseUrl())
            val bearerToken = "Bearer $token"
            // Only customerId is sent, so the result is not narrowed to one scheme.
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
            val retrofit = RetrofitCreator.getRetrofit(getBaseUrl())
            val bearerToken = "Bearer $token"
            // The service takes schemeId before customerId, the reverse of this method's parameter
            // order.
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
            val retrofit = RetrofitCreator.getRetrofit(getBaseUrl())
            val bearerToken = "Bearer $token"
            // The whole list goes in one request, and the result is one simulation for all of it.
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
            val retrofit = RetrofitCreator.getRetrofit(getBaseUrl())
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
            val retrofit = RetrofitCreator.getRetrofit(getBaseUrl())
            // This call sends no bearer token; the caller-supplied key goes in its place.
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
        val retrofit = RetrofitCreator.getRetrofit(getBaseUrl())
        val bearerToken = "Bearer $token"
        retrofit.suspendUserAccount(bearerToken, schemeId, id)
    }

    /**
     * Sends the replacement push token data for the scheme, authorised by the user's bearer token.
     */
    suspend fun updatePushToken(token: String,
                                schemeId: String,
                                tokenData: ApiReplacePushTokenDataModel): ResponseHolder<ApiReplacePushTokenResponseModel> =
        performWithErrorHandling(context = applicationContext) {
            val retrofit = RetrofitCreator.getRetrofit(getBaseUrl())
            val bearerToken = "Bearer $token"
            retrofit.updatePushToken(bearerToken, schemeId, tokenData)
        }


}
