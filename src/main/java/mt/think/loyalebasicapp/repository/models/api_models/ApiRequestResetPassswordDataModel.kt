package mt.think.loyalebasicapp.repository.models.api_models

/**
 * Body of POST api/Account/ResetPassword; token is the reset code sent by e-mail.
 */
data class ApiRequestResetPassswordDataModel(
    val email: String,
    val token: String,
    val password: String,
    val confirmPassword: String
)
