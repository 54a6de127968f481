package mt.think.loyalebasicapp.repository.models.api_models

/**
 * A customer a transaction was split with, and that customer's share.
 */
data class ApiTransactionSplitCutomerDataModel(
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val areaCode: String,
    val mobileNumber: String,
    val profileImageUrl: String?,
    val pointsFromSplit: Int,
    val monetaryFromSplit: Double
)
