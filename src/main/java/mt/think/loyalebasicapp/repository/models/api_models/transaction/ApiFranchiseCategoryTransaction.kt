/*
 * Holds a franchise category's id, name and image URL, all required non-null strings.
 */
package mt.think.loyalebasicapp.repository.models.api_models.transaction

data class ApiFranchiseCategoryTransaction (
    val id:String,
    val name:String,
    val imageUrl: String,
)
