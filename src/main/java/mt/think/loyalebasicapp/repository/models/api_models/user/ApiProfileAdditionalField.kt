/*
 * A keyed value with its own id; the value may be null.
 */
package mt.think.loyalebasicapp.repository.models.api_models.user

data class ApiProfileAdditionalField(
    val id: String,
    val key: String,
    val value: String?
)
