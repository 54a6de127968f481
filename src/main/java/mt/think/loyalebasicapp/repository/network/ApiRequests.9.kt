package mt.think.loyalebasicapp.repository.network

import android.content.Context
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.AdminSchemeRole
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestMessage
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeWithAdditionalsModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiTown
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling

// This file is an excerpt of the class ApiRequests, showing a part of its members:
// the network calls for schemes, towns, customers and scheme membership.
// Members declared elsewhere in the class that this part uses:
//   val baseUrl: String
class ApiRequests(private val applicationContext: Context) {

    /**
     * Each call builds the Retrofit service from baseUrl when it runs and returns the outcome as a
     * ResponseHolder from performWithErrorHandling.
     */
    suspend fun sendMessage(
        token: String,
        schemeId: String,
        message: ApiRequestMessage
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        // Callers pass the bare token and the "Bearer " prefix is added here, so a token that
        // already carries the prefix would be sent as "Bearer Bearer ...".
        RetrofitCreator.getRetrofit(baseUrl).sendMessage(
            schemeId,
            "Bearer $token",
            message
        )
    }

    /**
     * Unlike the customer and membership calls, this request sends no token.
     */
    suspend fun getSchemeById(schemeId: String): ResponseHolder<ApiResponseSchemeModel> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getSchemeById(schemeId)
        }

    suspend fun getAllSchemes(filter: String): ResponseHolder<ArrayList<ApiResponseSchemeModel>> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getAllSchemes(filter)
        }

    suspend fun getSchemeWithAdditionalFields(
        schemeId: String
    ): ResponseHolder<ApiResponseSchemeWithAdditionalsModel> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getSchemeWithAdditionalField(
                schemeId
            )
        }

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
     * No token is sent here, even though the roles are looked up for a specific user.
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

    suspend fun joinScheme(
        token: String,
        selectedSchemeId: String
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        // The header comes first and the scheme id second here, the reverse of the calls that take
        // schemeId first. Positional arguments must follow the service method's own order.
        RetrofitCreator.getRetrofit(baseUrl).joinScheme(
            "Bearer $token",
            selectedSchemeId
        )
    }

    /**
     * This call has the same argument order and "Bearer " prefixing as joinScheme.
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

}
