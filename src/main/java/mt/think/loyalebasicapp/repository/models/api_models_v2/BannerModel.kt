/*
 * Holds one banner record as an immutable value; all fields are non-null, with the dates and the
 * from/to window kept as raw strings.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class BannerModel (
    val id: String,
    val order: Int,
    val imageUrl: String,
    val videoUrl: String,
    val label: String,
    val type: Int,
    val link: String,
    val from: String,
    val to: String,
    val createdBy: String,
    val updatedBy: String,
    val schemeId: String,
    val createdDate: String,
    val updatedDate: String
)
