/*
 * Connects the app's screens to the backend API and to on-device storage. Every network call
 * builds a new ApiRequests from baseUrl and activity. Calls that need a user go through
 * performWithTokenCheck. It gets a token from getUserToken, which checks the stored token with the
 * server and otherwise logs in again with the saved email and password. Session values are read
 * from dataCash first and LocalStorage second, and writes go to both. A successful login stores
 * the session and registers the push token, and logout reverses this before clearing all local
 * data.
 */
package mt.think.loyalebasicapp.repository

import android.app.Activity
import android.net.Uri
import android.util.Log
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mt.think.loyalebasicapp.repository.local_storage.LocalStorage
import mt.think.loyalebasicapp.repository.models.LoginResponseDataModel
import mt.think.loyalebasicapp.repository.models.QrCodeModel
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.SavedLoginDataModel
import mt.think.loyalebasicapp.repository.models.UserIdAuthTokenLocalStorageDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiAreaCodesDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiCountryModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestChangePassDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseAddCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMessageDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiTown
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiProfileAdditionalField
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import mt.think.loyalebasicapp.repository.network.ApiRequests
import mt.think.loyalebasicapp.ui.ui_data_models.UiChangePassDataModel

/**
 * T lets each subclass choose its own DataCash type, which is exposed through dataCash.
 */
@Suppress("PropertyName")
abstract class Repository<T: DataCash> constructor(val activity: Activity, val baseUrl: String) {
    /**
     * In-memory holder that the getters below check before falling back to LocalStorage; logout
     * empties it with clearFields.
     */
    abstract val dataCash: T
    /**
     * Passed as the scheme argument to most ApiRequests calls, so one subclass talks to a single
     * scheme.
     */
    abstract val schemeId: String

    /**
     * Subclasses override this to return true; the base class always returns false.
     */
    open fun shouldShowDevLabel(): Boolean {
        return false
    }

    fun saveIsOnboardingScreenShown() {
        LocalStorage(activity).saveIsOnboardingScreenShown()
    }

    fun getIsOnboardingScreenShown(): Boolean = LocalStorage(activity).getIsOnboardingScreenShown()

    /**
     * On success this registers the push token, then stores the user id and token in memory and
     * storage, then saves the email and password so tryToLoginWithSavedUserData can reuse them.
     * The response is returned unchanged whether or not it succeeded. payload!! relies on a
     * succeeded response carrying a payload.
     */
    open suspend fun performLogin(email: String, password: String): ResponseHolder<LoginResponseDataModel> {
        val api = ApiRequests(baseUrl, activity)
        return api.login(schemeId, email, password).let { response ->
            if (response.isSucceed) {
                registerPushToken(response)
                val localData = response.payload!!
                saveUserIdAndAuthToken(localData.userId, localData.token)
                saveUserLoginData(SavedLoginDataModel(email, password))
            }
            response
        }
    }


    suspend fun requestRestoringPass(email: String): ResponseHolder<ApiResponseMessageDataModel> {
        val api = ApiRequests(baseUrl, activity)
        return api.requestRestoringPass(schemeId, email)
    }

    suspend fun requestRestoringAdminPass(email: String): ResponseHolder<String> {
        val api = ApiRequests(baseUrl, activity)
        return api.requestRestoringAdminPass(schemeId, email)
    }

    suspend fun getAreasCodes(): ResponseHolder<ArrayList<ApiAreaCodesDataModel>> {
        val api = ApiRequests(baseUrl, activity)
        return api.getAreasCodes()
    }

    suspend fun getCountriesList(): ResponseHolder<ArrayList<ApiCountryModel>> {
        val api = ApiRequests(baseUrl, activity)
        return api.getCountriesList()
    }

    suspend fun addCouponToUserById(couponId: String): ResponseHolder<ApiResponseAddCouponDataModel> {
        // Without a saved user id this returns an unauthorised error and makes no request. The
        // lambda captures userId and receives the token only once performWithTokenCheck has one.
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val call: suspend (token: String) -> ResponseHolder<ApiResponseAddCouponDataModel> = { token ->
            val api = ApiRequests(baseUrl, activity)
            api.addCouponToUserById(schemeId, token, userId, couponId)
        }

        return performWithTokenCheck<ApiResponseAddCouponDataModel>(call)
    }

    /**
     * A cached or stored token is returned only after the server confirms it through isTokenValid.
     * Otherwise it logs in again with the saved credentials. Each guarded call can therefore cost
     * one validation request, plus a login when the token is stale. The result is null when
     * nothing is saved or the login fails.
     */
    suspend fun getUserToken(): String? {
        val localToken = getLocallySavedUserToken()
        return if (localToken != null && isTokenValid(localToken)) {
            localToken
        }
        else {
            tryToLoginWithSavedUserData()
        }
    }

    @Deprecated("deprecated with deprecation of call [getProfileData()]")
    fun extractAndSaveIdsOfAdditionalFieldsDeprecated(additionalFields: ArrayList<ApiProfileAdditionalField>) {
        // Keys map to ids. On duplicate keys the later field's id wins, and the new map replaces
        // any previous one.
        val idsMap = HashMap<String, String>()
        for (field in additionalFields) {
            idsMap[field.key] = field.id
        }
        dataCash.additionalFieldKeyToIdMap = idsMap
    }

