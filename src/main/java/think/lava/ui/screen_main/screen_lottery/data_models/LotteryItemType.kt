/*
 * Kinds of lottery list rows, each with a fixed integer index.
 */
package think.lava.ui.screen_main.screen_lottery.data_models

enum class LotteryItemType(val typeIndex: Int) {
    TITLE(0), ONGOING(1), CLOSED(2), FINISHED_WON(3), FINISHED_LOSE(4), NO_ACTIVE_LOTTERIES(5)
}
