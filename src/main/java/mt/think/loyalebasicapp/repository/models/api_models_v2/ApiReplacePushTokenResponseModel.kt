/*
 * Holds a token record with its id and its created and updated date strings.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiReplacePushTokenResponseModel(
    val id: String,
    val token: String,
    val updatedDate: String,
    val createdDate: String
)
