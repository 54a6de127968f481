/*
 * Loads the transactions that can be split, lists them, and moves to choosing people when one is
 * picked. loadData fetches from repository on a background coroutine. It then switches to the main
 * thread to hide the progress indicator and either fills the recycler through displayTransactions
 * or handles the failure. Both selection callbacks take the NavController from repository, store
 * the chosen transaction there, and navigate with it.
 */
package think.lava.ui.screen_main.screen_home_split

import android.app.Activity

import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator

import think.lava.R
import think.lava.databinding.FragmentHomeSplitBinding
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.interfaces.ITranasactionClickable

class HomeSplitPresnter(fragment: HomeSplitFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentHomeSplitBinding>(fragment), ITranasactionClickable {

    private var parentNavigator: NavController? = null

    fun loadData(view: FragmentHomeSplitBinding) {
        activityPresenter.showProgress()
        // The launched Job is handed to setJob, and the repository call runs on
        // Dispatchers.Default, off the main thread.
        setJob(CoroutineScope(Dispatchers.Default).launch {
            val holder = repository.getTrasactionsForSplitting()

            // Hiding progress, binding views and logging out all touch the UI, so they run on the
            // main thread.
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()

                if (holder.isSucceed) {
                    // On success, payload must be non-null and must be an ArrayList of
                    // UiLavaTransactionDataModel.
                    displayTransactions(view, holder.payload!! as ArrayList<UiLavaTransactionDataModel>)
                } else {
                    // An auth failure logs out and shows no message. Any other failure shows only
                    // the first entry of errorMessages, so that list must be non-empty.
                    if (holder.isAuthError) {
                        activityPresenter.performLogout()
                    } else {
                        activityPresenter.activity.showError(holder.errorMessages!![0])
                    }

                }


            }
        })
    }

    internal fun displayTransactions(
        view: FragmentHomeSplitBinding,
        transactionsList: ArrayList<UiLavaTransactionDataModel>
    ) {
        // Each call builds a new manager and adapter, replacing whatever the recycler showed
        // before.
        val manager = LinearLayoutManager(fragment.context)
        val adapter = HomeSplitTransactionsRvAdapter(transactionsList, this)

        view.fragmentHomeSplitRecycler.apply {
            layoutManager = manager
            this.adapter = adapter
        }
    }


    /**
     * Nothing happens when repository has no parent navigator. Otherwise the transaction is stored
     * in repository before navigating.
     */
    override fun transactionSelected(transaction: UiLavaTransactionDataModel) {
        val parentNavigator = repository.getParentNavigator()
        if (parentNavigator != null) {
            repository.setTransactionToSplit(transaction)
            this.parentNavigator = parentNavigator
            parentNavigator.navigate(R.id.action_homeFragment_to_splitChoosePeopleFragment)
        }
    }

    fun setNavigator(fragmentNavigator: NavController) {
        this.parentNavigator = fragmentNavigator
    }

    override fun tranasctionSplit(transaction: UiLavaTransactionDataModel, popupWindow: PopupWindowCreator) {
        val parentNavigator = repository.getParentNavigator()
        if (parentNavigator != null) {
            repository.setTransactionToSplit(transaction)
            this.parentNavigator = parentNavigator
            parentNavigator.navigate(R.id.action_homeFragment_to_splitChoosePeopleFragment)
        }
        // The popup is dismissed whether or not navigation happened.
        popupWindow.dismiss()
    }

    /**
     * The adapter uses this activity to format points values.
     */
    fun getActivity(): Activity {
        return activityPresenter.activity
    }
}
