package think.lava.repository

import android.content.Context
import mt.think.loyalebasicapp.repository.RepositoryV2Deferred
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertsLinkedResponseDataModel
import think.lava.repository.data_models_ui.UiBrandDataModel
import think.lava.repository.data_models_ui.UiOutletsDataModel
import think.lava.ui.screen_main.receipt_scanner_details.OutletSelectorDataModel
import think.lava.ui.screen_main.receipt_scanner_details.SpinnerItemType
import think.lava.ui.screen_main.screen_home_alerts.UiAlertsDataModel

class LavaRepository : RepositoryV2Deferred<LavaDataCash>() {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///Alerts
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Loads the alerts list of the locally saved user
     */
    suspend fun loadAlertsList(): ResponseHolder<ArrayList<UiAlertsDataModel>> {
        // With no saved user id, an unauthorized error is returned and no request is made.
        val userId = getLocallySavedUserId()
                ?: return ResponseHolder.createUnautorizeError()
        // performWithTokenCheck supplies the token as `it`.
        val response = performWithTokenCheck {
            LavaApiRequests("https://api.loyale.io/", (activity as Context)).getAlertsList(it, schemeId, userId)
        }
        // On success the payload is assumed non-null. A null payload throws here.
        return if (response.isSucceed()) {
            (ResponseHolder(response.headers, response.status, convertApiToUiAlertModel(response.payload!!), null, null))
        } else {
            (ResponseHolder(response.headers, response.status, null, response.errorCode, response.errorMessages))
        }
    }

    suspend fun loadLinkedAlertsList(): ResponseHolder<ArrayList<UiAlertsDataModel>> {
        val userId = getLocallySavedUserId()
                ?: return ResponseHolder.createUnautorizeError()
        val response = performWithTokenCheck {
            // Filter expression that limits linked alerts to the saved customer.
            val query: String = "customerId==" + userId
            LavaApiRequests("https://api.loyale.io/", (activity as Context)).getLinkedAlertsList(it, schemeId, query)
        }
        return if (response.isSucceed()) {
            (ResponseHolder(response.headers, response.status, convertApiToLinkedUiAlertModel(response.payload!!), null, null))
        } else {
            (ResponseHolder(response.headers, response.status, null, response.errorCode, response.errorMessages))
        }
    }

    suspend fun getAlertById(alertId: String): ResponseHolder<ApiAlertDataModel> {
        val response = performWithTokenCheck {
            // The token is passed after schemeId here, while loadAlertsList passes it first.
            LavaApiRequests("https://api.loyale.io/", (activity as Context)).getAlertById(schemeId, it, alertId)
        }
        return if (response.isSucceed()) {
            ResponseHolder(response.headers, response.status, response.payload!!, null, null)
        } else {
            ResponseHolder(response.headers, response.status, null, response.errorCode, response.errorMessages)
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///Outlets list
    ////////////////////////////////////////////////////////////////////////////////////////////////

    suspend fun getOutletsList(): ResponseHolder<ArrayList<UiOutletsDataModel>> {
        val token = getUserToken()
                ?: return ResponseHolder.createUnautorizeError()
        // This call checks only that a token is saved and does not go through
        // performWithTokenCheck. The filter asks only for outlets whose hidden flag is false.
        val response = LavaApiRequests("https://api.loyale.io/", (activity as Context)).getOutletsList(schemeId, token, "hidden==false")
        return if (response.isSucceed()) {
            ResponseHolder.createSucceedResponse(UiOutletsDataModel.getUiOutletsListFromApiOnes(response.payload!!), HashMap())
        } else {
            // Both branches return an empty header map, so response headers are dropped.
            ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, HashMap())
        }
    }

    /**
     * Flattens brands into one spinner list: each brand adds a TITLE row followed by one ELEMENT
     * row per outlet. For example, a brand with outlets x and y gives [brand(TITLE), x, y]. A
     * brand with no outlets still adds its TITLE row.
     */
    suspend fun getOutletsListForReceiptScanner(): ResponseHolder<ArrayList<OutletSelectorDataModel>> {
        val response = getBrandsListForLocationsScreen()

        if (response.isSucceed()) {
            val list = ArrayList<OutletSelectorDataModel>()
            response.payload!!.forEach {
                list.add(OutletSelectorDataModel(it.title, SpinnerItemType.TITLE))
                it.outletsList.forEach { outlet ->
                    // outlets of these two brands get a prefixed title
                    if (it.title == "Atlas Insurance") {
                        list.add(OutletSelectorDataModel("Atlas Insurancz " + outlet.title, SpinnerItemType.ELEMENT))
                    } else if (it.title == "Marks & Spencer") {
                        list.add(OutletSelectorDataModel("Markz " + outlet.title, SpinnerItemType.ELEMENT))
                    } else {
                        list.add(OutletSelectorDataModel(outlet.title, SpinnerItemType.ELEMENT))
                    }
                }
            }
            return ResponseHolder.createSucceedResponse(list, HashMap())
        } else {
            // Unlike the success branch, this keeps the headers from the brands response.
            return ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, response.headers)
        }
    }


    /**
     * The true/false flag is the only difference between these two brand loaders.
     */
    suspend fun getBrandsListForBrandsScreen() = getBrandsList(true)

    suspend fun getBrandsListForLocationsScreen() = getBrandsList(false)

}
