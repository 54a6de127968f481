/*
 * Records the purchase behind a ticket: the outlet and a date string.
 */
package mt.think.loyalebasicapp.repository.models.api_models.lottery

data class ApiLotteryTransactionDataModel(
        val id : String,
        val outlet: LotteryOutlet,
        val transactionDate : String
)
