/*
 * Loads the linked alerts on a background coroutine, then switches to the main thread to hide the
 * progress indicator and act on the result. On success it fills the recycler with a new adapter.
 * On an auth error it logs out, and on any other failure it shows the first error message. After a
 * successful load it checks for a stored notification-selected alert id. If one is set, it opens
 * that alert's details from the loaded list, or fetches the alert by id when the list lacks it.
 * Row taps come back through alertClicked to the same details display.
 */
package think.lava.ui.screen_main.screen_home_alerts

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.utils.convertIso8601ToDateFormat
import think.lava.databinding.FragmentHomeAlertsBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.showAlertDetails

class HomeAlertsPresenter(fragment: HomeAlertsFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentHomeAlertsBinding>(fragment) {
    /**
     * Progress is shown before the job starts and hidden on the main thread whatever the outcome.
     */
    fun loadData(view: FragmentHomeAlertsBinding){
        activityPresenter.showProgress()

        setJob(
            CoroutineScope(Dispatchers.Default).launch {
                // This call runs on Dispatchers.Default, so every view update below needs the
                // withContext(Dispatchers.Main) switch.
                val it = repository.loadLinkedAlertsList()
                withContext(Dispatchers.Main){
                    activityPresenter.hideProgress()
                    if (it.isSucceed) {
                        // A succeeded result is expected to carry a non-null payload, and a failed
                        // non-auth result at least one error message.
                        displayAlerts(view,it.payload!!)
                        showAlertFromNotificationIfNeeded(it.payload!!)
                    }else{
                        // An auth error leads to logout instead of showing a message.
                        if(it.isAuthError){
                            activityPresenter.performLogout()
                        }else{
                            activityPresenter.activity.showError(it.errorMessages!![0])
                        }
                    }
                }
            }
        )

    }

    private fun showAlertFromNotificationIfNeeded(it: ArrayList<UiAlertsDataModel>) {
        // An empty id means no alert was selected from a notification, so nothing more happens.
        if (repository.getNotificationSelectedAlertId().isNotEmpty()){
            val notificationSelectedAlertId = repository.getNotificationSelectedAlertId()
            val alertDataFromPushBroadcast = it.firstOrNull { alert -> alert.id==notificationSelectedAlertId}
            // The stored id and type are cleared whether or not the alert is found in the loaded
            // list.
            repository.cleanNotificationSelectedAlertId()
            repository.cleanNotificationSelectedType()
            if(alertDataFromPushBroadcast!=null){
                showAlertDetails(activityPresenter.activity as FragmentActivity,alertDataFromPushBroadcast)
            }else{
                // The alert is not in the loaded list, so fetch it by id
                CoroutineScope(Dispatchers.Main).launch {
                    // When the response has no payload, no details are shown.
                    val alertResponse = repository.getAlertById(notificationSelectedAlertId)
                    alertResponse.payload?.let { alertItem ->
                        with(alertItem){
                            // A null title or text becomes an empty string, and validString gets a
                            // fixed literal rather than response data.
                            val alertDataByIdFromBroadcast = UiAlertsDataModel(
                                id = this.id,
                                imgUri = Uri.parse(this.imageUrl),
                                thumbnailUrl = Uri.parse(this.thumbnailUrl),
                                title = this.title ?: "",
                                text = text ?: "",
                                date = convertIso8601ToDateFormat(this.createdDate),
                                validString = "temp valid from to string"
                            )
                            showAlertDetails(activityPresenter.activity as FragmentActivity,alertDataByIdFromBroadcast)
                        }
                    }
                }
            }
        }
    }

    private fun displayAlerts(view: FragmentHomeAlertsBinding,items : ArrayList<UiAlertsDataModel>) {
        // With an empty list the no-alerts text is shown, but the recycler still gets an adapter.
        if (items.isEmpty()) {
            view.fragmentHomeAlertsNoAlertsText.visibility = View.VISIBLE
        }else{
            view.fragmentHomeAlertsNoAlertsText.visibility = View.GONE
        }
        // Each call builds a fresh layout manager and adapter, replacing whatever the recycler
        // held before.
        val linearLayoutManager = LinearLayoutManager(fragment.context)
        val alertsAdapter = HomeAlertsRvAdapter(items,this)
        view.fragmentHomeAlertsRecycler.apply {
            layoutManager = linearLayoutManager
            adapter = alertsAdapter
        }
    }
    /**
     * Called by the adapter when a row is tapped.
     */
    fun alertClicked(alertItem: UiAlertsDataModel) {
        showAlertDetails(activityPresenter.activity as FragmentActivity,alertItem)
    }

}
