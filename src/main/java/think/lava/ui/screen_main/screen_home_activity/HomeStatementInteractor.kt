/*
 * Gathers the home activity screen's data: alerts, the first transactions page and the profile are
 * requested concurrently, all three are awaited, and they are merged into one ResponseHolder
 * holding either a UiDataActivityScreen or a failure.
 */
package think.lava.ui.screen_main.screen_home_activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import think.lava.repository.LavaRepository

class HomeStatementInteractor(val repository: LavaRepository) {

    suspend fun getDataForActivityScreen(): ResponseHolder<UiDataActivityScreen> {

        // alerts, first transactions page and profile are loaded in parallel
        val deferredAlerts = CoroutineScope(Dispatchers.Default).async {
            repository.loadLinkedAlertsList()
        }
        val deferredTransactions = CoroutineScope(Dispatchers.Default).async {
            repository.getTransactionsListByPage(1)
        }
        val deferredProfile = CoroutineScope(Dispatchers.Default).async {
            repository.getProfileDataLava()
        }

        val alertsHolder = deferredAlerts.await()
        val transactionsHolder = deferredTransactions.await()
        val profileDataHolder = deferredProfile.await()


        // Any failed request fails the whole screen; the code and messages come from alerts,
        // falling back to transactions, then profile.
        if(!alertsHolder.isSucceed||
            !transactionsHolder.isSucceed||
            !profileDataHolder.isSucceed){
            // Headers always come from the alerts result, even when alerts succeeded and another
            // request failed.
            return ResponseHolder.createFailedResponse(
                alertsHolder.errorCode?:
                transactionsHolder.errorCode?:
                profileDataHolder.errorCode,

            alertsHolder.errorMessages?:
            transactionsHolder.errorMessages?:
            profileDataHolder.errorMessages,

            alertsHolder.headers)
        }


            // Reached only if every request succeeded; the profile payload and alerts headers are
            // forced non-null here, and list trimming happens inside UiDataActivityScreen.
            return ResponseHolder.createSucceedResponse(
                UiDataActivityScreen(alertsToDisplay =  alertsHolder.payload  ,
                transactionsToDisplay = transactionsHolder.payload,
                profile = profileDataHolder.payload!!),
                alertsHolder.headers!!)


    }


}
