package think.lava.ui.screen_main.screen_gift_vouchers_list

import androidx.recyclerview.widget.DiffUtil

import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel

/**
 * Linked gift cards are the same item when their ids match; the data class equality tells
 * whether the row must be redrawn.
 */
class GiftcardsDiffCallback : DiffUtil.ItemCallback<ApiGiftCardsLinkedResponseDataModel>() {

    override fun areItemsTheSame(
        oldItem: ApiGiftCardsLinkedResponseDataModel,
        newItem: ApiGiftCardsLinkedResponseDataModel
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ApiGiftCardsLinkedResponseDataModel,
        newItem: ApiGiftCardsLinkedResponseDataModel
    ): Boolean = oldItem == newItem
}
