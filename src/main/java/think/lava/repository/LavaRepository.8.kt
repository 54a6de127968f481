package think.lava.repository

import mt.think.loyalebasicapp.repository.RepositoryV2Deferred
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiCheckVerificationPinModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeWithAdditionalsModel
import mt.think.loyalebasicapp.repository.network.ApiRequests
import think.lava.repository.data_models_ui.UiBarcodeDataModel
import think.lava.ui.offline_activity.OfflineActivityDataModel
import think.lava.ui.screen_main.menu_screen_profile.UiFacebookPlaymarketHolder
import think.lava.ui.screen_main.menu_screen_profile.UiProfileScreenDataModel

/**
 * Repository for this app's loyalty-scheme screens. Every method that calls getActivity()!! throws
 * if no activity is set.
 */
class LavaRepository() : RepositoryV2Deferred<LavaDataCash>() {

    var climbingBAnnerUrl = ""

    suspend fun checkVerificationPin(pinCode: String, phoneNumber: String): ResponseHolder<Boolean> {
        val response =
            performWithTokenCheck {
                ApiRequests("https://api.rewards.example/", getActivity()!!)
                    .checkVerificationPin(
                            it,
                            getSchemeId(),
                            ApiCheckVerificationPinModel(phoneNumber, pinCode)
                    )
            }
        // On success only the mobileNumberVerified flag is returned and the response headers are
        // replaced by an empty map. On failure the headers are passed through.
        if (response.isSucceed()) {
            return ResponseHolder
                    .createSucceedResponse(
                            response.payload!!.customer.mobileNumberVerified,
                            HashMap<String, List<String>>()
                    )
        } else {
            return ResponseHolder.createFailedResponse(
                    response.errorCode,
                    response.errorMessages,
                    response.headers
            )
        }
    }

    fun setShowTransferPointsMessage(toShow: Boolean) {
        LavaLocalStorage(getActivity()!!).saveShowTransferPointsMessage(toShow)
    }

    fun getShowTransferPointsMessage(): Boolean {
        return LavaLocalStorage(getActivity()!!).getShowTransferPointsMessage()
    }

    suspend fun getSchemeFacebookAndPlaymarketLinks(): ResponseHolder<UiFacebookPlaymarketHolder> {
        val response = ApiRequests("https://api.rewards.example/", getActivity()!!)
                .getSchemeWithAdditionalFields(getSchemeId())
        if (response.isSucceed()) {
            return ResponseHolder.createSucceedResponse(
                    UiFacebookPlaymarketHolder(
                            getSchemeAdditionalByKey(response.payload!!, "FacebookUrl"),
                            getSchemeAdditionalByKey(response.payload!!, "PlaystoreUrl")
                    ),
                    HashMap()
            )
        } else {
            return ResponseHolder.createFailedResponse(
                    response.errorCode,
                    response.errorMessages,
                    HashMap()
            )
        }
    }

    suspend fun loadDataForProfileScreen(): ResponseHolder<UiProfileScreenDataModel> {
        val basicDataResponse = loadBasicUserData()
        // Both requests always run, one after the other, even when the first one fails.
        val schemeAdditionals = getSchemeFacebookAndPlaymarketLinks()
        if (basicDataResponse.isSucceed() && schemeAdditionals.isSucceed()) {
            return ResponseHolder.createSucceedResponse(
                    UiProfileScreenDataModel(
                            basicDataResponse.payload!!,
                            schemeAdditionals.payload!!.facebookString,
                            schemeAdditionals.payload!!.playmarketString
                    ),
                    HashMap()
            )
        } else {
            // Error fields from the basic data response take priority. The scheme response's
            // fields are used only where the basic ones are null.
            return ResponseHolder.createFailedResponse(
                    basicDataResponse.errorCode ?: schemeAdditionals.errorCode,
                    basicDataResponse.errorMessages ?: schemeAdditionals.errorMessages,
                    HashMap()
            )
        }
    }

    private fun getSchemeAdditionalByKey(
            schemeData: ApiResponseSchemeWithAdditionalsModel,
            keyToGetValue: String
    ): String {
        // If a key appears more than once, the first match wins.
        for (model in schemeData.additionalFields) {
            if (model.key == keyToGetValue) {
                return model.value
            }
        }
        // A missing key gives an empty string, so the result still counts as a success.
        return ""
    }

    suspend fun getDataForBarcode(): ResponseHolder<UiBarcodeDataModel> {
        val basicDataResponse = loadBasicUserData()
        if (!basicDataResponse.isSucceed()) {
            return ResponseHolder.createFailedResponse(
                    basicDataResponse.errorCode,
                    basicDataResponse.errorMessages,
                    HashMap()
            )
        }
        // These checks run only after basic user data has loaded successfully.
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val userToken = getUserToken() ?: return ResponseHolder.createUnautorizeError()

        val loadCustomerResponse = LavaApiRequests("https://api.rewards.example/", getActivity()!!)
                .getCustomerData(userToken, getSchemeId(), userId)
        if (loadCustomerResponse.isSucceed()) {
            val levelId: String
            // The ?. chain guards against nulls but not an empty list. get(0) on an empty
            // detailedLevels throws, and that case is caught and treated as no level.
            try {
                levelId = loadCustomerResponse.payload?.customer?.detailedLevels?.get(0)?.levelId
                        ?: ""
            } catch (ex: IndexOutOfBoundsException) {
                levelId = ""
            }

            // With no level id, the result is a success with an empty level name. The level is not
            // requested and offline data is left unchanged.
            if (levelId.isEmpty()) {
                return ResponseHolder.createSucceedResponse(
                        UiBarcodeDataModel(
                                basicDataResponse.payload!!,
                                ""
                        ),
                        HashMap()
                )
            }
            val levelResponse = LavaApiRequests("https://api.rewards.example/", getActivity()!!)
                    .getLevelByid(getSchemeId(), userToken, levelId)
            if (levelResponse.isSucceed()) {

                // Stores the level name for offline use, keeping any previously saved values
                val savedData = getSavedDataForOfflineActivity()
                // If nothing was saved before, name, image and barcode are stored as null.
                saveDataForOfflineActivity(
                        OfflineActivityDataModel(
                                name = savedData?.name,
                                imageUriString = savedData?.imageUriString,
                                barCode = savedData?.barCode,
                                yourLevel = levelResponse.payload!!.name
                        )
                )

                return ResponseHolder.createSucceedResponse(
                        UiBarcodeDataModel(
                                basicDataResponse.payload!!,
                                levelResponse.payload!!.name
                        ),
                        HashMap<String, List<String>>()
                )
            } else {
                return ResponseHolder.createFailedResponse(
                        levelResponse.errorCode,
                        levelResponse.errorMessages,
                        HashMap<String, List<String>>()
                )
            }
        } else {
            return ResponseHolder.createFailedResponse(
                    loadCustomerResponse.errorCode,
                    loadCustomerResponse.errorMessages,
                    HashMap<String, List<String>>()
            )
        }

    }


}
