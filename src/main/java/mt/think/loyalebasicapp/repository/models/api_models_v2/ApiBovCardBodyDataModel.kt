/*
 * Carries a card's bin, last four digits and expiry, all as non-null strings.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiBovCardBodyDataModel (
    val bin: String,
    val last4: String,
    val expiry: String
)
