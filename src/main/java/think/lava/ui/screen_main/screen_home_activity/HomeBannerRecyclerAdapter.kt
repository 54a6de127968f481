/*
 * Shows BannerModel items as image cards in a RecyclerView, and ListAdapter with BannerDiffUtil
 * works out the changes when a new list arrives. Each card's width comes from the parent's
 * measured width. Picasso loads each image behind a placeholder, and a tap passes that card's
 * banner to the onClick lambda given to the constructor.
 */
package think.lava.ui.screen_main.screen_home_activity

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mt.think.loyalebasicapp.repository.models.api_models_v2.BannerModel
import think.lava.R
import think.lava.databinding.ItemBannerBinding

class HomeBannerRecyclerAdapter(private val onClick: (BannerModel) -> Unit) :
    ListAdapter<BannerModel, HomeBannerRecyclerAdapter.BannerViewHolder>(BannerDiffUtil())  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {

        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val marginsInDp = 32f
        val marginsPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            marginsInDp,
     parent.context.resources.displayMetrics)

        // banner is narrower than the list so the next one peeks in
        val layoutParams = binding.root.layoutParams
        // Card width is the parent width minus 32dp in pixels. For example, a 1080px parent at
        // density 3.0 gives 1080 - 96 = 984px. The width is read once when the holder is created.
        layoutParams.width = parent.measuredWidth - marginsPx.toInt()
        binding.root.layoutParams = layoutParams

        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClick)
    }

    class BannerViewHolder(private val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: BannerModel, onClick: (BannerModel) -> Unit) {
            // Picasso shows the placeholder until the image arrives. Loading into a recycled
            // ImageView replaces any request still pending for it.
            Picasso.get().load(banner.imageUrl).placeholder(R.drawable.placeholder_image).into(binding.itemBannerImage)

            // The listener is set again on each bind, so a recycled holder reports the banner it
            // now shows.
            binding.root.setOnClickListener {
                onClick(banner)
            }
        }
    }
}
