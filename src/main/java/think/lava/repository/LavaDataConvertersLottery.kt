/*
 * Converts lottery API models into the rows the lottery screen lists. getListOfUiLotteries passes
 * each API lottery through getUiLotteryFromApiModel, sorts the results into ongoing, closed and
 * finished groups by the type that conversion picked, and joins them into one list with a title
 * row before each non-empty group. getUiLotteryFromApiModel builds ticket rows, collects winning
 * reward ids, derives the lottery type from the status and those ids, and uses getUiRewardFromApi
 * for reward entries. Group titles are read through LavaRepository.getResString.
 */
package think.lava.repository

import android.net.Uri
import java.text.SimpleDateFormat
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryRewardDataModel
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryStatuses
import mt.think.loyalebasicapp.utils.convertIso8601ToMillis
import mt.think.loyalebasicapp.utils.getDateFromIso8601
import think.lava.R
import think.lava.ui.screen_main.screen_lottery.data_models.LotteryItemType
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryDataModel
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryReward
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryTicketsDataModel

fun getListOfUiLotteries(
    apiLotteryList: ArrayList<ApiLotteryDataModel>,
    lavaRepository: LavaRepository
): ArrayList<UiLotteryDataModel> {

    val ongoing = ArrayList<UiLotteryDataModel>()
    val closed = ArrayList<UiLotteryDataModel>()
    val finished = ArrayList<UiLotteryDataModel>()

    apiLotteryList.forEach {
        val isOpen: Boolean = it.status == ApiLotteryStatuses.UPCOMING.statusIndex
        // Called without rewards, so every lottery in this list gets an empty allRewards list.
        val uiLottery: UiLotteryDataModel = getUiLotteryFromApiModel(it)

        // FINISHED_WON and FINISHED_LOSE both land in the finished group, so won and lost
        // lotteries share one section.
        when (uiLottery.type) {
            LotteryItemType.ONGOING -> {
                ongoing.add(uiLottery)
            }
            LotteryItemType.CLOSED -> {
                closed.add(uiLottery)
            }
            else -> {
                finished.add(uiLottery)
            }
        }
    }
    val uiLotteriesList: ArrayList<UiLotteryDataModel> = ArrayList()

    // The ongoing section is always present, as a placeholder item when empty, while closed and
    // finished sections appear only when they have items. For example, input of a single closed
    // lottery yields the placeholder, the closed title, then that lottery.
    if (ongoing.isEmpty()) {
        uiLotteriesList.add(UiLotteryDataModel.createNoLotteriesItem())
    } else {

        val resStringOnGoing: String =
            lavaRepository.getResString(R.string.ongoing_lotteries)
        uiLotteriesList.add(UiLotteryDataModel.createTitle(resStringOnGoing))
        uiLotteriesList.addAll(ongoing)
    }
    if (closed.isNotEmpty()) {
        val resStringClosed: String =
            lavaRepository.getResString(R.string.closed_lotteries)
        uiLotteriesList.add(UiLotteryDataModel.createTitle(resStringClosed))
        uiLotteriesList.addAll(closed)
    }

    if (finished.isNotEmpty()) {
        val resStringFinished: String =
            lavaRepository.getResString(R.string.previous_lotteries)
        uiLotteriesList.add(
            UiLotteryDataModel.createTitle(resStringFinished)
        )
        uiLotteriesList.addAll(finished)
    }

    return uiLotteriesList
}

/**
 * Tickets must be walked before the type is chosen, because the FINISHED_WON or FINISHED_LOSE
 * split depends on the winning reward ids gathered in that loop.
 */
