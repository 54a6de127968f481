/*
 * Holds a scheme read from the API; name, currency, description, website, color and image may be
 * null, while the other fields are always required.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseSchemeModel(
    val id: String,
    val name: String?,
    val currency: String?,
    val description: String?,
    val website: String?,
    val color: String?,
    val imageUrl: String?,
    val pointRedemptionPerCurrency: Double,
    val updatedDate: String,
    val createdDate: String,
    val hidden: Boolean,
    val connectionString: String,
    val rounding: Int
)
