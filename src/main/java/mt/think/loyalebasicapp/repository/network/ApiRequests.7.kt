package mt.think.loyalebasicapp.repository.network

import android.content.Context
import java.util.ArrayList
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestCheckoutDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestMatchContactsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCoversionRate
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMatchContactsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponsePhotoUpload
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseProductDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserProfileDataModel
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every request runs inside performWithErrorHandling with the application context, and the caller
 * gets its ResponseHolder back rather than the raw Retrofit result.
 */
class ApiRequests(private val applicationContext: Context) {

    companion object {
        /**
         * Joined to the bare token with one space, so "abc" is sent as "Bearer abc". Callers must
         * pass the token without the prefix, or it ends up doubled.
         */
        internal const val AUTHORIZATION_TYPE = "Bearer"

        internal const val DEFAULT_API_BASE_URL = "https://test.api.example/api/"
    }

    /**
     * Fixed at DEFAULT_API_BASE_URL for every instance; nothing here changes it.
     */
    val baseUrl: String = DEFAULT_API_BASE_URL

    suspend fun uploadProfileImage(
        token: String,
        customerId: String,
        description: RequestBody,
        file: MultipartBody.Part,
        schemeId: String
    ): ResponseHolder<ApiUserProfileDataModel> = performWithErrorHandling(applicationContext) {
        // The Retrofit service is requested from RetrofitCreator on every call with baseUrl; this
        // class keeps no instance of its own.
        RetrofitCreator
            .getRetrofit(baseUrl)
            .uploadProfilePicture(
                schemeId = schemeId,
                token = "$AUTHORIZATION_TYPE $token",
                customerId = customerId,
                description = description,
                file = file
            )
    }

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
                token = "$AUTHORIZATION_TYPE $token",
                description = description,
                file = file
            )
    }

    suspend fun getProductsList(
        token: String,
        schemeId: String
    ): ResponseHolder<ArrayList<ApiResponseProductDataModel>> =
        performWithErrorHandling(applicationContext) {
            RetrofitCreator
                .getRetrofit(baseUrl)
                .getProductsList(token = "$AUTHORIZATION_TYPE $token", schemeId = schemeId)
        }

    suspend fun checkoutProduct(
        token: String,
        schemeId: String,
        checkoutDataModel: ApiRequestCheckoutDataModel
    ): ResponseHolder<Any> = performWithErrorHandling(applicationContext) {
        // schemeId is passed by position, so it must stay the first parameter of checkout.
        RetrofitCreator
            .getRetrofit(baseUrl)
            .checkout(
                schemeId,
                token = "$AUTHORIZATION_TYPE $token",
                checkoutDataModel = checkoutDataModel
            )
    }

    // Nothing is sent to the backend on logout.
    suspend fun logout(token: String) {
        return
    }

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
                    token = "$AUTHORIZATION_TYPE $token",
                    notificationToken = notificationToken
                )
        }

    // The token is always treated as valid.
    suspend fun isTokenValid(
        token: String
    ): Boolean {
        return true
    }

    /**
     * This still calls its own service method instead of forwarding to
     * matchContactsWithSchemeMembers, so the two requests are separate.
     */
    @Deprecated(message = "has been renamed to matchContactsWithSchemeMembers()")
    suspend fun matchContactsWithLavaMembers(
        schemeId: String,
        token: String,
        phoneNumbers: ArrayList<String>
    ): ResponseHolder<ApiResponseMatchContactsDataModel> =
        performWithErrorHandling(applicationContext) {
            // The phone numbers are wrapped in ApiRequestMatchContactsDataModel, which is sent as
            // the request model; an empty list is passed on unchanged.
            RetrofitCreator
                .getRetrofit(baseUrl)
                .matchContactsWithLavaMembers(
                    schemeId,
                    token = "$AUTHORIZATION_TYPE $token",
                    requestMatchContactsDataModel = ApiRequestMatchContactsDataModel(
                        phoneNumbers = phoneNumbers
                    )
                )
        }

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
                    token = "$AUTHORIZATION_TYPE $token",
                    requestMatchContactsDataModel = ApiRequestMatchContactsDataModel(
                        phoneNumbers = phoneNumbers
                    )
                )
        }

    suspend fun getCurrencyPointConversionOverride(
        schemeId: String,
        token: String,
        filter: String
    ): ResponseHolder<ArrayList<ApiResponseCoversionRate>> =
        performWithErrorHandling(applicationContext) {
            // filter is forwarded as given, with no checking or encoding here.
            RetrofitCreator
                .getRetrofit(baseUrl)
                .getCurrencyPointConversionOverride(
                    schemeId,
                    token = "$AUTHORIZATION_TYPE $token",
                    filter = filter
                )
        }
}
