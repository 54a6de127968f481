/*
 * Shows gift card products as value tiles where only one can be selected. The adapter stores the
 * selected row's position to draw the highlight, and it exposes the chosen product as a StateFlow.
 * A tap records both, rebinds every row so the old highlight clears, and then tells the presenter.
 * The view holder only draws the value and background and passes the tap back.
 */
package think.lava.ui.screen_main.screen_purchase_voucher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mt.think.loyalebasicapp.repository.models.api_models_v2.GiftCardProductResponse
import think.lava.R
import think.lava.databinding.ItemGiftCardProductBinding

class PurchaseVoucherValuesRecycler(private val presenter: PurchaseVoucherPresenter) :
    ListAdapter<GiftCardProductResponse, PurchaseVoucherValuesRecycler.GiftCardProductViewHolder>(
        GiftCardProductDiffUtil()
    ) {

    /**
     * -1 matches no row, so every tile starts unhighlighted until the first tap.
     */
    private var selectedPosition = -1

    private val _selectedProduct = MutableStateFlow<GiftCardProductResponse?>(null)
    val selectedProduct: StateFlow<GiftCardProductResponse?> get() = _selectedProduct

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardProductViewHolder {
        return GiftCardProductViewHolder(
            ItemGiftCardProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GiftCardProductViewHolder, position: Int) {
        val product = getItem(position)
        holder.bind(product, position == selectedPosition) {
            // The position is read when the tap happens, not taken from the bind call, because
            // rows may have moved since they were bound.
            selectedPosition = holder.adapterPosition
            _selectedProduct.value = product
            // A full rebind is used because both the old and the new selected rows must change
            // their background.
            notifyDataSetChanged()
            presenter.onProductClicked(it)
        }
    }

    class GiftCardProductViewHolder(private val binding: ItemGiftCardProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            product: GiftCardProductResponse,
            isSelected: Boolean,
            onClick: (GiftCardProductResponse) -> Unit
        ) {

            // The value is cut to a whole number, so 25.9 shows as €25. A null value fails here
            // because of !!.
            binding.itemVoucherValue.text = "\u20ac" + product.value!!.toInt().toString()

            binding.itemVoucherValue.setBackgroundResource(
                if (isSelected) {
                    R.drawable.gradient_bg_send_selected_8dp
                } else {
                    R.drawable.gradient_bg_send_8dp
                }
            )

            binding.root.setOnClickListener { onClick(product) }
        }
    }
}
