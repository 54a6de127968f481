/*
 * Carries one required email string; equal when the emails match.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiRequestEmailDataModel(
    val email: String
)