fun getUiLotteryFromApiModel(
    model: ApiLotteryDataModel,
    rewards : ArrayList<ApiLotteryRewardDataModel>? = null
): UiLotteryDataModel {
    val uiLotteryId = model.id
    val uiName = model.name
    val uiDescriptionHtml = model.description
    // The end date is kept as epoch milliseconds and passed to every factory as timestamp.
    val uiDateTo: Long = convertIso8601ToMillis(model.dateTo)
     // Rewards passed here get no ticket number, so their ticketNumber ends up as an empty string.
     val uiRewardsList: ArrayList<UiLotteryReward> = if (rewards == null) ArrayList()
    else {
         ArrayList(rewards.map { getUiRewardFromApi(apiReward = it) })
     }
     val uiTicketsList = ArrayList<UiLotteryTicketsDataModel>()
     // A null ticket list is treated as empty, which leaves no ticket rows and no winning ids.
     val apiTicketsList = model.tickets ?: ArrayList()
     // ids of rewards won by winning tickets
     val winningRewardIds = HashSet<String>()
    apiTicketsList
            .forEach {

            uiTicketsList.add(
                UiLotteryTicketsDataModel(
                    id = it.id,
                    ticketNumber =  it.ticketNumber,
                    lotteryName = model.name,
                    outletName = it.transaction?.outlet?.name?:"",
                    brandName = it.transaction?.outlet?.franchise?.name ?: "",
                    date = SimpleDateFormat("dd/MM/yy").format(
                            getDateFromIso8601(
                                isoDateString = it.createdDate
                            )
                        )

                )
            )

                // Only winners with a non-null reward id count, and the set keeps each id once.
                if (it.isWinner){
                    it.reward?.id?.let { rewardId -> winningRewardIds.add(rewardId) }
                }

    }

    // Branch order matters: an ongoing or closed status wins even if winning tickets exist, and
    // any other status value falls through to a finished type, won only when at least one winning
    // reward id was collected.
    val status = when{
        model.status == ApiLotteryStatuses.ONGOING.statusIndex ->   LotteryItemType.ONGOING
        model.status == ApiLotteryStatuses.CLOSED.statusIndex ->  LotteryItemType.CLOSED
        winningRewardIds.isEmpty() ->  LotteryItemType.FINISHED_LOSE
        else ->  LotteryItemType.FINISHED_WON
    }


    val uiWinnerTicketsList : ArrayList<UiLotteryReward> = ArrayList()

    if (status == LotteryItemType.FINISHED_WON){
        // The non-null assertion holds because FINISHED_WON needs a non-empty id set, which only a
        // non-null ticket list can fill. This list is not deduplicated: two winning tickets with
        // the same reward id give one set entry but two rewards here, each with its own ticket
        // number.
        model.tickets!!.filter{it.isWinner && it.reward?.id != null}.forEach {
                uiWinnerTicketsList
                        .add(getUiRewardFromApi(apiReward = it.reward!!,ticketNumber = it.ticketNumber))
        }
    }

    // Each type maps to its own factory, and only the won case also receives wonRewards.
    return when(status){
        LotteryItemType.ONGOING -> {
        UiLotteryDataModel.createOngoingLottery(
                id = uiLotteryId,
                title = uiName,
                allRewards = uiRewardsList,
                timestamp = uiDateTo,
                subtitle = uiDescriptionHtml,
                ticketsList = uiTicketsList
        ) }
        LotteryItemType.CLOSED -> {
            UiLotteryDataModel.createClosedLottery(
                    id = uiLotteryId,
                    title = uiName,
                    allRewards = uiRewardsList,
                    timestamp = uiDateTo,
                    subtitle = uiDescriptionHtml,
                    ticketsList = uiTicketsList
            ) }
        // A won lottery shows only the winning tickets' rewards, each tagged with its ticket
        // number. The full reward list goes in allRewards.
        LotteryItemType.FINISHED_WON -> {UiLotteryDataModel.createWon(
                id = uiLotteryId,
                title = uiName,
                wonRewards = uiWinnerTicketsList,
                allRewards = uiRewardsList,
                timestamp = uiDateTo,
                subtitle = uiDescriptionHtml,
                ticketsList = uiTicketsList
        )
        }
        else -> {UiLotteryDataModel.createLose(
                id = uiLotteryId,
                title = uiName,
                allRewards = uiRewardsList,
                timestamp = uiDateTo,
                subtitle = uiDescriptionHtml,
                ticketsList = uiTicketsList
        )
        }
    }
}


/**
 * A null imageUrl is parsed as an empty Uri, and a missing ticket number becomes an empty string,
 * so neither field is null in the UI model.
 */
fun getUiRewardFromApi(
        apiReward:ApiLotteryRewardDataModel,
        ticketNumber : String ? = null
):UiLotteryReward{
    return UiLotteryReward(
            id = apiReward.id,
            quantity = apiReward.quantity,
            name = apiReward.name,
            desrciption = apiReward.description,
            imageUri = Uri.parse( apiReward.imageUrl ?:""),
            ticketNumber = ticketNumber ?:""
    )
}
