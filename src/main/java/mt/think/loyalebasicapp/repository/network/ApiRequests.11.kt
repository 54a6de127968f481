package mt.think.loyalebasicapp.repository.network

import android.content.Context
import java.util.ArrayList
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiBovCardBodyDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiBovCardResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerStatisticsResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerUsedCouponResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGeneratedQrcodeDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiLinkGiftCardBodyDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReferralCodeDataModel
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling

/**
 * Suspending request functions for referral codes, gift cards, barcodes,
 * customer statistics, coupons and BOV cards.
 */
class ApiRequests(private val applicationContext: Context) {

    /**
     * GET REFERRAL CODE
     * @token - auth token, sent as "Bearer <token>"
     * @schemeId - value from SchemeConfig
     */
    suspend fun getReferralCode(token: String, schemeId: String): ResponseHolder<ApiReferralCodeDataModel> =
        applicationContext.performWithErrorHandling { RetrofitCreator
            .getRetrofit(baseUrl)
            .getReferralCode(token = "Bearer $token", schemeID = schemeId)
        }

    /**
     * GET GIFT CARDS LINKED WITH FILTERS, sorted by "-createdDate"
     * @authHeader - auth token, sent as "Bearer <authHeader>"
     * @page [query] The current page number.
     * @pageSize [query] Number of records to show on each page.
     *
     * @return [ ResponseHolder ]
     */
    suspend fun getGiftCardsLinked(
        authHeader: String,
        schemeId: String,
        filters: String?, page: Int, pageSize: Int
    ) : ResponseHolder<ArrayList<ApiGiftCardsLinkedResponseDataModel>> =
        applicationContext.performWithErrorHandling {
            // filters may be null here but not in the coupon query. The sort key "-createdDate" is
            // fixed and callers cannot change it. Page and pageSize are passed through unchecked.
            RetrofitCreator.getRetrofit(baseUrl)
                .getGiftCardsLinked("Bearer $authHeader", schemeId, filters, "-createdDate", page, pageSize)
        }

    /**
     * GET GIFT CARD LINKED
     * @schemeId - value from SchemeConfig
     * @giftCardLinkedId
     * @authHeader - auth token
     */
    suspend fun getGiftCardLinkedById(authHeader: String, schemeId: String, giftCardLinkedId: String)
        : ResponseHolder<ApiGiftCardsLinkedResponseDataModel> =
        applicationContext.performWithErrorHandling {
            // The "Bearer " prefix is added here, so callers pass the raw token only.
            RetrofitCreator.getRetrofit(baseUrl)
                .getGiftCardLinkedById("Bearer $authHeader", schemeId, giftCardLinkedId)
        }

    /**
     * LINK GIFT CARD
     * @schemeId - value from SchemeConfig
     * @authHeader - auth token
     * @giftCardData
     */
    suspend fun linkGiftCard(authHeader: String, schemeId: String, giftCardData: ApiLinkGiftCardBodyDataModel)
        : ResponseHolder<ApiGiftCardsLinkedResponseDataModel> =
        applicationContext.performWithErrorHandling {
            // Named arguments tie the body to linkModel, so a parameter reorder in the interface
            // cannot silently swap the strings.
            RetrofitCreator
                .getRetrofit(baseUrl)
                .linkGiftCard(authCode = "Bearer $authHeader", schemeID = schemeId, linkModel = giftCardData)
        }

    /**
     * GET BARCODE BY TYPE
     * @param type barcode type code
     * @param identifier data to encode
     */
    suspend fun getBarcodeWithType(
        token: String, schemeId: String, type: Int, identifier: String) : ResponseHolder<ApiGeneratedQrcodeDataModel> =
        applicationContext.performWithErrorHandling {
            // type is sent as the typeOfBarcode integer exactly as given. The named arguments keep
            // token, scheme and identifier matched to the interface's parameters.
            RetrofitCreator.getRetrofit(baseUrl).getBarcodeWithType(
                token = "Bearer $token", schemeID = schemeId, typeOfBarcode = type, identifier = identifier)
        }


    /**
     * Get Customer statistics
     * @param authHeader auth code
     * @param customerId customer id
     */
    suspend fun getCustomerStatistics(authHeader: String, schemeId: String, customerId: String)
    : ResponseHolder<ArrayList<ApiCustomerStatisticsResponseDataModel>> =
        applicationContext.performWithErrorHandling {
            // Statistics come back as a list, even though the request names a single customer.
            RetrofitCreator.getRetrofit(baseUrl)
                .getCustomerStatistics("Bearer $authHeader", schemeId, customerId)
        }


    /**
     * GET WITH FILTER
     * @token - auth token
     */
    suspend fun getUsedCouponsLinkedWithFilter(schemeId: String, token: String, filters: String, page: Int,
                                               pageSize: Int): ResponseHolder<ArrayList<ApiCustomerUsedCouponResultView>> =
        applicationContext.performWithErrorHandling {
            // This uses the same fixed "-createdDate" sort as the gift card list. The token comes
            // second in this method's parameters but goes first in the Retrofit call.
            RetrofitCreator.getRetrofit(baseUrl)
                .getUsedCouponsLinkedWithFilter("Bearer $token", schemeId, filters, "-createdDate", page, pageSize)
        }


    /**
     * Get customer bov cards
     * @param token auth token
     */
    suspend fun getBovCards(schemeId: String, token: String): ResponseHolder<ArrayList<ApiBovCardResponseDataModel>> =
        applicationContext.performWithErrorHandling {
            // Here schemeId comes before the token, the reverse of the other calls. The arguments
            // are positional, so keep them in the order of the getBovCards parameters on the
            // Retrofit interface, or the token goes out in the scheme slot.
            RetrofitCreator.getRetrofit(baseUrl).getBovCards(schemeId, "Bearer $token")
        }

    /**
     * Link bov card
     * @param schemeId id from SchemeConfig
     * @param token auth token, sent as "Bearer <token>"
     * @param bovCard object representing card data to be linked
     */
    suspend fun linkBovCard(schemeId: String, token: String, bovCard: ApiBovCardBodyDataModel): ResponseHolder<ApiBovCardResponseDataModel> =
        applicationContext.performWithErrorHandling {
            // The arguments are positional in schemeId, token, body order, like getBovCards.
            // Reordering them here without changing the interface would mix up the scheme id and
            // the auth header.
            RetrofitCreator.getRetrofit(baseUrl).linkBovCard(schemeId, "Bearer $token", bovCard)
        }
}
