package mt.think.loyalebasicapp.repository.models.api_models

/**
 * Body of POST /api/Account/ChangePassword.
 */
data class ApiRequestChangePassDataModel(
    val customerId: String,
    val currentPassword: String,
    val newPassword: String,
    val confirmPassword: String
)
