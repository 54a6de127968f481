/*
 * Holds a postal address; every field is nullable, so any part may be absent.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2.general_models

data class ApiAddress (
    val addressLine1: String?,
    val addressLine2: String?,
    val countryId: String?,
    val postCode: String?,
    val town: String?,
    val state: String?
)
