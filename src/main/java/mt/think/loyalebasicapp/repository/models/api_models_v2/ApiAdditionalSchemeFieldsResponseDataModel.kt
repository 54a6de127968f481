/*
 * Holds one named key-value field tied to a customer and a scheme; backticks let the modifier name
 * internal serve as a property.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiAdditionalSchemeFieldsResponseDataModel (
    val createdDate: String,
    val customerId: String,
    val id: String,
    val `internal`: Boolean,
    val key: String,
    val name: String,
    val schemeId: String,
    val updatedDate: String,
    val value: String
    )
