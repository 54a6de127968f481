/*
 * Immutable data holder for a tier in a scheme; only name may be null, all other fields are
 * required.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiTier(
    val id: String,
    val schemeId: String,
    val name: String?,
    val updatedDate: String,
    val createdDate: String,
    val isDefault: Boolean,
    val hidden: Boolean,
)
