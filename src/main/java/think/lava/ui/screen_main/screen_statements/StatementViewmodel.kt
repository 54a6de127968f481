/*
 * Exposes the statement's transactions as a LiveData paged list. A DataSource.Factory creates a
 * new StatementDataSource over the shared interactor each time Paging asks for one, and
 * LivePagedListBuilder loads pages of 10 through it.
 */
package think.lava.ui.screen_main.screen_statements

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import think.lava.repository.data_models_ui.UiLavaTransactionDataModel

class StatementViewmodel(val statementInteractor: StatementIntractor):ViewModel() {

    private fun initializedPagedListBuilder(
        statementInteractor: StatementIntractor,
        config: PagedList.Config
    ):
            LivePagedListBuilder<Int, UiLavaTransactionDataModel> {

        val dataSourceFactory = object : DataSource.Factory<Int, UiLavaTransactionDataModel>() {
            override fun create(): DataSource<Int, UiLavaTransactionDataModel> {
                // Paging calls create again after a data source is invalidated, so each reload
                // gets a fresh source.
                return StatementDataSource(statementInteractor)
            }
        }
        return LivePagedListBuilder<Int, UiLavaTransactionDataModel>(dataSourceFactory, config)
    }

    /**
     * Built once at construction, so paging is set up as soon as the view model exists; without
     * placeholders, the list grows only as pages arrive.
     */
    val transactionsList: LiveData<PagedList<UiLavaTransactionDataModel>> = initializedPagedListBuilder( statementInteractor,
        PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()).build()
}
