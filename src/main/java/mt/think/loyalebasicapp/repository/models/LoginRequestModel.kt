package mt.think.loyalebasicapp.repository.models

/**
 * Body of POST api/token and api/AdminToken.
 */
data class LoginRequestModel(
    val email: String,
    val password: String
)
