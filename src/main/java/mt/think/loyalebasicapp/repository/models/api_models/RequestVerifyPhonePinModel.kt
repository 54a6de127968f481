package mt.think.loyalebasicapp.repository.models.api_models

/**
 * Body of POST /api/CustomerAuthSms/send-pin.
 */
data class RequestVerifyPhonePinModel(
    val phoneNumber: String
)
