package mt.think.loyalebasicapp.repository.network

import android.content.Context
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiIsFieldExistsModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseOutletModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiProfileCustomer
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserProfileDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponsePointsBalance
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator

// Suspending request methods that call the backend through Retrofit and wrap each
// call in the shared error handling.
class ApiRequests(private val applicationContext: Context?) {

    suspend fun getPointsBalance(
        schemeId: String?,
        token: String?,
        filter: String?
    ): ResponseHolder<ArrayList<ApiResponsePointsBalance>> {
        return performWithErrorHandling(applicationContext) {
            // The base URL is read again on every call, so a change to it applies from the next
            // request on.
            RetrofitCreator.getRetrofit(getBaseUrl())
                .getPointsBalanceList(schemeId, "Bearer $token", filter)
        }
    }

    suspend fun getOutletsList(
        schemeId: String?,
        token: String?,
        filter: String?
    ): ResponseHolder<ArrayList<ApiResponseOutletModel>> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(getBaseUrl())
                .getOutletsListByFilter(schemeId, "Bearer $token", filter, "-name")
        }
    }

    suspend fun getFranchiseById(
        schemeId: String?,
        token: String?,
        franchiseId: String?
    ): ResponseHolder<ApiResponseFranchiseDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(getBaseUrl())
                .getFranchiseById(schemeId, "Bearer $token", franchiseId)
        }
    }

    suspend fun getFranchaise(
        schemeId: String?,
        token: String?,
        filter: String?
    ): ResponseHolder<ArrayList<ApiResponseFranchiseDataModel>> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(getBaseUrl())
                .getFranchise(schemeId, "Bearer $token", filter, "-name")
        }
    }

    suspend fun register(registrationDataModel: ApiRegistrationDataModel?, schemeId: String?): ResponseHolder<ApiRegistrationDataModel> {
        // No bearer token is sent here, so registration works before any user is logged in.
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(getBaseUrl()).registerNewUser(schemeId, registrationDataModel)
        }
    }

    /**
     * The parameter order here is token first, then schemeId, unlike the list calls above.
     * Swapping them would still compile because both are String?.
     */
    suspend fun updateCustomersData(
        token: String?,
        schemeId: String?,
        updatedUserData: ApiUserProfileDataModel?
    ): ResponseHolder<Any> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(getBaseUrl()).updateProfileData("Bearer $token", schemeId, updatedUserData)
        }
    }

    suspend fun isAdditionalFieldUnique(
        schemeId: String?,
        additionalFieldKey: String?,
        additionalFieldValue: String?,
        excludedCustomerId: String?
    ): ResponseHolder<ApiIsFieldExistsModel> {
        return performWithErrorHandling(applicationContext) {
            // This sends no token either. The excluded customer id is passed along so a customer's
            // own value can be left out of the uniqueness check.
            RetrofitCreator.getRetrofit(getBaseUrl()).isAdditionalFieldUnique(
                schemeId, additionalFieldKey, additionalFieldValue, excludedCustomerId
            )
        }
    }

    suspend fun getCustomersList(
        schemeId: String?,
        token: String?,
        filter: String?
    ): ResponseHolder<ArrayList<ApiProfileCustomer>> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(getBaseUrl()).getCustomersList(schemeId, "Bearer $token", filter)
        }
    }

    @Deprecated("deprecated in API")
    suspend fun getCustomerData(
        token: String?,
        schemeId: String?,
        customerId: String?
    ): ResponseHolder<ApiUserProfileDataModel> {
        // Like the update, the token comes before schemeId in both this method and the call.
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(getBaseUrl()).getCustomerData("Bearer $token", schemeId, customerId)
        }
    }
}
