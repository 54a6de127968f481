/*
 * Describes one lottery reward, with an optional image URL, a sort order and a quantity.
 */
package mt.think.loyalebasicapp.repository.models.api_models.lottery

data class ApiLotteryRewardDataModel(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String?,
    val order: Int,
    val quantity: Int
)
