package mt.think.loyalebasicapp.repository.network

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGainRateResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftMessageInfoDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiStripePaymentBody
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiStripePaymentResultDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiVoucherPostDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.BannerModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.GiftCardProductResponse
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling
import okhttp3.ResponseBody

/**
 * Open, so subclasses can override any request. Each call returns a ResponseHolder from
 * performWithErrorHandling rather than the raw Retrofit result.
 */
open class ApiRequests(private val applicationContext: Context) {

    suspend fun unlinkBovCard(
        schemeId: String,
        token: String,
        enrollmentId: String
    ): ResponseHolder<Any> {
        return performWithErrorHandling(applicationContext) {
            // The Authorization value is built here as "Bearer " + token, so callers pass the bare
            // token. An empty token still sends "Bearer ".
            RetrofitCreator.getRetrofit(baseUrl).unlinkBovCard(
                schemeId, "Bearer " + token,
                enrollmentId
            )
        }
    }

    suspend fun scheduleEmail(
        schemeId: String,
        token: String,
        giftCardId: String,
        recipientEmail: String,
        enqueueTime: String
    ): ResponseHolder<Any> {
        return performWithErrorHandling(applicationContext) {
            // enqueueTime is forwarded as given, so its format is the caller's responsibility.
            RetrofitCreator.getRetrofit(baseUrl).scheduleEmail(
                schemeId, "Bearer " + token,
                giftCardId, recipientEmail, enqueueTime
            )
        }
    }

    suspend fun getProduct(
        schemeId: String,
        token: String
    ): ResponseHolder<ArrayList<GiftCardProductResponse>> {
        return performWithErrorHandling(applicationContext) {
            // Requests only products matching "isPurchasable==true", with "-createdDate" as the
            // sort value.
            RetrofitCreator.getRetrofit(baseUrl)
                .getProduct(schemeId, "Bearer " + token, "isPurchasable==true", "-createdDate")
        }
    }

    suspend fun createStripeTransaction(
        authHeader: String,
        schemeId: String,
        stripeTransactionModel: ApiStripePaymentBody
    ): ResponseHolder<ApiStripePaymentResultDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).createStripeTransaction(
                schemeId,
                "Bearer " + authHeader,
                stripeTransactionModel
            )
        }
    }

    suspend fun generatePdf(
        authHeader: String,
        schemeId: String,
        voucherId: String
    ): ResponseHolder<ResponseBody> {
        return performWithErrorHandling(applicationContext) {
            // Uses the separate PDF Retrofit client. The raw OkHttp ResponseBody is returned, so
            // the caller must read and close it.
            RetrofitCreator.getPdfRetrofit(baseUrl).generatePdf(schemeId, "Bearer " + authHeader, voucherId)
        }
    }

    suspend fun getGainRate(
        authHeader: String,
        schemeId: String,
        outletId: String
    ): ResponseHolder<ApiGainRateResponseDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).getGainRate(schemeId, "Bearer " + authHeader, outletId)
        }
    }

    suspend fun updateGiftVoucherDetails(
        authHeader: String,
        schemeId: String,
        giftCardLinkedId: String,
        messageDetails: ApiGiftMessageInfoDataModel
    ): ResponseHolder<ApiGiftCardsLinkedResponseDataModel> {
        return performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).updateGiftVoucherDetails(schemeId, "Bearer " +
                    authHeader, giftCardLinkedId, messageDetails)
        }
    }

    suspend fun getBanners(
        token: String,
        schemeId: String
    ): ResponseHolder<List<BannerModel>> {

        return performWithErrorHandling(applicationContext) {
            // Unlike most calls here, token gets no "Bearer " prefix, so it is sent exactly as
            // passed.
            RetrofitCreator.getRetrofit(baseUrl).getBanners(
                token,
                schemeId,
                // Only banners valid today: from <= today and to >= today
                "from<=" + SimpleDateFormat("yyyy-MM-dd").format(
                    Date(
                        System.currentTimeMillis()
                    )
                ) + ",to>=" + SimpleDateFormat("yyyy-MM-dd").format(
                    Date(
                        System.currentTimeMillis()
                    )
                ),"order")
        }
    }


    /**
     * Sending the request to send the voucher by post.
     * @param customerData DataModel containing the data to be posted
     * as API requested body
     */
    suspend fun sendVoucherByPost(
        token: String,
        schemeId: String,
        customerData: ApiVoucherPostDataModel
    ): ResponseHolder<Unit> {

        return performWithErrorHandling(applicationContext) {
            // As in getBanners, token is passed without a "Bearer " prefix.
            RetrofitCreator.getRetrofit(baseUrl).sendVoucherByPost(
                token,
                schemeId,
                customerData
            )
        }
    }
}
