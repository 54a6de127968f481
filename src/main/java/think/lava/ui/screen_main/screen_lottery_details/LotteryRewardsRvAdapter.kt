/*
 * Feeds a RecyclerView with lottery rewards from the list it is given. Each row inflates the prize
 * item layout. Binding then loads the reward image with Picasso, scaled to fit and center-cropped,
 * and sets the title and subtitle from the reward's name and description.
 */
package think.lava.ui.screen_main.screen_lottery_details

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.squareup.picasso.Picasso

import mt.think.loyalebasicapp.utils.convertDpToPixel

import think.lava.databinding.ItemLotteryPrizeBinding
import think.lava.ui.screen_main.screenLotteryDetails.LotteryDetailsPresenter
import think.lava.ui.screen_main.screen_lottery.data_models.UiLotteryReward

class LotteryRewardsRvAdapter(private var dataSet: ArrayList<UiLotteryReward>,private val fragmentPresenter: LotteryDetailsPresenter)
    :RecyclerView.Adapter<LotteryRewardsRvAdapter.RewardViewHolder>(){

//Override Base Methods
//-----------------------------------------------------------------

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
    val binding =
        ItemLotteryPrizeBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    // Inflated with attach set to false because the RecyclerView adds the row to its parent
    // itself.
    return RewardViewHolder(binding)
}

override fun getItemCount(): Int = dataSet.size

override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
    val item = dataSet[position]
    convertDpToPixel(15f)
    // fit() sizes the image to the view's measured bounds and centerCrop() fills it. Any overflow
    // is cut off rather than letterboxed.
    Picasso.get()
        .load(item.imageUri)
        .fit()
        .centerCrop()
        .into((holder.view as ItemLotteryPrizeBinding).itemLotteryPrizeImage)
    Log.d("piing","name: ${item.name} descr: ${item.desrciption}")
    (holder.view as ItemLotteryPrizeBinding).itemLotteryPrizeTitle.text = item.name
    (holder.view as ItemLotteryPrizeBinding).itemLotteryPrizeSubtitle.text = item.desrciption

}

//Stuctures
//-----------------------------------------------------------------
class RewardViewHolder(val view : ViewBinding) : RecyclerView.ViewHolder(view.root)

}
