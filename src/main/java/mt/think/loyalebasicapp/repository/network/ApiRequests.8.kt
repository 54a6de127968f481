package mt.think.loyalebasicapp.repository.network

import android.content.Context
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiCheckVerificationPinModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendBySms
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendsByEmailsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestTransationSplit
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCheckPinDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMessageDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseReferralMessage
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseReferralMessageNew
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSendPointDataModel
import mt.think.loyalebasicapp.repository.models.api_models.RequestVerifyPhonePinModel
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling

/**
 * Every request here goes through performWithErrorHandling, which is the only use of the stored
 * context.
 */
class ApiRequests(private val applicationContext: Context) {

    /**
     * Invite friend by email
     */

    suspend fun performInviteFriendsByListOfEmails(
            userToken: String, schemeId: String, apiRequestInviteFriendsByEmailsDataModel: ApiRequestInviteFriendsByEmailsDataModel
    ) = performWithErrorHandling(applicationContext) {
        // The token is passed without a scheme and prefixed here, so callers must not add "Bearer
        // " themselves or the header would carry it twice.
        RetrofitCreator.getRetrofit(baseUrl).performInviteFriendsByListOfEmails(schemeId, "Bearer $userToken", apiRequestInviteFriendsByEmailsDataModel)
    }

    /**
     * Invite a  friend by sms
     */
    @Deprecated("use getReferralMessage()")
    suspend fun inviteFriendBySms(
            userToken: String, schemeId: String, inviteFriendData: ApiRequestInviteFriendBySms
    ) = performWithErrorHandling(applicationContext) {
        RetrofitCreator.getRetrofit(baseUrl).inviteFriendBySms(schemeId, "Bearer $userToken", inviteFriendData)
    }

    /**
     * Get the referral message for a customer
     */
    suspend fun getReferralMessage(
            userToken: String, customerId: String, schemeId: String
    ) = performWithErrorHandling(applicationContext) {
        // Unlike the other calls, the header comes first and schemeId precedes customerId, the
        // reverse of this method's own parameter order; keep the two in step when editing.
        RetrofitCreator.getRetrofit(baseUrl).getReferralMessage("Bearer $userToken", schemeId, customerId)
    }

    /**
     * new endpoint for the above function
     */
    suspend fun getReferralMessageNew(
        userToken: String, schemeId: String
    ) = performWithErrorHandling(applicationContext) {
        // Sends no customerId, only the header and the scheme id.
        RetrofitCreator.getRetrofit(baseUrl).getReferralMessageNew("Bearer $userToken", schemeId)
    }

    /**
     * Call split transactions
     */
    suspend fun splitTransaction(
            userToken: String, schemeId: String, transactionSplitRequestDataModel: ApiRequestTransationSplit
    ) = performWithErrorHandling(applicationContext) {
        // As in the other scheme-scoped calls here, the scheme id comes before the auth header.
        RetrofitCreator.getRetrofit(baseUrl).performTransactionSplitting(schemeId, "Bearer $userToken", transactionSplitRequestDataModel)
    }

    /**
     * Call send points
     */
    suspend fun sendPoints(
            userToken: String, schemeId: String, apiResponseSendPointDataModel: ApiResponseSendPointDataModel
    ) = performWithErrorHandling(applicationContext) {
        RetrofitCreator.getRetrofit(baseUrl).performSendPoints(schemeId, "Bearer $userToken", apiResponseSendPointDataModel)
    }

    /**
     * Send request to send PIN to User
     */
    suspend fun requestSendPin(
            userToken: String, schemeId: String, phoneNUmber: String
    ) = performWithErrorHandling(applicationContext) {
        // Callers pass a bare phone number; it is wrapped in the request body model here.
        RetrofitCreator.getRetrofit(baseUrl).requestSendPin(schemeId, "Bearer $userToken", RequestVerifyPhonePinModel(phoneNUmber))
    }

    /**
     * check verification pin
     */
    suspend fun checkVerificationPin(
            userToken: String, schemeId: String, verificationCheckModel: ApiCheckVerificationPinModel
    ) = performWithErrorHandling(applicationContext) {
            RetrofitCreator.getRetrofit(baseUrl).checkVerificationPin(schemeId, "Bearer $userToken", verificationCheckModel)
    }

}
