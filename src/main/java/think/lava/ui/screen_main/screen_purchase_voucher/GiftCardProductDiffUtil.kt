/*
 * Tells list diffing whether two gift card products are the same row and whether that row must be
 * redrawn.
 */
package think.lava.ui.screen_main.screen_purchase_voucher

import androidx.recyclerview.widget.DiffUtil

import mt.think.loyalebasicapp.repository.models.api_models_v2.GiftCardProductResponse

/**
 * Gift card products are the same item when their ids match.
 */
class GiftCardProductDiffUtil : DiffUtil.ItemCallback<GiftCardProductResponse>() {

    override fun areItemsTheSame(oldItem: GiftCardProductResponse, newItem: GiftCardProductResponse): Boolean =
        oldItem.id == newItem.id

    /**
     * Uses the model's equals, so a row is redrawn whenever equals reports any difference.
     */
    override fun areContentsTheSame(oldItem: GiftCardProductResponse, newItem: GiftCardProductResponse): Boolean =
        oldItem == newItem
}
