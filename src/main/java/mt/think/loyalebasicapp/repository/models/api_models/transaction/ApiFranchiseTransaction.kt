/*
 * Describes a franchise that an outlet may embed: id, schemeId, both dates and hidden are
 * required, while the other details are nullable.
 */
package mt.think.loyalebasicapp.repository.models.api_models.transaction

import java.util.ArrayList

data class ApiFranchiseTransaction (
    val id:String,
    val name:String?,
    val description:String?,
    val schemeId:String,
    val imageUrl: String?,
    val imageGallery: ArrayList<String>?,
    val updatedDate: String,
    val createdDate:String,
    val hidden: Boolean
)
