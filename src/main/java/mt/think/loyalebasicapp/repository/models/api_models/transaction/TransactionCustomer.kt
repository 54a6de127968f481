package mt.think.loyalebasicapp.repository.models.api_models.transaction

/**
 * The customer on the other side of a transaction, such as the sender or receiver of points.
 */
data class TransactionCustomer(
    val firstName: String?,
    val lastName: String?,
    val profileImageUrl: String?
)
