/*
 * Shows outlets as horizontal cards in the outlet list popup, each with the outlet's image, title
 * and address. Tapping a card hands its model to LocationsPresenter.outletSelected, which redraws
 * the map around that outlet and opens its details popup. The adapter shows the list exactly as it
 * was passed in and keeps no other state.
 */
package think.lava.ui.screen_main.screen_locations

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.squareup.picasso.Picasso

import mt.think.loyalebasicapp.utils.convertDpToPixel

import think.lava.databinding.ItemLocationOutletBinding
import think.lava.repository.data_models_ui.UiOutletsDataModel

class OutletsListAdapter(
    private var dataSet: ArrayList<UiOutletsDataModel>,
    private val fragmentPresenter: LocationsPresenter
) :
    RecyclerView.Adapter<OutletsListAdapter.OutletViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletViewHolder {
        val binding = ItemLocationOutletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OutletViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: OutletViewHolder, position: Int) {
        val model = dataSet[position]
        // The cast smart-casts holder.view from plain ViewBinding so the item's views can be
        // reached below; it would throw for a holder built with any other binding.
        holder.view as ItemLocationOutletBinding
        val roundCornerRadius = convertDpToPixel(8f).toInt()

        Picasso.get()
            .load(model.img)
            .fit().centerCrop()
            .into(holder.view.itemLocationImage)

        holder.view.itemLocationTitle.text = model.title
        holder.view.itemLocationSubtitle.text = model.fullAddressString

        // The listener is set on every bind, so a recycled card always reports the model at its
        // current position.
        holder.view.root.setOnClickListener {
            fragmentPresenter.outletSelected(model)
        }
    }

    /**
     * Stores the binding as a general ViewBinding, which is why onBindViewHolder casts it back.
     */
    class OutletViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)
}
