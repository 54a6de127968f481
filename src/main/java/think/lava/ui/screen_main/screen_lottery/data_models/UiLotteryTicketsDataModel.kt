/*
 * Immutable display row for one lottery ticket, with every field, date included, kept as a plain
 * string.
 */
package think.lava.ui.screen_main.screen_lottery.data_models

data class UiLotteryTicketsDataModel(
    val id: String,
    val ticketNumber: String,
    val lotteryName: String,
    val outletName: String,
    val brandName: String,
    val date: String
)
