/*
 * Wraps one Boolean, exists; equal when both flags match.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiIsFieldExistsModel(
    val exists: Boolean
)
