package mt.think.loyalebasicapp.repository.models.api_models

/**
 * Body of POST /api/Transaction/split.
 */
data class ApiRequestTransationSplit(
    val transactionId: String,
    val userIdToPointsMap: List<AmountsForUsers>
) {
    /**
     * The customer is found by phone number; amount is in points.
     */
    data class AmountsForUsers(
        val phone: String,
        val amount: Int
    )
}
