package mt.think.loyalebasicapp.repository.models.api_models

/**
 * Body of POST /api/CustomerAuthSms/check-pin.
 */
data class ApiCheckVerificationPinModel(
    val phoneNumber: String,
    val pinCode: String
)
