/*
 * Represents one customer's lottery ticket, with claimed and winner flags; its transaction and
 * reward may both be null.
 */
package mt.think.loyalebasicapp.repository.models.api_models.lottery

data class ApiLotteryTicketsDataModel(
    val id: String,
    val customerId: String,
    val claimed: Boolean,
    val createdDate: String,
    val transaction: ApiLotteryTransactionDataModel?,
    val reward: ApiLotteryRewardDataModel?,
    val isWinner : Boolean,
    val ticketNumber : String
)
