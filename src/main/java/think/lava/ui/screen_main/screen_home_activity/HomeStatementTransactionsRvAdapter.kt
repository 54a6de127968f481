/*
 * Shows transactions in a RecyclerView with one trailing button row that opens the statement
 * screen. The row's position sets its view type, with the last index being the button. That type
 * decides which binding is inflated and how it is cast when bound. The presenter handles clicks
 * and is also cast to ITranasactionClickable.
 */
package think.lava.ui.screen_main.screen_home_activity

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import think.lava.databinding.ItemStatementShowBinding
import think.lava.databinding.ItemTransactionBinding
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.utils.interfaces.ITranasactionClickable

const val ITEM_TYPE_TRANSACTION = 0
const val ITEM_TYPE_BUTTON = 1

class HomeStatementTransactionsRvAdapter(
    private var dataSet: ArrayList<UiLavaTransactionDataModel>,
    private val presenter: HomeStatementPresenter
) : RecyclerView.Adapter<HomeStatementTransactionsRvAdapter.TransactionViewHolder>() {


    /**
     * Appends to the very list passed to the constructor, so the caller's list gains the
     * placeholder too.
     */
    init {
        // placeholder item at the end, shown as the "show statement" button
        dataSet.add(UiLavaTransactionDataModel.getEmptyItem())
    }


    override fun getItemViewType(position: Int): Int {
        // With three transactions plus the placeholder, size is 4, so positions 0 to 2 are
        // transactions and 3 is the button; an empty list shows only the button.
        return if (position != dataSet.lastIndex) ITEM_TYPE_TRANSACTION else ITEM_TYPE_BUTTON
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = if (viewType == ITEM_TYPE_TRANSACTION) {
            ItemTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        } else {
            ItemStatementShowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        return TransactionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    fun setData(transactionsList: ArrayList<UiLavaTransactionDataModel>) {
        // The new list is used as given, with no placeholder appended, so its last element is
        // shown as the button row.
        dataSet = transactionsList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {

        // itemViewType matches the binding made in onCreateViewHolder, which keeps the casts below
        // valid.
        if (holder.itemViewType == ITEM_TYPE_BUTTON) {
            val view = holder.view as ItemStatementShowBinding
            (holder.view as ItemStatementShowBinding).itemStatementShowButton.setOnClickListener {
                presenter.showStatementScreen()
            }
        } else {


            val item = dataSet[position]
            Log.e("QOWBVINVWQ", item.toString())
            item.bindWithRvItemView(
                holder.view as ItemTransactionBinding,
                presenter as ITranasactionClickable,
                presenter.getActivity()
            )
        }


    }

    class TransactionViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)


}
