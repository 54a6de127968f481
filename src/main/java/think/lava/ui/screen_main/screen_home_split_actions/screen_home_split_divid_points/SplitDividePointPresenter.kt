/*
 * Shows how a transaction's points are divided among the contacts chosen for a split plus the
 * current user, lets the user change one person's share, and sends the split. loadData reads the
 * transaction and chosen contacts from the repository, fetches the profile off the main thread,
 * puts a "You" entry first and hands the list to displayData. displayData builds dataSet with
 * dividePointsBetweenUsers and binds it to the list adapter. Row taps re-divide dataSet through a
 * dialog, and splitClicked sends it. The lateinit fields are set by loadData and displayData, so
 * the other methods need those to have run first.
 */
package think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_divid_points

import android.net.Uri
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import mt.think.loyalebasicapp.utils.formatMoney
import think.lava.R
import think.lava.databinding.DialogPointsShareBinding
import think.lava.databinding.FragmentHomeSplitDividePointBinding
import think.lava.repository.data_models_ui.UiContactModel
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.dividePointsBetweenUsers

class SplitDividePointPresenter(fragment:SplitDividePointFragment):LavaMainActivityBaseFragmentPresenter<Any,FragmentHomeSplitDividePointBinding>(fragment){

    /**
     * Holds dataSet, and is told to redraw after each change to a share.
     */
    private lateinit var lavaMembersViewAdapter: SplitDividePointsRvAdapter
    /**
     * Set in loadData. Until the profile arrives it holds only the chosen contacts, and afterwards
     * the "You" entry sits at index 0.
     */
    lateinit var usersToSplitWith:ArrayList<UiContactModel>
    /**
     * One entry per participant, in the same order as usersToSplitWith, so index 0 is the current
     * user. Adapter positions index straight into it.
     */
    private lateinit var dataSet:ArrayList<UiContactDividePointsDataModel>
    private lateinit var transactionToSplit :UiLavaTransactionDataModel
    fun loadData(view:FragmentHomeSplitDividePointBinding) {

        val transactionTmp = repository.getTransactionToSplit()
        val usersToSplitTmp = repository.selectedUsersToSplitPoints

        // If either value is missing, nothing can be shown, so the screen closes instead.
        if(transactionTmp!=null && usersToSplitTmp!=null) {

            transactionToSplit = transactionTmp
            // A copy, so the "You" entry added below is not stored back into the repository's list.
            usersToSplitWith = ArrayList(usersToSplitTmp)

            activityPresenter.showProgress()
            // The profile call runs off the main thread, and the result is handled on Main because
            // it touches views and the activity.
            job = GlobalScope.launch {

                val responseProfileHolder = repository.getProfileDataLava()

                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()
                    if (responseProfileHolder.isSucceed) {

                        val data = responseProfileHolder.payload!!

                        // the current user is put first in the list of participants
                        usersToSplitWith.add(0,UiContactModel().apply {
                            this.id = data.id
                            this.name = fragment.context!!.resources.getString(R.string.you)
                            this.phoneList = arrayListOf(UiContactModel.Phone().apply { this.phoneNo = data.mobile })
                            this.imageUri = Uri.parse(data.imageUriString)
                            this.isLavaMember = true
                        })

                        displayData(transactionToSplit,usersToSplitWith,view)

                    } else if (responseProfileHolder.isAuthError) {
                        activityPresenter.performLogout()
                    } else {

                        // Only the first error message is shown.
                        activityPresenter.activity.showError(
                            responseProfileHolder.errorMessages!![0]
                        )

                    }
                }

            }

        } else {
            backToPrevScreen()
        }

    }

    internal fun displayData(transactionToSplit:UiLavaTransactionDataModel, usersToSplitWith:ArrayList<UiContactModel>, view:FragmentHomeSplitDividePointBinding){

        view.fragmentSplitDivideTitle.text = transactionToSplit.transactionName
        view.fragmentSplitDividePoints.text = "${transactionToSplit.pointsAmount} pts"
        view.fragmentSplitDivideMoney.text = "€"+formatMoney(transactionToSplit.moneyAmount)

        // The starting shares come from the shared helper, which gets the contacts mapped to
        // divide-point models and the transaction's total points.
        dataSet = dividePointsBetweenUsers(UiContactDividePointsDataModel.transformListOfUsers(usersToSplitWith), this.transactionToSplit.pointsAmount)

        val lavaRvLayoutManager = LinearLayoutManager(fragment.context)
        lavaMembersViewAdapter = SplitDividePointsRvAdapter(dataSet,this)

        view.fragmentSplitDivideRv.apply {
            layoutManager = lavaRvLayoutManager
            adapter = lavaMembersViewAdapter
        }
    }

    /**
     * The dialog opens only while at least two entries have unlocked points.
     */
    fun showDialogToSetPointsToUser(position:Int){

        if(!datasetHasLastUserWithUnlockedPoints()) {
            showDialogToSetNewPointsValue(position)
        }

    }

    private fun showDialogToSetNewPointsValue(userPosition:Int){
        val builder = AlertDialog.Builder(activityPresenter.activity,R.style.SplitDialogAlert)

        val dialogBinding = DialogPointsShareBinding.inflate(LayoutInflater.from(fragment.requireContext()))
        // The field starts with the person's current share.
        dialogBinding.dialogPointsSharePts.setText(dataSet[userPosition].pointsNumber.toString())

        builder.setView(dialogBinding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->

                var newPointsValue = 0
                try {
                    if(dialogBinding.dialogPointsSharePts.text?.isNotEmpty()==true) {
                        newPointsValue = dialogBinding.dialogPointsSharePts.text.toString().toInt()
                    }
                } catch (e:NumberFormatException){}

                // The return value is not kept, so the adapter shows whatever this call leaves in
                // dataSet. The row index and new value are passed along with the total points.
                dividePointsBetweenUsers(dataSet, transactionToSplit.pointsAmount, userPosition, newPointsValue)
                lavaMembersViewAdapter.notifyDataSetChanged()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }

        val dialog = builder.create()
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()

    }


    /**
     * Returns false as soon as a second entry without fixed points is found, otherwise true. For
     * example, with three entries of which one is fixed and two are unlocked, the count reaches 2
     * on the second unlocked one and the result is false. With only one unlocked entry, or none,
     * the result is true.
     */
    private fun datasetHasLastUserWithUnlockedPoints():Boolean{
        var unlockedCount = 0
        dataSet.forEach{
            if(!it.isFixedPoints)unlockedCount++
            if(unlockedCount>1) return false
        }
        return true
    }



    fun splitClicked(view:FragmentHomeSplitDividePointBinding){

        if(isSplittingValid()) {
            // The button stays disabled while the request is in flight, so a second tap can't send
            // a duplicate split. It is enabled again only on a non-auth failure.
            view.fragmentSplitDivideSplitBtn.isEnabled = false
            sendSplitRequest(transactionToSplit, dataSet, view)
        } else {
            activityPresenter.activity.showError(activityPresenter.activity.resources.getString(R.string.splitting_error))
        }
    }


    private fun sendSplitRequest(transactionToSplit:UiLavaTransactionDataModel, usersList:ArrayList<UiContactDividePointsDataModel>, view:FragmentHomeSplitDividePointBinding){


        activityPresenter.showProgress()
        job =  CoroutineScope(Dispatchers.Default).launch {

            // the first entry is the current user, who is not sent with the request; the shown list
            // keeps it
            val responseSplitHolder = repository.splitTransaction(transactionToSplit,ArrayList(usersList.drop(1)))

            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (responseSplitHolder.isSucceed) {
                    
                    // On success it moves on to the confirmation screen, and the button stays
                    // disabled.
                    navigator.navigate(R.id.action_splitDividePointFragment_to_splitSucceedFragment)

                } else if (responseSplitHolder.isAuthError) {
                    activityPresenter.performLogout()
                } else {
                    view.fragmentSplitDivideSplitBtn.isEnabled = true
                    // When the list or its first message is null, nothing is shown and only the
                    // button comes back.
                    responseSplitHolder.errorMessages?.let {
                            it[0]?.let { message -> activityPresenter.activity.showError(message) }
                    }
                }

            }

        }

    }

    /**
     * A single negative share blocks the split, and an empty dataSet passes.
     */
    private fun isSplittingValid():Boolean{

        for (i in dataSet){
            if(i.pointsNumber<0)return false  // Todo should be also check sum of all points
        }
        return true
    }

}
