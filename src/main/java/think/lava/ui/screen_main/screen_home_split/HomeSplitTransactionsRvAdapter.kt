/*
 * Shows each transaction as a RecyclerView row, filled from the model with a logo, title, town and
 * date, euro amount and points, and passes taps to the presenter. Rows are inflated as
 * ItemTransactionBinding and cast back when bound. setData swaps in a whole new list and redraws
 * every row.
 */
package think.lava.ui.screen_main.screen_home_split

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.squareup.picasso.Picasso

import java.util.ArrayList

import mt.think.loyalebasicapp.utils.formatMoney

import think.lava.R
import think.lava.databinding.ItemTransactionBinding
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.utils.getPositivePointsValueWithPlusSign

class HomeSplitTransactionsRvAdapter(
    private var dataSet: ArrayList<UiLavaTransactionDataModel>,
    private val presenter: HomeSplitPresnter
) :
    RecyclerView.Adapter<HomeSplitTransactionsRvAdapter.TransactionViewHolder>() {

    /**
     * Keeps the binding as a generic ViewBinding, so onBindViewHolder casts it. Only
     * ItemTransactionBinding is ever created here.
     */
    class TransactionViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val view = ItemTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    fun setData(transactionsList: ArrayList<UiLavaTransactionDataModel>) {
        this.dataSet = transactionsList
        // The list is replaced rather than merged, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val model = dataSet[position]
        val binding = holder.view as ItemTransactionBinding

        // Picasso loads the image asynchronously into the logo view.
        Picasso.get().load(Uri.parse(model.imageString)).into(binding.itemTransactionLogo)
        binding.itemTransactionTitle.text = model.transactionName
        // A null outlet, address or town appears as the text "null", followed by a space and the
        // date.
        binding.itemTransactionSubtitle.text = "${model.outlet?.address?.town} ${model.transactionDate}"
        binding.itemTransactionMoney.text = "€" + formatMoney(model.moneyAmount)
        binding.itemTransactionPoints.setTextColor(binding.root.context.resources.getColor(R.color.color_text_accent))
        binding.itemTransactionPoints.setText(
            getPositivePointsValueWithPlusSign(model.pointsAmount, presenter.getActivity()),
            TextView.BufferType.SPANNABLE
        )

        // Taps go to transactionSelected, which navigates only when repository holds a parent
        // navigator.
        binding.root.setOnClickListener {
            presenter.transactionSelected(model)
        }
        // The direction icon is hidden on every row.
        binding.itemTransactionDirectionImg.visibility = View.GONE
    }


}
