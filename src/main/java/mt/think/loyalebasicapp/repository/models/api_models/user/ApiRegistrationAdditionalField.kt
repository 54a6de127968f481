/*
 * A key with a required value, unlike the nullable values of profile fields.
 */
package mt.think.loyalebasicapp.repository.models.api_models.user

data class ApiRegistrationAdditionalField(
    val key: String,
    val value: String
)
