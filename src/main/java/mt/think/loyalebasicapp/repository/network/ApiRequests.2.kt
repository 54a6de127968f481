package mt.think.loyalebasicapp.repository.network

import android.content.Context
import java.util.ArrayList
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiCategoryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiLevelDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseBasicUserData
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseVisitsNumber
import mt.think.loyalebasicapp.repository.models.api_models.ApiTier
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryRewardDataModel
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling

/**
 * Each request wraps its Retrofit call in performWithErrorHandling and returns a ResponseHolder.
 * Subclasses can add requests built the same way.
 */
open class ApiRequests(val baseUrl: String, val applicationContext: Context) {

    //TODO schemeId should not be here
    @Deprecated("better not to use, someday could be deprecated")
    suspend fun getCustomerBasicInfo(
            token: String, //TODO remove this from code and pass token in Retrofit service creation
            schemeId: String,
            userId: String)
            : ResponseHolder<ApiResponseBasicUserData> =
            performWithErrorHandling(applicationContext) {
                // Inside with, the service is the closest receiver, so the call below resolves to
                // its method. This class has a method of the same name taking three Strings, so
                // the service method must keep a matching signature.
                with(RetrofitCreator.getRetrofit(baseUrl))
                {
                    // Callers pass the bare token, since "Bearer " is added here. A token that
                    // already has the prefix would be sent as "Bearer Bearer …".
                    getCustomerBasicInfo(schemeId, "Bearer $token", userId)
                }
            }

    suspend fun getCategories(shemeId: String, userToken: String): ResponseHolder<ArrayList<ApiCategoryDataModel>> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl))
                {
                    getCategoriesList(shemeId, "Bearer $userToken")
                }
            }

    suspend fun getTiersList(token: String, schemeId: String, filter: String): ResponseHolder<ArrayList<ApiTier>> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl))
                {
                    // Arguments are positional and follow the service signature. Here the header
                    // comes first, whereas getCustomerBasicInfo puts schemeId first.
                    getTiersList("Bearer $token", schemeId, filter)
                }
            }

    suspend fun getLevelsList(token: String, schemeId: String, filter: String): ResponseHolder<ArrayList<ApiLevelDataModel>> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl))
                {
                    getLevelsList("Bearer $token", schemeId, filter)
                }
            }

    /**
     * Unlike its siblings, this method takes schemeId before token, yet passes the header first to
     * the service.
     */
    suspend fun getLevelByid(schemeId: String, token: String, levelId: String): ResponseHolder<ApiLevelDataModel> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl))
                {
                    getLevelById("Bearer $token", schemeId, levelId)
                }
            }

    suspend fun performInviteFriends(token: String, schemeId: String, apiRequestInviteFriendDataModel: ApiRequestInviteFriendDataModel): ResponseHolder<Any> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl))
                {
                    inviteFriend("Bearer $token", schemeId, apiRequestInviteFriendDataModel)
                }
            }

    suspend fun getVisitsNumber(token: String, schemeId: String, userId: String): ResponseHolder<ApiResponseVisitsNumber> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl)) {
                    // The service order is schemeId, header, userId, which differs from this
                    // method's own parameter order.
                    getCustomerVisits(schemeId, "Bearer $token", userId)
                }
            }

    suspend fun getLotterysRewarsList(token: String, schemeId: String, filter: String): ResponseHolder<ArrayList<ApiLotteryRewardDataModel>> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl)) {
                    getLotterysRewardsList(schemeId, "Bearer $token", filter)
                }
            }

    suspend fun getLotteriesList(token: String, schemeId: String): ResponseHolder<ArrayList<ApiLotteryDataModel>> =
            performWithErrorHandling(applicationContext) {
                with(RetrofitCreator.getRetrofit(baseUrl)) {
                    getLotteriesList(schemeId, "Bearer $token")
                }
            }

}
