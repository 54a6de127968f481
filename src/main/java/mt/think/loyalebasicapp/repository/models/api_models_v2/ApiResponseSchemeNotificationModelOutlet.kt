/*
 * An outlet id and name, both required, compared by value.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiResponseSchemeNotificationModelOutlet(
    val id: String,
    val name: String
)
