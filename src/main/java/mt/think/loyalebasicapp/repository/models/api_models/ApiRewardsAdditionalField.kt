/*
 * A key paired with a value that may be null, and no id.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiRewardsAdditionalField(
    val key: String,
    val value: String?
)
