/*
 * Wraps one non-null message string; equal when the messages match.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseMessageDataModel(
    val message: String
)
