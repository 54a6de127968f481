/*
 * Holds one row of the lottery list, whose type decides which fields are meaningful. The companion
 * factories build each row kind and fill unused fields with blank strings, empty lists and a zero
 * timestamp. getDate and getTime render the same timestamp with different patterns in the device's
 * configured locale.
 */
package think.lava.ui.screen_main.screen_lottery.data_models

import android.content.Context

import java.text.SimpleDateFormat
import java.util.ArrayList

data class UiLotteryDataModel(
    val id: String,
    val type: LotteryItemType,
    val title: String,
    val subtitle: String,
    val wonRewards: ArrayList<UiLotteryReward>,
    val ticketsList: ArrayList<UiLotteryTicketsDataModel>,
    val timestamp: Long,
    val allRewards: ArrayList<UiLotteryReward>
) {

    companion object {
        /**
         * No-active and title rows carry no id, rewards, tickets or time. Only the title row uses
         * its text.
         */
        fun createNoLotteriesItem(): UiLotteryDataModel {
            return UiLotteryDataModel("", type = LotteryItemType.NO_ACTIVE_LOTTERIES, "", "", arrayListOf(), arrayListOf(), 0, arrayListOf())
        }

        fun createTitle(title: String): UiLotteryDataModel {
            return UiLotteryDataModel("", type = LotteryItemType.TITLE, title, "", arrayListOf(), arrayListOf(), 0, arrayListOf())
        }

        /**
         * Ongoing, closed and lose rows get an empty wonRewards; only createWon fills it. The
         * factories take ticketsList last, while the constructor takes it before timestamp.
         */
        fun createOngoingLottery(id: String, title: String, subtitle: String, timestamp: Long, allRewards: ArrayList<UiLotteryReward>, ticketsList: ArrayList<UiLotteryTicketsDataModel>): UiLotteryDataModel {
            return UiLotteryDataModel(id, type = LotteryItemType.ONGOING, title, subtitle, arrayListOf(), ticketsList, timestamp, allRewards)
        }

        fun createClosedLottery(id: String, title: String, subtitle: String, timestamp: Long, allRewards: ArrayList<UiLotteryReward>, ticketsList: ArrayList<UiLotteryTicketsDataModel>): UiLotteryDataModel {
            return UiLotteryDataModel(id, type = LotteryItemType.CLOSED, title, subtitle, arrayListOf(), ticketsList, timestamp, allRewards)
        }

        fun createWon(id: String, title: String, subtitle: String, timestamp: Long, wonRewards: ArrayList<UiLotteryReward>, allRewards: ArrayList<UiLotteryReward>, ticketsList: ArrayList<UiLotteryTicketsDataModel>): UiLotteryDataModel {
            return UiLotteryDataModel(id, type = LotteryItemType.FINISHED_WON, title, subtitle, wonRewards, ticketsList, timestamp, allRewards)
        }

        fun createLose(id: String, title: String, subtitle: String, timestamp: Long, allRewards: ArrayList<UiLotteryReward>, ticketsList: ArrayList<UiLotteryTicketsDataModel>): UiLotteryDataModel {
            return UiLotteryDataModel(id, type = LotteryItemType.FINISHED_LOSE, title, subtitle, arrayListOf(), ticketsList, timestamp, allRewards)
        }
    }

    fun getDate(context: Context): String {
        // The pattern gives a two-digit day, an abbreviated month name and a four-digit year.
        return formatTime(timestamp, context, "dd MMM, yyyy")
    }

    fun getTime(context: Context): String {
        // The pattern gives a 12-hour hour with an AM/PM marker and no minutes, so a timestamp at
        // 15:40 local time shows as "3 PM".
        return formatTime(timestamp, context, "h a")
    }

    private fun formatTime(timestemp: Long, context: Context, datePattern: String): String {
        // A new formatter is built on each call, using the default time zone. The Long is boxed
        // and formatted as epoch milliseconds.
        val dateFormat = SimpleDateFormat(datePattern, context.resources.configuration.locale)
        return dateFormat.format(timestemp)
    }
}
