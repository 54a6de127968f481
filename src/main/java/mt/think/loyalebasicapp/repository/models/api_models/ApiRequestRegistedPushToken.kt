package mt.think.loyalebasicapp.repository.models.api_models

/**
 * Body of POST api/PushToken; token is the device's push token.
 */
data class ApiRequestRegistedPushToken(
    val userId: String,
    val token: String
)
