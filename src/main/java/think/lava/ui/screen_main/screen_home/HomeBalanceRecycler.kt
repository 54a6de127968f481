/*
 * A RecyclerView adapter that renders one card for each customer statistics entry in the given
 * list. The entry's name picks the card variant. "Current Balance" shows a points subtitle and a
 * tappable switcher that is forwarded to HomePresenter. The two totals hide the switcher and show
 * a redemption or transaction count instead. Every card shows the name as its header and the
 * monetary value in euros.
 */
package think.lava.ui.screen_main.screen_home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerStatisticsResponseDataModel
import mt.think.loyalebasicapp.utils.formatMoney
import mt.think.loyalebasicapp.utils.formatNumber
import think.lava.databinding.ItemHomeBalanceBinding

class HomeBalanceRecycler(
    val balance: ArrayList<ApiCustomerStatisticsResponseDataModel>,
    private val homePresenter: HomePresenter
) :
    RecyclerView.Adapter<HomeBalanceRecycler.BalanceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        return BalanceViewHolder(
            ItemHomeBalanceBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun getItemCount(): Int {
        return balance.size
    }

    /**
     * Holders are recycled, so each branch sets the switcher's visibility itself. A name that
     * matches none of the three cases leaves the visibility and subtitle as the previous bind left
     * them.
     */
    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {

        val dataModel = balance[position]
        // narrows holder.view to the item binding for the code below
        holder.view as ItemHomeBalanceBinding
        when (dataModel.name) {
            "Current Balance" -> {
                holder.view.fragmentHomeTitleSwitcher.visibility = View.VISIBLE
                holder.view.fragmentHomeSubtitle.text = "${formatNumber(dataModel.pointsValue)} pts"
                holder.view.fragmentHomeTitleSwitcher.setOnClickListener {
                    // The click hands this item's binding to the presenter.
                    homePresenter.switchPressed(holder.view)
                }
            }
            "Total Amount Saved" -> {
                holder.view.fragmentHomeTitleSwitcher.visibility = View.GONE
                holder.view.fragmentHomeSubtitle.text = "${dataModel.numberOfTransaction} Redemptions"
            }
            "Total Amount Earned" -> {
                holder.view.fragmentHomeTitleSwitcher.visibility = View.GONE
                holder.view.fragmentHomeSubtitle.text = "${dataModel.numberOfTransaction} Transactions"
            }
        }
        holder.view.fragmentHomeHeader.text = dataModel.name
        // Puts the euro sign in front of the formatted monetary value.
        holder.view.fragmentHomeTitle.text = "${'\u20AC'}" + formatMoney(dataModel.monetaryValue)
    }

    class BalanceViewHolder(
        val view: ViewBinding
    ) : RecyclerView.ViewHolder(view.root)
}
