package mt.think.loyalebasicapp.repository.network

import android.content.Context
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiAreaCodesDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiCountryModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.Coupon
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerCouponResultView
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling

/**
 * Suspend request functions for areas, countries, alerts, coupons and filtered
 * coupons. Each one builds a Retrofit service from the base URL and runs the
 * call through the shared error handler.
 */
open class ApiRequests private constructor(private val applicationContext: Context) {

    suspend fun getAreasCodes(): ResponseHolder<ArrayList<ApiAreaCodesDataModel>> =
        performWithErrorHandling(applicationContext){
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            // Only the first page is requested, so at most 1500 area codes are ever returned. If
            // the list can outgrow that, this call needs paging.
            apiRequests.getAreasCodes(
                pageNumber = 1,
                maxResult = 1500
            )
        }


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
        return performWithErrorHandling(applicationContext){
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            // The token is expected without a scheme prefix, because "Bearer " is added here.
            // Passing an already-prefixed token would send the prefix twice. Every other call in
            // this class follows the same rule.
            apiRequests.getAlertsList(
                accessToken = "Bearer $token",
                schemeId = schemeId,
                filters = "-createdDate",
                customerId = userId
            )
        }
    }

    suspend fun getLinkedAlertsList(
        token: String,
        schemeId: String,
        filter: String
    ): ResponseHolder<ArrayList<ApiAlertsLinkedResponseDataModel>> {
        return performWithErrorHandling(applicationContext){
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            // The filter string goes through unchanged, and the sort order is fixed. Callers can
            // narrow the result set but cannot reorder it.
            apiRequests.getLinkedAlertsList(
                accessToken = "Bearer $token",
                schemeId = schemeId,
                filters = filter,
                sort = "-createdDate"
            )
        }
    }


    /**
     * Success carries no body, only a Unit result inside the holder.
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
                accessToken = "Bearer $token",
                customerId = userId,
                alertId = alertId
            )
        }


    suspend fun getAlertById(
        schemeId: String,
        token: String,
        alertId: String
    ): ResponseHolder<ApiAlertDataModel> =
        performWithErrorHandling(applicationContext){
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            apiRequests.getAlertById(
                accessToken = "Bearer $token",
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
            val apiRequests: ApiService =
                RetrofitCreator.getRetrofit(baseUrl)
            apiRequests.getCouponById(
                accessToken = "Bearer $token",
                schemeId = schemeId,
                couponId = couponId
            )
        }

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
                accessToken = "Bearer $token",
                customerId = userId
            )

        }

    /**
     * The page and pageSize values go to the service unchecked. Callers own the page numbering and
     * its bounds.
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
            // Pages are always sorted by "coupon.name". Keeping one fixed order means consecutive
            // page numbers keep their order across requests. Changing the sort between page calls
            // could repeat or skip coupons.
            apiRequests.getCouponsLinkedWithFilter(
                schemeId = schemeId,
                accessToken = "Bearer $token",
                filter = filters,
                sort = "coupon.name",
                page = page,
                maxItems = pageSize
            )
        }

}
