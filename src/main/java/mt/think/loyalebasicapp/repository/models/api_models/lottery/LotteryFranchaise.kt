/*
 * An id with a name that may be null, shaped like ApiCategoryDataModel.
 */
package mt.think.loyalebasicapp.repository.models.api_models.lottery

data class LotteryFranchaise(
    val id: String,
    val name: String?
)