    fun extractAndSaveIdsOfAdditionalFields(additionalFields: ArrayList<ApiCustomer.AdditionalField>) {
        val idsMap = HashMap<String, String>()
        for (field in additionalFields) {
            // A null key is stored under "", so several fields without a key collapse into one
            // entry holding the last id.
            idsMap[field.key ?: ""] = field.id
        }
        dataCash.additionalFieldKeyToIdMap = idsMap
    }

    fun getProfileAdditionalFieldIdByKey(key: String): String? {
        // Null both before any map has been extracted and when the key is absent.
        return dataCash.additionalFieldKeyToIdMap?.get(key)
    }

    /**
     * Memory wins over storage. The stored value is read each time and is not copied back into
     * dataCash.
     */
    fun getLocallySavedUserToken(): String? = dataCash.userToken ?:
    LocalStorage(activity).getSavedTokenUserId()?.authToken

    fun getLocallySavedUserId(): String? = dataCash.userId ?:
    LocalStorage(activity).getSavedTokenUserId()?.userId

    suspend fun deactivateAccount(): ResponseHolder<Any> {
        val call: suspend (token: String) -> ResponseHolder<Any> = { token ->
            val api = ApiRequests(baseUrl, activity)
            api.deactivateAccount(schemeId, token)
        }

        return performWithTokenCheck<Any>(call)
    }

    suspend fun requestCard(): ResponseHolder<Unit> {
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val call: suspend (token: String) -> ResponseHolder<Unit> = { token ->
            val api = ApiRequests(baseUrl, activity)
            api.requestNewCard(token, schemeId, userId)
        }

        return performWithTokenCheck(call)
    }

    suspend fun performChangePass(changePassData: UiChangePassDataModel): ResponseHolder<Any> {
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val call: suspend (token: String) -> ResponseHolder<Any> = { token ->
            val apiRequestData = changePassData.run {
                // newPassword is passed for both of the last two request fields.
                ApiRequestChangePassDataModel(userId, currentPassword, newPassword, newPassword)
            }
            val api = ApiRequests(baseUrl, activity)
            api.changePassword(schemeId, apiRequestData, token)
        }

        return performWithTokenCheck(call)
    }

    /**
     * Auto sign-in is turned off first. The server calls use the stored token without validating
     * it, and run only if a token exists. They happen before the clearing below because clearing
     * removes that token. Memory and local data are wiped whether or not a token was found.
     */
    open suspend fun logout() {
        Credentials.getClient(activity).disableAutoSignIn()
        getLocallySavedUserToken()?.let { token ->
            val notificationToken = getSavedNotificationToken()
            val api = ApiRequests(baseUrl, activity)
            api.unsubscribeNotifications(schemeId, token, notificationToken)
            ApiRequests(baseUrl, activity).logout(token)
        }

        dataCash.clearFields()
        LocalStorage(activity).clearAllLocalData()
    }

    @Deprecated("")
    protected suspend fun getApiTransactionsResponse(): ResponseHolder<ArrayList<ApiTransactionDataModel>> {
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()

        val call: suspend (token: String) -> ResponseHolder<ArrayList<ApiTransactionDataModel>> = { token ->
            val api = ApiRequests(baseUrl, activity)
            api.loadAllTransactionsList(schemeId, "customerId==$userId", token)
        }

        return performWithTokenCheck<ArrayList<ApiTransactionDataModel>>(call)
    }

    suspend fun deleteAlertById(alertId: String): ResponseHolder<Unit> {
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val call: suspend (token: String) -> ResponseHolder<Unit> = { token ->
            val api = ApiRequests(baseUrl, activity)
            api.deleteAlert(schemeId, token, userId, alertId)
        }

        return performWithTokenCheck(call)
    }

    protected suspend fun isTokenValid(token: String): Boolean {
        val api = ApiRequests(baseUrl, activity)
        return api.isTokenValid(token)
    }


    protected fun getSavedUserLoginInfo(): SavedLoginDataModel? {
        return LocalStorage(activity).getSavedUser()
    }

    /**
     * Returns null when no credentials were saved. A FAILED login clears all local data, saved
     * credentials included, so later calls stop retrying them. Any other status is treated as
     * success and the new token is stored and returned.
     */
    protected suspend fun tryToLoginWithSavedUserData(): String? {
        val saved = getSavedUserLoginInfo()
        return saved?.let {
            val email = it.email
            val password = it.password
            val userData = performLogin(email, password)

            return if (userData.status == ResponseHolder.ResponseStatus.FAILED) {
                LocalStorage(activity).clearAllLocalData()
                null
            }
            else {
                val authToken = userData.payload!!.token
                saveUserIdAndAuthToken(userData.payload.userId, authToken)
                authToken
            }
        }
    }

