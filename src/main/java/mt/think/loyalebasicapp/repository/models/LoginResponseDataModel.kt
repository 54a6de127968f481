package mt.think.loyalebasicapp.repository.models

/**
 * Reply of POST api/token: the customer id and the bearer token for later calls.
 */
data class LoginResponseDataModel(
    val userId: String,
    val token: String
)
