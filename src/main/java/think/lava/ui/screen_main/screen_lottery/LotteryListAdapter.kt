/*
 * Shows lottery rows in a RecyclerView, picking one of five layouts for each row from its
 * LotteryItemType. getItemViewType maps the model's type to its typeIndex, onCreateViewHolder
 * inflates the binding for that index, and onBindViewHolder casts the holder's binding back by the
 * model's type and fills it. The presenter supplies the context, the resource strings and the
 * handlers for row taps. The layout chosen at creation and the cast at binding must agree, or the
 * cast throws ClassCastException.
 */
package think.lava.ui.screen_main.screen_lottery

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import think.lava.R
import think.lava.databinding.ItemLotteryBinding
import think.lava.databinding.ItemLotteryClosedBinding
import think.lava.databinding.ItemLotteryNoActiveBinding
import think.lava.databinding.ItemLotteryResultBinding
import think.lava.databinding.ItemLotteryTitleBinding
import think.lava.ui.screen_main.screen_lottery.data_models.LotteryItemType
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryDataModel

/**
 * Rows are read from dataSet by adapter position, so the list order is the display order.
 */
class LotteryListAdapter(
    private var dataSet: ArrayList<UiLotteryDataModel>,
    private val fragmentPresenter: LotteryPresenter
) :
    RecyclerView.Adapter<LotteryListAdapter.LotteryViewHolder>() {

    /**
     * The holder keeps the general ViewBinding so one holder class serves every layout, and
     * onBindViewHolder casts it to the concrete binding.
     */
    class LotteryViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * A viewType that matches none of title, ongoing, closed or no-active falls through to the
         * result layout, which serves both FINISHED_WON and FINISHED_LOSE; attachToRoot is false
         * because RecyclerView attaches the row itself.
         */
        val settingUi: ViewBinding = if (viewType == LotteryItemType.TITLE.typeIndex) {
            ItemLotteryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else if (viewType == LotteryItemType.ONGOING.typeIndex) {
            ItemLotteryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else if (viewType == LotteryItemType.CLOSED.typeIndex) {
            ItemLotteryClosedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else if (viewType == LotteryItemType.NO_ACTIVE_LOTTERIES.typeIndex) {
            ItemLotteryNoActiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            ItemLotteryResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return LotteryViewHolder(settingUi)
    }

    override fun onBindViewHolder(holder: LotteryViewHolder, position: Int) {
        val holderView = holder.view
        val context = fragmentPresenter.context
        val model = dataSet[position]
        // These type checks mirror the viewType mapping, so each cast below matches the binding
        // inflated for this row.
        if (model.type == LotteryItemType.TITLE) {
            val view = holderView as ItemLotteryTitleBinding
            view.itemTitle.text = model.title
            view.root.setOnClickListener {
            }
        } else if (model.type == LotteryItemType.ONGOING) {
            val view = holderView as ItemLotteryBinding
            // The coupon count is the number of tickets the model holds, so three tickets shows
            // "3".
            view.itemLotteryCouponsNumber.text = model.ticketsList.size.toString()
            view.itemLotteryTitle.text = model.title
            view.itemLotterySubtitle.text = model.subtitle
            view.itemLotteryDate.text = model.getDate(fragmentPresenter.context)
            view.itemLotteryTime.text = model.getTime(fragmentPresenter.context)
            view.root.setOnClickListener {
                fragmentPresenter.showLotteryDetails(model)
            }
        } else if (model.type == LotteryItemType.CLOSED) {
            // Closed rows show the date but, unlike ongoing rows, no time.
            val view = holderView as ItemLotteryClosedBinding
            view.itemLotteryClosedTitle.text = model.title
            view.itemLotteryClosedCouponsNumber.text = model.ticketsList.size.toString()
            view.itemLotteryClosedSubtitle.text = model.subtitle
            view.itemLotteryClosedDate.text = model.getDate(fragmentPresenter.context)
            view.root.setOnClickListener {
                fragmentPresenter.showLotteryDetails(model)
            }
        } else if (model.type == LotteryItemType.NO_ACTIVE_LOTTERIES) {
            val view = holderView as ItemLotteryNoActiveBinding
            view.root.setOnClickListener {

            }
        } else {
            // Reached for both FINISHED_WON and FINISHED_LOSE, which share the result layout and
            // differ only in the content set below.
            val view = holderView as ItemLotteryResultBinding
            view.itemLotteryResultTitle.text = model.title
            if (model.type == LotteryItemType.FINISHED_WON) {
                // A won row gets the congratulations icon, tinted white on an accent background.
                view.itemLotteryResultImg.setImageResource(R.drawable.ic_congratulations)
                view.itemLotteryResultImg.imageTintList =
                    getTint(context, android.R.color.white)
                view.itemLotteryResultImg.backgroundTintList =
                    getTint(context, R.color.colorAccent)
                // Visibility is set in both branches because holders are recycled, and a won row
                // reused for a lost one would otherwise keep showing the prize.
                view.itemLotteryResultPrize.visibility = View.VISIBLE
                view.itemLotteryResultPrizeIcon.visibility = View.VISIBLE
                val sb = StringBuilder()
                // Reward names are joined with newlines and no trailing one, so rewards A, B and C
                // become "A\nB\nC", and an empty list leaves the prize text empty.
                for (index in model.wonRewards.withIndex()) {
                    val reward = index.value
                    sb.append("${reward.name}${if (index.index < model.wonRewards.size - 1) "\n" else ""}")
                }
                view.itemLotteryResultPrize.text = sb.toString()
                view.itemLotteryResultSubtitle.text = fragmentPresenter.getResString(R.string.won_subtitle)
                view.itemLotteryResultDate.text = model.getDate(fragmentPresenter.context)
                view.root.setOnClickListener {

                    fragmentPresenter.showLotteryCongratulations(model)
                }
            } else {
                view.itemLotteryResultImg.setImageResource(R.drawable.ic_no_win)
                view.itemLotteryResultImg.imageTintList =
                    getTint(context, R.color.colorAccent)
                view.itemLotteryResultImg.backgroundTintList =
                    getTint(context, R.color.colorLightGrey)
                view.itemLotteryResultPrize.visibility = View.GONE
                view.itemLotteryResultPrizeIcon.visibility = View.GONE
                // A lost row with no tickets reads as "didn't participate"; with at least one
                // ticket it reads as a loss.
                view.itemLotteryResultSubtitle.text =
                    if (model.ticketsList.isEmpty()) fragmentPresenter.getResString(R.string.didnt_participate) else fragmentPresenter.getResString(R.string.lose_subtitle)
                view.itemLotteryResultDate.text = model.getDate(fragmentPresenter.context)
                view.root.setOnClickListener {

                }
            }

        }
    }

    /**
     * The when covers all six enum constants as an expression, so adding a constant fails to
     * compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        dataSet[position].let {
            return when (it.type) {
                LotteryItemType.TITLE -> LotteryItemType.TITLE.typeIndex
                LotteryItemType.ONGOING -> LotteryItemType.ONGOING.typeIndex
                LotteryItemType.CLOSED -> LotteryItemType.CLOSED.typeIndex
                LotteryItemType.FINISHED_WON -> LotteryItemType.FINISHED_WON.typeIndex
                LotteryItemType.FINISHED_LOSE -> LotteryItemType.FINISHED_LOSE.typeIndex
                LotteryItemType.NO_ACTIVE_LOTTERIES -> LotteryItemType.NO_ACTIVE_LOTTERIES.typeIndex
            }
        }
    }

    /**
     * Resolves a color resource through the context's resources into the ColorStateList that the
     * tint properties take.
     */
    private fun getTint(context: Context, colorRes: Int): ColorStateList =
        context.resources.getColorStateList(colorRes)

    /**
     * The row count is the size of dataSet, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return dataSet.size
    }
}
