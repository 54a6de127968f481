package mt.think.loyalebasicapp.repository.network

import android.content.Context
import java.util.ArrayList

import mt.think.loyalebasicapp.repository.models.LoginRequestModel
import mt.think.loyalebasicapp.repository.models.LoginResponseDataModel
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestDeactivateAccountModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseAddCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseRewardDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCouponStateDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerCouponResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiUseCouponBodyModel
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling

/**
 * Every call builds its client through RetrofitCreator.getRetrofit(baseUrl) and runs inside
 * performWithErrorHandling, so failures come back inside the ResponseHolder.
 */
open class ApiRequests(private val applicationContext: Context) {

    suspend fun updateCouponState(
        schemeId: String,
        token: String,
        couponId: String
    ): ResponseHolder<ApiCustomerCouponResultView> {
        return performWithErrorHandling(applicationContext) {
            // The token must be passed without a prefix, because "Bearer " is added here. Passing
            // "Bearer abc" would send "Bearer Bearer abc".
            RetrofitCreator.getRetrofit(baseUrl).updateCouponState(
                "Bearer $token",
                schemeId,
                couponId,
                ApiCouponStateDataModel("OPENED")
            )
        }
    }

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
     * Here token comes before schemeId, the reverse of the other methods. Both are Strings, so
     * swapping them still compiles.
     */
    suspend fun getRewardsList(
        token: String,
        schemeId: String
    ): ResponseHolder<ArrayList<ApiResponseRewardDataModel>> {
        return performWithErrorHandling(applicationContext) {
            // "-createdDate" is sent unchanged on every call. Callers have no way to change it.
            RetrofitCreator.getRetrofit(baseUrl).getRewardsList("Bearer $token", schemeId, "-createdDate")
        }
    }

    suspend fun addCouponToUserById(
        schemeId: String,
        token: String,
        userId: String,
        couponId: String
    ): ResponseHolder<ApiResponseAddCouponDataModel> {
        return performWithErrorHandling(applicationContext) {
            // The service takes schemeId before the auth header here, unlike updateCouponState, so
            // argument order must follow each endpoint.
            RetrofitCreator.getRetrofit(baseUrl).addCouponToUserById(schemeId,
                "Bearer $token", userId, couponId)
        }
    }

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

    suspend fun toggeleStateOfCoupon(
        schemeId: String,
        token: String,
        couponId: String
    ): ResponseHolder<Any> {
        // No target state is sent, only the coupon id.
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl)
                .couponToggleFavotite(schemeId, "Bearer $token", couponId)
        }
    }

    suspend fun login(
        schemeId: String,
        login: String,
        pass: String
    ): ResponseHolder<LoginResponseDataModel> {
        return performWithErrorHandling(applicationContext) {
            // Login calls send no Authorization header. Credentials travel in the request body.
            RetrofitCreator.getRetrofit(baseUrl).authUser(schemeId, LoginRequestModel(login, pass))
        }
    }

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


}
