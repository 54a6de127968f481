/*
 * Pairs a customer id with an old and a new push token.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiReplacePushTokenDataModel(
    val customerId: String,
    val oldPushToken: String,
    val newPushToken: String
)
