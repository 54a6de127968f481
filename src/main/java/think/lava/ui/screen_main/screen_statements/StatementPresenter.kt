/*
 * Routes taps on statement transactions to one of three detail popups and loads the customer's
 * earned and saved totals into the statement binding. When the user chooses to split a
 * transaction, the split callback stores it in the repository, navigates to the people-choosing
 * screen and closes the popup. Statistics are fetched on the IO dispatcher and written to the
 * views on Main, and the launched coroutine is handed to setJob.
 */
package think.lava.ui.screen_main.screen_statements

import android.app.Activity
import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator
import mt.think.loyalebasicapp.utils.formatMoney

import think.lava.R
import think.lava.databinding.FragmentStatementBinding
import think.lava.repository.data_models_ui.LavaTransactionType
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.showSplittedTransactionDetails
import think.lava.utils.showTransactionDetails
import think.lava.utils.showTransactionToSplit
import think.lava.utils.interfaces.ITranasactionClickable

class StatementPresenter(fragment: StatementFragment) : LavaMainActivityBaseFragmentPresenter<Any,FragmentStatementBinding>(fragment), ITranasactionClickable {


    override fun transactionSelected(transaction: UiLavaTransactionDataModel) {
        // Splittability is checked before the type, so a splittable transaction opens the split
        // popup even if its type is SPLITTED; only non-splittable ones reach the other two
        // branches.
        if(transaction.isSplittable){
            // This presenter is passed as the click callback, so choosing to split in that popup
            // calls back into tranasctionSplit below.
            showTransactionToSplit(fragment.requireActivity(),transaction,this,activityPresenter)
        }else if(transaction.transactionType==LavaTransactionType.SPLITTED){
            showSplittedTransactionDetails(fragment.requireActivity(),transaction)
        }else{
            showTransactionDetails(fragment.requireActivity(),transaction)
        }
    }

    override fun tranasctionSplit(transaction: UiLavaTransactionDataModel,popupWindow: PopupWindowCreator) {
        // The navigate call carries no arguments, so the transaction is handed over through the
        // repository, and it must be stored before navigating.
        repository.setTransactionToSplit(transaction)
        navigator.navigate(R.id.action_statementFragment_to_splitChoosePeopleFragment)
        // The popup is closed only after navigation has been requested, by invoking its dismiss
        // function.
        popupWindow.dismiss.invoke()
    }


    /**
     * A cast failure throws ClassCastException if the activity presenter's activity is not an
     * Activity.
     */
    val activity get()=activityPresenter.activity as Activity

    fun getCustomerStatistics(view: FragmentStatementBinding){
        setJob(CoroutineScope(IO).launch {
            // When no user id is saved locally, an empty string is sent and the request is still
            // made.
            repository.getLocallySavedUserId().orEmpty().let {
                val stats = repository.getCustomerStatistics(it)
                // View properties are only touched after switching to Main, since the fetch above
                // ran on an IO thread.
                withContext(Main){
                        try{

                            // Payload index 0 holds earned figures and index 1 saved ones. A
                            // failed request (no payload) or a shorter list throws, which the
                            // catch handles by hiding both cards. A missing value shows as 0.00.
                            view.fragmentStatementAmountEarnedTotal.text="\u20ac"+formatMoney(stats.payload!!.get(0)?.monetaryValue?:0.0)
                            // Unlike the amounts, counts get no fallback and are interpolated into
                            // the label exactly as returned.
                            view.fragmentStatementAmountEarnedQuantity.text="${stats.payload?.get(0)?.numberOfTransaction} Transactions"
                            view.fragmentStatementAmountSavedTotal.text="\u20ac"+formatMoney(stats.payload?.get(1)?.monetaryValue?:0.0)
                            view.fragmentStatementAmountSavedQuantity.text="${stats.payload?.get(1)?.numberOfTransaction} Redemptions"
                        } catch (e: Exception) {
                            // Statistics can't be shown, so hide both cards
                            view.fragmentStatementAmountEarnedCard.visibility = View.GONE
                            view.fragmentStatementAmountSavedCard.visibility = View.GONE
                        }
                    }
                }
            })
    }
}
