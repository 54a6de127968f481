/*
 * Feeds the statement screen's paged list of transactions, one page per request to the interactor,
 * keyed by page number starting at 1. The paging library calls loadInitial first, which fetches
 * page 1 and hands out key 2; each loadAfter then fetches the key it is given and passes on the
 * next one. Any exception ends the list by returning no rows and a null next key.
 */
package think.lava.ui.screen_main.screen_statements

import androidx.paging.PageKeyedDataSource

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import think.lava.repository.data_models_ui.UiLavaTransactionDataModel

class StatementDataSource(private val interactor: StatementIntractor) :
    PageKeyedDataSource<Int, UiLavaTransactionDataModel>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UiLavaTransactionDataModel>
    ) {
        GlobalScope.launch {
            try {
                val response = interactor.getTransactionsByPage(1)
                // A null payload makes !! throw, and the catch ends the list with no rows.
                val dataArrayList: ArrayList<UiLavaTransactionDataModel> = response.payload!!
                // The before-key 1 only ever reaches loadBefore, which loads nothing; 2 is the key
                // the first loadAfter will request.
                callback.onResult(dataArrayList, 1, 2)
            } catch (e: Exception) {
                callback.onResult(ArrayList(), null, null)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UiLavaTransactionDataModel>
    ) {
        GlobalScope.launch {
            try {
                val response = interactor.getTransactionsByPage(params.key)
                val dataArrayList: ArrayList<UiLavaTransactionDataModel> = response.payload!!
                // The next key is the current one plus one, so after page 3 the library asks for
                // page 4.
                callback.onResult(dataArrayList, params.key + 1)
            } catch (e: Exception) {
                // A failed page gives a null next key, which stops further loadAfter calls; the
                // failed page is not retried.
                callback.onResult(ArrayList(), null)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UiLavaTransactionDataModel>
    ) {
        // We don't need any previous pages
    }


}
