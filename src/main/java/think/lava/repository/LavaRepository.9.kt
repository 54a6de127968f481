package think.lava.repository

import android.content.Context
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import java.io.File
import mt.think.loyalebasicapp.repository.RepositoryV2Deferred
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import think.lava.ui.offline_activity.OfflineActivityDataModel
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryDataModel

/**
 * The notification and lottery selections live only in dataCash, so they are kept in memory and
 * not persisted.
 */
class LavaRepository :
    RepositoryV2Deferred<LavaDataCash>() {

    fun saveDataForOfflineActivity(offlineUserData: OfflineActivityDataModel) {
        if (offlineUserData.imageUriString != null)
        // Only warms Picasso's cache so the offline screen can show the image without network.
        // Picasso rejects a blank path with IllegalArgumentException, which only skips the
        // prefetch.
        try{
            Picasso.get().load(offlineUserData.imageUriString).fetch()
        }catch(ex:IllegalArgumentException){
        }
        if (offlineUserData.barCode != null){
            // A failure here only skips the barcode prefetch; the user data is still saved below.
            try {
                val barecodeUri =
                    getBarcodeUri(offlineUserData.barCode!!)
                Picasso.get().load(barecodeUri).fetch()
            } catch (e: IllegalStateException) {
            }
        }

        // The file and key names must match those read in getSavedDataForOfflineActivity.
        val prefs = activity.getSharedPreferences("sharedPreferenses", Context.MODE_PRIVATE) ?: return
        val editor = prefs.edit()
        // The whole model is stored as one JSON string, replacing any earlier one.
        editor.putString("keyBasicUserData", Gson().toJson(offlineUserData))
        editor.apply()
    }


    /**
     * Returns null when nothing has been saved yet.
     */
    fun getSavedDataForOfflineActivity(): OfflineActivityDataModel? {
        val prefs = activity.getSharedPreferences("sharedPreferenses", Context.MODE_PRIVATE)
        val dataEncoded = prefs.getString("keyBasicUserData", null)
        return if(dataEncoded != null) {
            val result =
                Gson().fromJson<OfflineActivityDataModel>(dataEncoded, OfflineActivityDataModel::class.java)
            return result
        }else{
            return null
        }
    }

    fun shouldShowNotificateionContactsSend(): Boolean{
        val storage = LavaLocalStorage(activity)
        return storage.shouldShowNotificateionContactsSend()
    }
    
    fun dontShowNotificationCoontactsSend(){
        val storage = LavaLocalStorage(activity)
        storage.dontShowNotificationCoontactsSend()
    }

    fun shouldShowNotificateionInviteFriends(): Boolean{
        val storage = LavaLocalStorage(activity)
        return storage.shouldShowNotificateionInviteFriends()
    }
    
    fun dontShowNotificationInviteFriend(){
        val storage = LavaLocalStorage(activity)
        storage.dontShowNotificationInviteFriend()
    }

    fun dontShowNotificationCoontactsSplit() {
        val storage = LavaLocalStorage(activity)
        storage.dontShowNotificationCoontactsSplit()
    }

    fun shouldShowNotificateionContactsSplit(): Boolean {
        val storage = LavaLocalStorage(activity)
        return storage.shouldShowNotificateionContactsSplit()
    }

    suspend fun checkIsIdCardUnique(idCardNumber: String?): ResponseHolder<Boolean> {
        val apiRequest = LavaApiRequests(this.baseUrl, activity)
        val res = apiRequest.isAdditionalFieldUnique(schemeId, "IdCard", idCardNumber, "")

        if(res.isSucceed){
            val nresponse = res.payload!!
            // The server reports whether the value already exists, so exists=true means not
            // unique.
            val isUnique = !nresponse.exists
            return ResponseHolder.createSucceedResponse(isUnique, HashMap())
        }else{
            return ResponseHolder.createFailedResponse(res.errorCode, res.errorMessages, HashMap())
        }
    }

    suspend fun sendReceiptPhoto(imageUriString: String?, text: String?): ResponseHolder<Boolean> {
        // Without a locally saved user id, this returns unauthorized before any network call.
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()

        // The string is used as a file path, not parsed as a URI.
        val file = File(imageUriString)
        val fileBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                val multipartBody = MultipartBody.Part.Companion.createFormData(
                    "file",
                    "somename",
                    fileBody
                )
        val contentDispotion =
            "image/png".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // The upload runs first. The message is only sent after it succeeds, because the message
        // is built from the upload result.
        val uploadPhotoRes = performWithTokenCheck {apiToken->
            val apiRequest = LavaApiRequests(baseUrl, activity)
            return@performWithTokenCheck apiRequest.uploadPhoto(
                apiToken,
                contentDispotion,
                multipartBody,
                schemeId
            )
        }

        // On failure, the error of the first step that failed is returned.
        if(uploadPhotoRes.isSucceed){
            val sendMessageResponse = performWithTokenCheck(sendReceiptPhotoResponseMessage(uploadPhotoRes, userId, text))
            if(sendMessageResponse.isSucceed){
                return ResponseHolder.createSucceedResponse(true, HashMap())
            }else{
                return ResponseHolder.createFailedResponse(sendMessageResponse.errorCode, sendMessageResponse.errorMessages, HashMap())
            }
        }else{
            return ResponseHolder.createFailedResponse(uploadPhotoRes.errorCode, uploadPhotoRes.errorMessages, HashMap())
        }
    }

    fun setNotificationSelectedAlertId(alertId: String){
        dataCash.alertId = alertId
    }

    fun setNotificationSelectedTransactionId(transactoinId: String){
        dataCash.transactionId = transactoinId
    }

    fun setNotificationSelectedCouponId(couponId: String){
        dataCash.couponId = couponId
    }

    fun setNotificationSelectedType(notificationType: String){
        dataCash.notificationType = notificationType
    }

    /**
     * An unset value comes back as "", so callers cannot tell unset from empty.
     */
    fun getNotificationSelectedType(): String{
        return dataCash.notificationType ?: ""
    }

    fun getNotificationSelectedAlertId(): String{
        return dataCash.alertId ?: ""
    }

    fun getNotificationSelectedTransactionId(): String{
        return dataCash.transactionId ?: ""
    }

    fun getNotificationSelectedCouponId(): String{
        return dataCash.couponId ?: ""
    }

    /**
     * These clear calls reset the in-memory selection to null, so the getters return "" again.
     */
    fun cleanNotificationSelectedAlertId(){
        dataCash.alertId = null
    }

    fun cleanNotificationSelectedTransactionId(){
        dataCash.transactionId = null
    }

    fun cleanNotificationSelectedCouponId(){
        dataCash.couponId = null
    }

    fun cleanNotificationSelectedType(){
        dataCash.notificationType = null
    }

    fun setSelectedLottery(lottery: UiLotteryDataModel){
            dataCash.selectedLottery = lottery
    }

    fun getSelectedLottery(): UiLotteryDataModel?{
        return dataCash.selectedLottery
    }

    suspend fun getSelectedLotteryDetails(): ResponseHolder<UiLotteryDataModel>{

        // Having no lottery selected counts as success with a null payload, not as a failure.
        val selectedLottery = getSelectedLottery() ?: return ResponseHolder.createSucceedResponse(null, HashMap())

        val lotteryId = selectedLottery.id

        val loadResponse = getLotteryRewards(lotteryId)

        if (loadResponse.isSucceed){
            //save it to nested structure
            with(selectedLottery){
                // Rewards are replaced rather than appended, and the cached lottery object itself
                // is changed, so later getSelectedLottery calls see the loaded rewards.
                allRewards.clear()
                allRewards.addAll(loadResponse.payload!!.map { getUiRewardFromApi(it, null)  })
            }
            return ResponseHolder.createSucceedResponse(selectedLottery, HashMap())
        }else{
            return ResponseHolder.createFailedResponse(loadResponse.errorCode, loadResponse.errorMessages, HashMap())
        }
    }

    suspend fun loadLotteriesList(): ResponseHolder<ArrayList<UiLotteryDataModel>>{
        // Unlike the other requests here, this one does not use baseUrl.
        val response = performWithTokenCheck {apiToken->
            val apiRequest = LavaApiRequests("https://api.loyale.io/", activity)
            return@performWithTokenCheck apiRequest.getLotteriesList(apiToken, schemeId)
        }

        if (response.isSucceed){
            val nresponse = response.payload!!
            return ResponseHolder.createSucceedResponse(nresponse.getListOfUiLotteries(this), HashMap())
        }else{
            return ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, HashMap())
        }
    }
}
