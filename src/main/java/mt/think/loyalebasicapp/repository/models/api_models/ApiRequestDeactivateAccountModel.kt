/*
 * Carries only a userId; two instances are equal when ids match.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiRequestDeactivateAccountModel(
    val userId: String
)
