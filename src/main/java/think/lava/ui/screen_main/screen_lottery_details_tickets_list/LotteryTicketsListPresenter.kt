/*
 * Loads the selected lottery's tickets and hands them to the list screen. loadData shows progress
 * and fetches on a background dispatcher. It then switches to the main thread to hide progress and
 * either fill the recycler, go back, log out or show the first error message.
 */
package think.lava.ui.screen_main.screen_lottery_details_tickets_list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import think.lava.databinding.FragmentLotteryTicketsListBinding
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryTicketsDataModel
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class LotteryTicketsListPresenter(fragment: LotteryTicketsListFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentLotteryTicketsListBinding>(fragment) {

    fun loadData(view: FragmentLotteryTicketsListBinding){
        activityPresenter.showProgress()
        // The repository call runs on Dispatchers.Default so the main thread is not blocked. All
        // view and activity work waits for withContext(Dispatchers.Main).
        setJob(CoroutineScope(Dispatchers.Default).launch {

            val responseTickets = repository.getSelectedLotteryTicketsList()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (responseTickets.isSucceed) {
                    // A successful response with a null payload is treated as nothing to show and
                    // closes the screen.
                    if(responseTickets.payload==null) backToPrevScreen()
                    else displayTickets(view,responseTickets.payload!!)

                } else {
                    if (responseTickets.isAuthError) {
                        activityPresenter.performLogout()
                    } else {
                        activityPresenter.activity.showError(responseTickets.errorMessages!![0])
                    }
                }
            }
        }
        )
    }

    fun displayTickets(view: FragmentLotteryTicketsListBinding,tickets:ArrayList<UiLotteryTicketsDataModel>){
        view.fragmentLotteryTicketsRecycler.adapter = LotteryTicketsAdapter(tickets)
    }
}
