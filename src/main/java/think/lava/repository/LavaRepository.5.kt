package think.lava.repository

import java.util.ArrayList
import java.util.HashMap
import mt.think.loyalebasicapp.repository.RepositoryV2Deferred
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationDataModel
import think.lava.repository.data_models_ui.BasicUserDataModel
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.ui.login_screens.screen_sign_up.UiRegisterUserDataModel
import think.lava.ui.offline_activity.OfflineActivityDataModel
import think.lava.ui.screen_main.menu_screen_profile_edit.UiProfileUpdateDataModel
import think.lava.ui.screen_main.screen_home.HomeScreenDataModel

class LavaRepository : RepositoryV2Deferred<LavaDataCash>() {

    // get Basic user data and keep a copy for the offline screen
    suspend fun loadBasicUserData(): ResponseHolder<BasicUserDataModel> {
        // Without a locally stored user id this returns an unauthorized error before any network
        // call is made.
        val locallySavedUserId = getLocallySavedUserId()
            ?: return ResponseHolder.createUnautorizeError()

        val responseHolder = performWithTokenCheck { token ->
            val loyaleIoRequests: LavaApiRequests =
                LavaApiRequests(baseUrl = "https://api.loyale.io/", getActivity())

            loyaleIoRequests.getCustomerBasicInfo(
                bearerToken = token,
                schemeId = getSchemeId(),
                userId = locallySavedUserId
            )
        }
        return if (responseHolder.isSucceed) {
            val response = responseHolder.payload!!
            // The tier name is not taken from this response. It is carried over from the
            // previously saved offline copy and stays null if nothing was saved before.
            val savedDataForOfflineActivity = getSavedDataForOfflineActivity()
            saveDataForOfflineActivity(OfflineActivityDataModel(
                userName = response.firstName + " " + response.lastName,
                userImg = response.imageUrl,
                qrBarcode = response.barCode,
                tierName = savedDataForOfflineActivity?.tierName
            ))
            // On success the API payload is converted to the UI model. On failure only the error
            // code and messages are passed on, and headers and status are null.
            ResponseHolder(responseHolder.headers, responseHolder.status, response.convertBasicUserDataApiToUi(), null, null)
        } else ResponseHolder(null, null, null, responseHolder.errorCode, responseHolder.errorMessages)
    }

    // Register User
    suspend fun registerUser(profileData: UiRegisterUserDataModel): ResponseHolder<ApiRegistrationDataModel> =
        LavaApiRequests(
            baseUrl = "https://api.loyale.io/",
            getActivity()
        ).register(profileData.transformUiToApiUserRegistration(), schemeId = getSchemeId())


    // update client profile
    suspend fun updateProfile(userData: UiProfileUpdateDataModel): ResponseHolder<Any> {
        // Both a token and a stored user id are required; a missing one returns an unauthorized
        // error.
        val token =getUserToken()
            ?: return ResponseHolder.createUnautorizeError()

        val locallySavedUserId = getLocallySavedUserId()
            ?: return ResponseHolder.createUnautorizeError()

        val loyaleApi = LavaApiRequests(
            baseUrl = "https://api.loyale.io/",
            getActivity()
        )

        val model = userData.transformUiToApiProfile(locallySavedUserId,this)

        val responseHolder = loyaleApi.updateCustomersData(
            bearerToken = token, schemeId = getSchemeId(), userToEdit = model
        )

        return responseHolder
    }

    // fetch user basic data for home screen
    suspend fun getDataForHomeScreen(): ResponseHolder<HomeScreenDataModel> {

        val getUserProfileResponse = getProfileDataLava()
        // This also refreshes the saved offline data as a side effect. The two requests run one
        // after the other, and both must succeed.
        val basicUserDataResponse = loadBasicUserData()


        return if (getUserProfileResponse.isSucceed&&basicUserDataResponse.isSucceed) {
            val userBasicData = basicUserDataResponse.payload!!
            // the flag is set when the mobile number still needs verification
            val responseData = HomeScreenDataModel(
                userBasicData,
                !getUserProfileResponse.payload!!.mobileNumberVerified,
                getRedeemedCoupons()
            )
            ResponseHolder.createSucceedResponse(responseData)
        } else {
            // The profile error is preferred. The basic data error is used only where the
            // profile's code or messages are null.
            ResponseHolder.createFailedResponse(
                getUserProfileResponse.errorCode?:basicUserDataResponse.errorCode,
                getUserProfileResponse.errorMessages?:basicUserDataResponse.errorMessages,
                HashMap()
            )
        }
    }

    suspend fun getTransactionsListByPage(pageNumber: Int): ResponseHolder<ArrayList<UiLavaTransactionDataModel>> {

        val bearerToken = getUserToken()
            ?: return ResponseHolder.createUnautorizeError()

        val lavaApiRequests = LavaApiRequests(
            baseUrl = "https://api.loyale.io/",
            getActivity()
        )

        // The scheme details are needed to convert each transaction, so a failure here fails the
        // whole page even if the transactions loaded.
        val schemeDetails = lavaApiRequests.getFranchaise(
            schemeId = getSchemeId(),
            bearerToken = bearerToken,
            userId = ""
        )

        val transactionsRequests = LavaApiRequests(
            baseUrl = "https://api.loyale.io/",
            getActivity()
        )

        val transactionsListByPage =
            transactionsRequests.loadTransactionsListByPage(
                schemeId = getSchemeId(),
                bearerToken = bearerToken,
                userId = "",
                page = pageNumber
            )

        // The transaction list's error code and messages take precedence over those from the
        // scheme request.
        return if (transactionsListByPage.isSucceed&&schemeDetails.isSucceed) {
            ResponseHolder(
                transactionsListByPage.headers,
                transactionsListByPage.status,
                convertListOfLavaTransactionsApiToUi(transactionsListByPage.payload!!, schemeDetails.payload!!),
                transactionsListByPage.errorCode,
                transactionsListByPage.errorMessages
            )
        } else ResponseHolder.createFailedResponse(transactionsListByPage.errorCode?:schemeDetails.errorCode, transactionsListByPage.errorMessages?:schemeDetails.errorMessages, HashMap())


    }

    suspend fun getTrasactionsForSplitting(): ResponseHolder<ArrayList<UiLavaTransactionDataModel>> {
        val transactionsResponse = getApiTransactionsResponse()

        val bearerToken =getUserToken()
            ?: return ResponseHolder.createUnautorizeError()

        val loyaleApi = LavaApiRequests(
            baseUrl = "https://api.loyale.io/",
            getActivity()
        )

        val schemeDetails = loyaleApi.getFranchaise(schemeId =getSchemeId(), bearerToken =bearerToken, userId = "")



        return if (transactionsResponse.isSucceed)
        {
            // Only splittable transactions are kept. The filtered List is copied into an ArrayList
            // to match the declared payload type.
            val data = convertListOfLavaTransactionsApiToUi(transactionsResponse.payload!!,schemeDetails.payload!!).filter { it.isSplittable }
            ResponseHolder(transactionsResponse.headers, transactionsResponse.status, ArrayList(data), transactionsResponse.errorCode,transactionsResponse.errorMessages)

        }else ResponseHolder(transactionsResponse.headers, transactionsResponse.status,null, transactionsResponse.errorCode,transactionsResponse.errorMessages)


    }


}
