/*
 * Renders paged transactions in the statement list. Each row is inflated from
 * ItemTransactionBinding, and filling it is left to the transaction model's bindWithRvItemView,
 * which gets the presenter as click handler and the presenter's activity. DIFF_CALLBACK lets the
 * paging adapter compare successive lists and update only the rows that changed.
 */
package think.lava.ui.screen_main.screen_statements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import think.lava.databinding.ItemTransactionBinding
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.utils.interfaces.ITranasactionClickable

class StatementPagedAdapter(val presenter: StatementPresenter) :
    PagedListAdapter<UiLavaTransactionDataModel, StatementPagedAdapter.TransactionViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {

        /**
         * Here two transactions count as the same item when they are equal by ==, and as having
         * the same contents when their ids match.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<UiLavaTransactionDataModel>() {
                override fun areItemsTheSame(
                    oldItem: UiLavaTransactionDataModel,
                    newItem: UiLavaTransactionDataModel
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: UiLavaTransactionDataModel,
                    newItem: UiLavaTransactionDataModel
                ): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = getItem(position)
        // getItem can return null for a position whose page is not loaded yet, and such a row is
        // left unbound.
        if (transaction != null) {
            val binding: ItemTransactionBinding =
                holder.view as ItemTransactionBinding
            // This cast throws if the presenter does not implement ITranasactionClickable.
            transaction.bindWithRvItemView(
                binding,
                presenter as ITranasactionClickable,
                presenter.activity
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }


    /**
     * The holder keeps a plain ViewBinding, but onCreateViewHolder only builds it from
     * ItemTransactionBinding, so the cast in onBindViewHolder holds.
     */
    class TransactionViewHolder(val view: ViewBinding) :
        RecyclerView.ViewHolder(view.root)
}
