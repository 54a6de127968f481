/*
 * Holds the profile plus trimmed copies of the transaction and alert lists; a null input list
 * leaves its list empty.
 */
package think.lava.ui.screen_main.screen_home_activity

import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.ui.screen_main.menu_screen_profile_edit.UiProfileData
import think.lava.ui.screen_main.screen_home_alerts.UiAlertsDataModel

class UiDataActivityScreen(transactionsToDisplay : ArrayList<UiLavaTransactionDataModel>? , alertsToDisplay: ArrayList<UiAlertsDataModel>? , val profile: UiProfileData) {

    var transactionsList : ArrayList<UiLavaTransactionDataModel> = ArrayList()
    var alertsList : ArrayList<UiAlertsDataModel> = ArrayList()

    init {

        // longer lists are cut down for the home screen preview
        transactionsToDisplay?.let {
        // Up to 10 transactions are copied whole; longer lists keep the first 11 because subList's
        // end is exclusive, so 25 items keep indices 0 to 10.
        transactionsList = if(it.size <= 10) ArrayList(it)
        else     ArrayList(it.subList(0,11))
        }

        alertsToDisplay?.let {
            // Alerts follow the same rule: up to 5 whole, otherwise the first 6.
            alertsList =   if(it.size <= 5) ArrayList(it)
            else     ArrayList(it.subList(0,6))

        }
    }


}