    suspend fun <T> performWithTokenCheck(methodToCall: suspend (token: String) -> ResponseHolder<T>): ResponseHolder<T> {
        // methodToCall runs only when a token was obtained; otherwise the caller gets an
        // unauthorised error.
        return getUserToken()?.let { methodToCall(it) } ?: ResponseHolder.createUnautorizeError()
    }

    fun getSavedNotificationToken(): String {
        // Memory first, then storage; the value may be "" when the push token was missing.
        return dataCash.notificationToken ?:
        LocalStorage(activity).getSavedNotificationToken()
    }

    fun saveNotificationToken(notificationToken: String) {
        // Written to both layers so the value survives a restart and is read from memory
        // afterwards.
        dataCash.notificationToken = notificationToken
        LocalStorage(activity).savedNotificationToken(notificationToken)
    }

    protected fun saveUserIdAndAuthToken(userId: String, token: String) {
        // Both layers are updated together so getLocallySavedUserToken and getLocallySavedUserId
        // agree.
        dataCash.userToken = token
        dataCash.userId = userId
        LocalStorage(activity).saveUserIdAndAuthToken(UserIdAuthTokenLocalStorageDataModel(userId, token))
    }

    protected fun saveUserLoginData(userLoginData: SavedLoginDataModel) {
        LocalStorage(activity).saveUserLoginData(userLoginData)
    }

    fun getSavedDate(): Long? {
        // Returns epoch milliseconds; the in-memory Date is converted with time so both sources
        // give the same unit.
        return dataCash.date?.time ?:
        LocalStorage(activity).getSavedDate()
    }

    fun saveDate(date: Date) {
        dataCash.date = date
        LocalStorage(activity).saveDate(date.time)
    }

    // Fetches the Firebase instance token, stores it and registers it in the background
    protected suspend fun registerPushToken(responseHolder: ResponseHolder<LoginResponseDataModel>) {
            // The try covers only getting the instance and attaching the listener. The listener
            // runs later, outside it. If the task fails, nothing is saved or registered.
            try {
                FirebaseInstanceId.getInstance().instanceId
                    .addOnCompleteListener(OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            return@OnCompleteListener
                        }
                        val token = task.result?.token
                        // A null token is saved as "", but registration is skipped because the
                        // next method requires a non-null token.
                        saveNotificationToken(token ?: "")

                        // The registration runs in a new scope on the default dispatcher, so the
                        // login does not wait for it.
                        CoroutineScope(Dispatchers.Default).launch {
                            registerPushTokenWithDeviceToken(token, responseHolder)
                        }
                    })
            }
            catch (e: Exception) {
                Log.e("error: ", e.message!!)
            }
    }

    // Registers the device's push token for the customer who has just logged in
    protected suspend fun registerPushTokenWithDeviceToken(token: String?, responseHolder: ResponseHolder<LoginResponseDataModel>) {
        // Nothing is registered when the login response has no user id.
        val userId = responseHolder.payload?.userId ?: return
        if (token != null) {
            ApiRequests(baseUrl, activity).registerPushToken(schemeId, token, userId)
        }
    }


    fun getNightmodeState(): Int {
        return LocalStorage(activity).getNightmodeState()
    }

    fun saveNightmodeState(nightModeState: Int) {
        LocalStorage(activity).saveNightmodeState(nightModeState)
    }

    fun saveLocale(localeStr: String) {
        LocalStorage(activity).saveLocaleStr(localeStr)
    }

    fun getLocale(): String? {
        return LocalStorage(activity).getLocaleStr()
    }

    suspend fun getTownsList(locale: String): ResponseHolder<ArrayList<ApiTown>> {
        return ApiRequests(baseUrl, activity).getTownsByLocale(schemeId, locale)
    }

    fun getResString(resId: Int): String {
        return activity.getString(resId)
    }

    fun getBarcodeUri(barCode: String): Uri {
        // The code is appended unencoded right after baseUrl, which must end with "/". For
        // example, base "X/" and code "123" give "X/api/BarCode/barcode?barcode=123".
        return Uri.parse("${baseUrl}api/BarCode/barcode?barcode=$barCode")
    }

    fun getBarcodeUriString(barCode: String): String {
        // Builds the same text as getBarcodeUri but leaves it unparsed.
        return "${baseUrl}api/BarCode/barcode?barcode=$barCode"
    }

    @Deprecated("Be carefull with this call, with QR code usualy presumes using another data model, " +
            "check this: [getQrCodeUri(qrcodeModel: QrCodeModel): Uri]")
    fun getQrCodeUri(qrCode: String): Uri {
        return Uri.parse("${baseUrl}api/BarCode/qrcode?qrcode=$qrCode")
    }

    fun getQrCodeUri(qrcodeModel: QrCodeModel): Uri {
        // Parses the string from getQrCodeUriString, so both forms share one format.
        val code = getQrCodeUriString(qrcodeModel)
        return Uri.parse(code)
    }

    fun getQrCodeUriString(qrcodeModel: QrCodeModel): String {
        // The whole model is serialized with Gson and placed in the query as raw JSON, without URL
        // encoding.
        val jsonMobile = Gson().toJson(qrcodeModel)
        return "${baseUrl}api/BarCode/qrcode?qrcode=$jsonMobile"
    }
}
