/*
 * Holds one reward as read from the API, with its points cost, initial number of uses, optional
 * image and a list of extra fields.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseRewardDataModel(
    val id: String,
    val name: String,
    val description: String,
    val initialNumberOfUses: Int,
    val imageUrl: String?,
    val pointsRequired: Int,
    val updatedDate: String,
    val createdDate: String,
    val additionalFields: ArrayList<ApiRewardsAdditionalField>

    )
