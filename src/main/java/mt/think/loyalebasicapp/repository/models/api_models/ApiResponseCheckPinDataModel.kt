package mt.think.loyalebasicapp.repository.models.api_models

import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer

/**
 * Reply of POST /api/CustomerAuthSms/check-pin: the customer, with mobileNumberVerified set when
 * the pin matched.
 */
data class ApiResponseCheckPinDataModel(
    val customer: ApiCustomer
)
