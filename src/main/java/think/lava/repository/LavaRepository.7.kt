package think.lava.repository

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.RepositoryV2Deferred
import mt.think.loyalebasicapp.repository.models.NewsDataModel
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSendPointDataModel
import mt.think.loyalebasicapp.repository.network.ApiRequests
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import think.lava.repository.data_models_ui.UiBrandDataModel
import think.lava.repository.data_models_ui.UiContactModel
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.ui.screen_main.menu_screen_profile_edit.UiProfileData
import think.lava.ui.screen_main.screen_home_send.UiSendPointsUserData
import think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_divid_points.UiContactDividePointsDataModel

class LavaRepository : RepositoryV2Deferred<LavaDataCash>() {

    private fun requestLevelIdAndCashForOffline(
        userToken: String,
        levelId: String
    ) {
        // Runs detached on Dispatchers.Default, so the caller never waits and gets no result. A
        // failed lookup is neither saved nor retried.
        CoroutineScope(Dispatchers.Default).launch {
            val api = LavaApiRequests("https://api.points-service.example/",activity!!)
            val levelResult = api.getLevelByid(schemeId, userToken,levelId)
            if (levelResult.isSucceed){
                // saveLevelCash runs on the main thread, not on the background dispatcher that
                // made the request.
                withContext(Dispatchers.Main){
                    saveLevelCash(levelResult)
                }
            }
        }
    }

    // Returns the saved brand once and clears it
    fun getSavedBrand(): UiBrandDataModel? {
        val brand = dataCash.selectedBrandForLocation
        dataCash.selectedBrandForLocation = null
        return brand
    }

    fun saveSelectedBrand(brand: UiBrandDataModel){
        dataCash.selectedBrandForLocation = brand
    }

    suspend fun uploadProfileImage(file: File): ResponseHolder<UiProfileData>{
        val userId = getLocallySavedUserId()

        // Without a locally saved user id, no request is made and an unauthorized error is
        // returned at once.
        if (userId == null) {
            return ResponseHolder.createUnautorizeError()
        }

        // The file is always sent as a PNG part named "file" with the fixed filename "somename",
        // whatever its real format.
        val imageBorty = file.asRequestBody("image/png".toMediaTypeOrNull())
        val imagePart = MultipartBody.Part.createFormData("file","somename",imageBorty)
        val typeOnRequest = "image/png".toRequestBody(
            "multipart/form-data".toMediaTypeOrNull())

        // The API call sits inside this block so that it receives the token from
        // performWithTokenCheck.
        val requestResult = performWithTokenCheck {token->
            val api = LavaApiRequests("https://api.points-service.example/",activity!!)
            api.uploadProfileImage(token, userId, typeOnRequest, imagePart, schemeId)
        }

        return convertApiToUiProfileResponseFromUploadImage(requestResult)
    }

    fun saveSelectdUsersToSplitPoints(selectedContactsList: ArrayList<UiContactModel>) {
        // Stores the same list instance, so later changes the caller makes to it show up in
        // getSelectedUsersToSplitPoints.
        dataCash.selectedContactsList = selectedContactsList
    }

    fun getSelectedUsersToSplitPoints(): ArrayList<UiContactModel>? {
        return dataCash.selectedContactsList
    }

    fun setSelectedNews(newsItem: NewsDataModel) {
        dataCash.newsItem = newsItem
    }

    fun getSelectedNews(): NewsDataModel? {
        return dataCash.newsItem
    }

    suspend fun getLavaNews(): ResponseHolder<ArrayList<NewsDataModel>> {
        val api = LavaApiCall(activity!!)
        return api.getNewsList()
    }

    suspend fun splitTransaction(transactionToSplit: UiLavaTransactionDataModel, usersList: ArrayList<UiContactDividePointsDataModel>): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            val api = ApiRequests("https://api.points-service.example/", activity!!)
            api.splitTransaction(token, schemeId, createTransactionSplitReuestDataModel(transactionToSplit,usersList))
        }
    }

    suspend fun getUserDataForSendPoints(): ResponseHolder<UiSendPointsUserData> {
        // Both requests run one after the other, and the second runs even when the first has
        // failed.
        val profileResult = getProfileDataLava()
        val basicUserDataResult = loadBasicUserData()
        return if (profileResult.isSucceed && basicUserDataResult.isSucceed) {
            ResponseHolder.createSucceedResponse(
                UiSendPointsUserData(
                    profileResult.payload!!.areaCode + profileResult.payload!!.mobile,
                    basicUserDataResult.payload!!.points?.toInt() ?: 0,
                    basicUserDataResult.payload!!.money
                ),
                HashMap()
            )
        } else {
            // Error code and messages always come from profileResult, even when only
            // basicUserDataResult failed.
            ResponseHolder.createFailedResponse(
                profileResult.errorCode,
                profileResult.errorMessages,
                HashMap()
            )
        }
    }

    suspend fun sendPoints(numberFrom:String,numberTo:String,pointsNumber: Int): ResponseHolder<Any> {

        return performWithTokenCheck { token ->
            val api = ApiRequests("https://api.points-service.example/", activity!!)
            val model = ApiResponseSendPointDataModel(numberFrom, numberTo, pointsNumber)
            api.sendPoints(token, schemeId, model)
        }
    }

    fun saveMobileToVerify(mobileToVerify: String) {
        dataCash.mobileToVerify = mobileToVerify
    }

    fun getMobileToVerify(): String? {
        return dataCash.mobileToVerify
    }

    suspend fun requestVerificationCode(phoneToVerify: String): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            val api = ApiRequests("https://api.points-service.example/", activity!!)
            api.requestSendPin(token, schemeId, phoneToVerify)
        }
    }
}
