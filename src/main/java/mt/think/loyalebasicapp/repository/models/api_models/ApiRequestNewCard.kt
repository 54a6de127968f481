/*
 * Pairs a schemeId with a customerId; both are required and compared by value.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiRequestNewCard(
    val schemeId: String,
    val customerId: String
)
