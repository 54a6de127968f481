package think.lava.ui.screen_main.screen_home_activity

import androidx.recyclerview.widget.DiffUtil
import mt.think.loyalebasicapp.repository.models.api_models_v2.BannerModel

/**
 * Banners are the same item when their ids match, and unchanged when all their fields match.
 */
class BannerDiffUtil : DiffUtil.ItemCallback<BannerModel>() {
    override fun areItemsTheSame(oldItem: BannerModel, newItem: BannerModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BannerModel, newItem: BannerModel): Boolean =
        oldItem == newItem
}
