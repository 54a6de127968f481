/*
 * Loads the selected lottery's details on a background coroutine, then switches to the main thread
 * to render them, log out on an auth error, or show the first error message. Rendering fills the
 * text fields, starts a countdown unless the lottery is closed, chooses one of three ticket cards
 * by ticket count, and binds the prize list to a RecyclerView. Tapping the multi-ticket card
 * stores the tickets in the repository before navigating. The countdown field is shared with
 * onPause, which releases it only if it was created.
 */
package think.lava.ui.screen_main.screenLotteryDetails

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import think.lava.R
import think.lava.databinding.FragmentLotteryDetailsBinding
import think.lava.databinding.ItemLotteryTicketMultiBinding
import think.lava.databinding.ItemLotteryTicketSingleBinding
import think.lava.ui.screen_main.screen_lottery.data_models.LotteryItemType
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryDataModel
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryTicketsDataModel
import think.lava.ui.screen_main.screen_lottery_details.LotteryDetailsFragment
import think.lava.ui.screen_main.screen_lottery_details.LotteryRewardsRvAdapter
import think.lava.utils.Countdown
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class LotteryDetailsPresenter(fragment: LotteryDetailsFragment) : LavaMainActivityBaseFragmentPresenter<Any, FragmentLotteryDetailsBinding>(fragment) {

    private lateinit var countdown: Countdown

    /**
     * Progress is shown before launching, and the launched job is handed to setJob; the repository
     * call runs on Dispatchers.Default.
     */
    fun loadData(view: FragmentLotteryDetailsBinding) {
        activityPresenter.showProgress()
        setJob(CoroutineScope(Dispatchers.Default).launch {
            val res = repository.getSelectedLotteryDetails()
            // View updates must happen on the main thread, so hiding progress and every outcome
            // branch run inside this block.
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (res.isSucceed) {
                    // A successful result is expected to carry a payload; a null one would throw
                    // here.
                    displayLottery(view, res.payload!!)
                } else if (res.isAuthError) {
                    activityPresenter.performLogout()
                } else {
                    // Only the first error message is shown, even when several are returned.
                    activityPresenter.activity.showError(res.errorMessages!![0])
                }
            }
        })
    }

    private fun displayLottery(binding: FragmentLotteryDetailsBinding, lotteryDataModel: UiLotteryDataModel) {
        binding.fragmentLotteryDetailsLotteryName.text = lotteryDataModel.title
        binding.fragmentLotteryDetailsLotteryDescr.text = lotteryDataModel.subtitle
        binding.fragmentLotteryDetailsDate.text = lotteryDataModel.getDate(activityPresenter.activity)
        binding.fragmentLotteryDetailsTime.text = lotteryDataModel.getTime(activityPresenter.activity)
        if (lotteryDataModel.type == LotteryItemType.CLOSED) {
            binding.fragmentLotteryDetailsCountdowndLayout.visibility = View.GONE
        } else {
            binding.fragmentLotteryDetailsCountdowndLayout.visibility = View.VISIBLE
            // The timestamp is integer-divided by 1000 before reaching Countdown, so 90500 becomes
            // 90 and the remainder is dropped.
            countdown = Countdown(binding.timeDays, binding.timeHours, binding.timeMinutes, binding.timeSeconds, (lotteryDataModel.timestamp / 1000))
            // When the countdown ends, the screen returns to the previous one.
            countdown.setOnFinishedListener {
                backToPrevScreen()
            }
        }
        // Zero tickets reuse the single-ticket card as a placeholder, with empty subtitle and
        // lottery name and a count of 0.
        if (lotteryDataModel.ticketsList.isEmpty()) {
            val noTicketsLayout = ItemLotteryTicketSingleBinding.inflate(LayoutInflater.from(fragment.requireContext()))
            noTicketsLayout.itemLotteryTicketTitle.text = getResString(R.string.no_tickets_text)
            noTicketsLayout.itemLotteryTicketSubtitle.text = ""
            noTicketsLayout.itemLotteryTicketNumber.text = "0 ${getResString(R.string.tickets)}"
            noTicketsLayout.itemLotteryTicketLotteryName.text = ""
            binding.fragmentLotteryDetailsTicketsHolder.addView(noTicketsLayout.root)
        } else if (lotteryDataModel.ticketsList.size == 1) {
            val singleTicket = lotteryDataModel.ticketsList[0]
            val ticketLayout = ItemLotteryTicketSingleBinding.inflate(LayoutInflater.from(fragment.requireContext()))
            ticketLayout.itemLotteryTicketTitle.text = singleTicket.brandName
            ticketLayout.itemLotteryTicketSubtitle.text = singleTicket.date.toString()
            ticketLayout.itemLotteryTicketNumber.text = "+1 ${getResString(R.string.ticket)}"
            ticketLayout.itemLotteryTicketLotteryName.text = singleTicket.outletName.toString()
            binding.fragmentLotteryDetailsTicketsHolder.addView(ticketLayout.root)
        } else {
            val multiTicketLayout = ItemLotteryTicketMultiBinding.inflate(LayoutInflater.from(fragment.requireContext()))
            multiTicketLayout.itemLotteryTicketMultiTitle.text = "+${lotteryDataModel.ticketsList.size} ${getResString(R.string.tickets)}"
            multiTicketLayout.root.setOnClickListener {
                showTicketsList(lotteryDataModel.ticketsList)
            }
            binding.fragmentLotteryDetailsTicketsHolder.addView(multiTicketLayout.root)
        }

        // The prize pool is a vertical, non-reversed list, and the adapter receives this presenter
        // along with the rewards.
        val rewardsLayoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
        val rewardsAdapter = LotteryRewardsRvAdapter(lotteryDataModel.allRewards, this)
        binding.fragmentLotteryDetailsPrizePool.layoutManager = rewardsLayoutManager
        binding.fragmentLotteryDetailsPrizePool.adapter = rewardsAdapter
    }

    private fun showTicketsList(ticketsList: ArrayList<UiLotteryTicketsDataModel>) {
        // The list is saved before navigating, so the destination screen can read it from the
        // repository rather than through arguments.
        repository.saveSelectedLotteryTicketsList(ticketsList)
        navigator.navigate(R.id.action_lotteryDetailsFragment_to_lotteryTicketsListFragment)
    }

    fun onPause() {
        // The countdown is only started for lotteries that are not closed
        if (::countdown.isInitialized) {
            countdown.releaseCountdown()
        }
    }

}
