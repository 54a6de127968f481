package think.lava.repository

import androidx.navigation.NavController
import mt.think.loyalebasicapp.repository.RepositoryV2Deferred
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendsByEmailsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMessageDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseReferralMessageNew
import mt.think.loyalebasicapp.repository.network.ApiRequests
import think.lava.repository.data_models_ui.UiContactModel
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.ui.screen_main.menu_screen_profile_edit.UiProfileData

class LavaRepository : RepositoryV2Deferred<LavaDataCash>() {

    suspend fun requestTextForInviteFriendViaSms(contact: UiContactModel): ResponseHolder<ApiResponseReferralMessageNew> {
        // The user id is not used here, but its absence still ends the call as unauthorized.
        getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val userToken = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        val apiCaller = ApiRequests("https://api.loyale.io/", activity)
        val response = apiCaller.getReferralMessageNew(userToken, schemeId)
        return if (response.isSucceed())
            ResponseHolder.createSucceedResponse(response.payload!!, HashMap())
        else ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, HashMap())
    }

    suspend fun inviteFriendsByEmails(emails: ArrayList<String>): ResponseHolder<String> {
        val userToken = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        val apiRequests = ApiRequests("https://api.loyale.io/", activity)
        val apiRequestBody = ApiRequestInviteFriendsByEmailsDataModel("", emails, "")
        val response = apiRequests.performInviteFriendsByListOfEmails(userToken, schemeId, apiRequestBody)
        return if (response.isSucceed())
            // Only the server's message text is returned; the payload is expected to be
            // ApiResponseMessageDataModel.
            ResponseHolder.createSucceedResponse((response.payload!! as ApiResponseMessageDataModel).message, HashMap())
        else ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, HashMap())
    }

    fun setTransactionToSplit(transaction: UiLavaTransactionDataModel) {
        dataCash.transactionToSplit = transaction
    }

    fun getTransactionToSplit(): UiLavaTransactionDataModel? = dataCash.transactionToSplit

    /**
     * Same match request as for members, but keeps the contacts the server did not match.
     */
    suspend fun getListContactsNotLavaUsers(contactsList: ArrayList<UiContactModel>): ResponseHolder<ArrayList<UiContactModel>> =
        this.getListContactsLavaUsers(contactsList, false)

    suspend fun getListContactsLavaUsers(contactsList: ArrayList<UiContactModel>): ResponseHolder<ArrayList<UiContactModel>> =
        this.getListContactsLavaUsers(contactsList, true)

    private suspend fun getListContactsLavaUsers(contactsList: ArrayList<UiContactModel>, getActiveLavaUsers: Boolean): ResponseHolder<ArrayList<UiContactModel>> {
        val list = ArrayList<String>()
        // contacts with an empty phone list throw IndexOutOfBoundsException and are skipped
        contactsList.forEach {
            try {
                // Only the first phone number is sent; contacts whose first number is null or
                // empty are left out of the request.
                if (!it.phoneList?.get(0)?.phoneNo.isNullOrEmpty()) list.add(it.phoneList!![0].phoneNo!!)
            } catch (_: java.lang.IndexOutOfBoundsException) {

            }
        }
        val response = performWithTokenCheck { token ->
            LavaApiRequests("https://api.loyale.io/", activity).matchContactsWithLavaMembers(schemeId, token, list)
        }
        return if (response.isSucceed()) {
            // Set of matched numbers, so each contact's lookup is a hash check rather than a list
            // scan.
            val matches = HashSet(response.payload!!.contactMatches)
            // Only each contact's first phone number is matched. Members get isLavaMember set on
            // the same objects passed in, so the caller's list is changed too. The last filter
            // drops contacts whose first number is null or empty; without it those would pass as
            // non-members, since they never match.
            val filteredMember = contactsList
                    .filter { !it.phoneList.isNullOrEmpty() && ((if (getActiveLavaUsers) matches.contains(it.phoneList?.get(0)?.phoneNo) else matches.contains(it.phoneList?.get(0)?.phoneNo).not())) }
                    .map { it.apply { isLavaMember = getActiveLavaUsers } }
                    .filter { !it.phoneList.isNullOrEmpty() && it.phoneList!![0].phoneNo.isNullOrEmpty().not() }
            ResponseHolder.createSucceedResponse(
                    ArrayList(filteredMember),
                    response.headers!!)
        } else {
            ResponseHolder.createFailedResponse(response.errorCode
                    , response.errorMessages, response.headers)
        }
    }

    fun setParentNavigator(navigator: NavController) {
        dataCash.parentNavigator = navigator
    }

    fun getParentNavigator(): NavController = dataCash.parentNavigator

    suspend fun getProfileDataLava(): ResponseHolder<UiProfileData> {
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val token = getUserToken()
                ?: return ResponseHolder.createUnautorizeError()   // this api call needs token
        val lavaRequest = LavaApiRequests("https://api.loyale.io/", activity)
        val response = lavaRequest.getCustomerById(token, schemeId, userId)
        if (response.isSucceed()) {
            // First level only; an empty string is passed when levels is null.
            val levelId = response.payload!!.levels?.get(0)?.id ?: ""
            // Level and extra field ids are saved only on success; the response is converted
            // either way.
            requestLevelIdAndCashForOffline(token, levelId)
            extractAndSaveIdsOfAdditionalFields(response.payload!!.additionalCustomerFields ?: ArrayList())
        }
        return convertApiToUiProfileResponseFromGetCustomer(response)
    }
}
