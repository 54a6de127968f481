/*
 * Shows a list of lottery tickets in a RecyclerView, one row per ticket model. Each row shows the
 * brand name, the outlet name and date joined by a space, and the lottery name. It also shows the
 * ticket number on its own, plus a count label that pairs that number with a singular or plural
 * string resource.
 */
package think.lava.ui.screen_main.screen_lottery_details_tickets_list

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import think.lava.R
import think.lava.databinding.ItemLotteryTicketInListBinding
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryTicketsDataModel

/**
 * Rows are read from dataSet by position, so getItemCount and onBindViewHolder agree only while
 * the list is not changed without notifying the adapter.
 */
class LotteryTicketsAdapter(private var dataSet: ArrayList<UiLotteryTicketsDataModel>)
    :RecyclerView.Adapter<LotteryTicketsAdapter.TicketViewHolder>(){

//Override Base Methods
//-----------------------------------------------------------------

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val binding =
            ItemLotteryTicketInListBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketViewHolder(binding)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val item = dataSet[position]

        (holder.view as ItemLotteryTicketInListBinding).itemLotteryTicketInListTitle.text = item.brandName
        (holder.view as ItemLotteryTicketInListBinding).itemLotteryTicketInListSubtitle.text = "${item.outletName} ${item.date}"
        (holder.view as ItemLotteryTicketInListBinding).itemLotteryTicketInListLotteryName.text = item.lotteryName
        Log.d("piing","tickets: ${item.ticketNumber}")
        // Builds e.g. "1 ticket" or "3 tickets": only a value that parses to exactly 1 takes the
        // singular string. If ticketNumber is not an integer, toInt() throws and this label is
        // cleared.
        try{
            (holder.view as ItemLotteryTicketInListBinding).itemLotteryTicketInListNumber.text = "${item.ticketNumber} ${
                if(item.ticketNumber.toInt()==1)
                    (holder.view as ItemLotteryTicketInListBinding).root.context.resources.getString(R.string.ticket)
                else (holder.view as ItemLotteryTicketInListBinding).root.context.resources.getString(R.string.tickets)
            }"
        }catch (e:Exception){
            (holder.view as ItemLotteryTicketInListBinding).itemLotteryTicketInListNumber.text = ""
        }
        (holder.view as ItemLotteryTicketInListBinding).itemLotteryTicketInListTickNumb.text = item.ticketNumber

    }

//Stuctures
//-----------------------------------------------------------------
    class TicketViewHolder(val view : ViewBinding) : RecyclerView.ViewHolder(view.root)

}
