/*
 * Immutable data class holding a card record's identifier strings, bin, last4 and expiry; only
 * valid may be null.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiBovCardResponseDataModel(
    val id: String,
    val bin: String,
    val last4: String,
    val expiry: String,
    val customerId: String,
    val createdBy: String,
    val schemeId: String,
    val valid: Boolean?,
)
