/*
 * Gives a customer's notification status for one scheme, with that scheme's details nested inside.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiResponseSchemeNotificationModel(
    val status: Int,
    val customerId: String,
    val schemeId: String,
    val scheme: ApiResponseSchemeNotificationModelScheme
)
