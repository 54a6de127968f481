/*
 * Forwards a page number straight to the repository and returns its response holder unchanged; the
 * data source starts its page numbers at 1.
 */
package think.lava.ui.screen_main.screen_statements

import mt.think.loyalebasicapp.repository.models.ResponseHolder

import think.lava.repository.LavaRepository
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel

class StatementIntractor(val repository: LavaRepository) {
    suspend fun getTransactionsByPage(pageNumber: Int): ResponseHolder<ArrayList<UiLavaTransactionDataModel>> {
        return repository.getTransactionsListByPage(pageNumber)
    }
}
