package mt.think.loyalebasicapp.repository.network

import android.content.Context
import java.util.ArrayList
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestChangePassDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestEmailDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestNewCard
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestRegistedPushToken
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestResetPassswordDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMessageDataModel
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling

// Network calls for account deactivation, push token registration, transaction
// listing, new cards and password handling, each run through the shared error handler.
class ApiRequests(private val applicationContext: Context) {

    //region Deactivate
    suspend fun deactivateAccount(schemeId: String, token: String): ResponseHolder<Any> =
        performWithErrorHandling(applicationContext) {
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
        val retrofit = RetrofitCreator.getRetrofit(baseUrl)
        // Here `token` is the push token carried in the body, not a bearer credential. This
        // request sends no Authorization header.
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
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            // Page and page size are left null, so no paging values are given. The sort key
            // matches the paged call, so both lists come back in the same order.
            retrofit.getTransactionsByPage(
                schemeId,
                "Bearer $token",
                null,
                null,
                filter,
                "-transactionDate"
            )
        }

    /**
     * Argument order differs from loadAllTransactionsList: token comes before filter here, so
     * positional callers must not swap them.
     */
    suspend fun loadTransactionsListByPage(
        schemeId: String,
        token: String, filter: String, pageToDownload: Int
    ): ResponseHolder<ArrayList<ApiTransactionDataModel>> =
        performWithErrorHandling(applicationContext) {
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            // Page size is fixed at 10. Any caller working out page counts or detecting the last
            // page must assume the same size.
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
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            val card = ApiRequestNewCard(schemeId, customerId)
            // schemeId is passed both as a separate argument and inside the request body, so both
            // must carry the same value.
            retrofit.requestNewCard("Bearer $token", schemeId, card)
        }
    // endregion

    // region Change password
    suspend fun requestRestoringPass(
        schemeId: String,
        email: String
    ): ResponseHolder<ApiResponseMessageDataModel> =
        performWithErrorHandling(applicationContext) {
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            val model = ApiRequestEmailDataModel(email)
            // No bearer token is sent, because this call serves users who cannot sign in.
            retrofit.requestRestoringPass(schemeId, model)
        }

    suspend fun requestRestoringAdminPass(schemeId: String, email: String): ResponseHolder<String> =
        performWithErrorHandling(applicationContext) {
            val retrofit = RetrofitCreator.getRetrofit(baseUrl)
            val model = ApiRequestEmailDataModel(email)
            // Unlike requestRestoringPass, the result is typed as a plain String rather than a
            // message model.
            retrofit.requestRestoringAdminPass(schemeId, model)
        }

    suspend fun resetPassword(
        schemeId: String,
        resetPassData: ApiRequestResetPassswordDataModel
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        val retrofit = RetrofitCreator.getRetrofit(baseUrl)
        retrofit.resetPassword(schemeId, resetPassData)
    }

    suspend fun changePassword(
        schemeId: String,
        changePassDataModel: ApiRequestChangePassDataModel,
        token: String
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        val retrofit = RetrofitCreator.getRetrofit(baseUrl)
        retrofit.changePassword(schemeId, "Bearer $token", changePassDataModel)
    }
    // endregion
}
