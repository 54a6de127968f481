/*
 * Binds paged linked gift cards into list rows. It asks the presenter which tab is showing to pick
 * each row's icon, and sends row taps back to the presenter. Items are compared with
 * GiftcardsDiffCallback.
 */
package think.lava.ui.screen_main.screen_gift_vouchers_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel
import mt.think.loyalebasicapp.utils.convertIso8601ToDateFormat
import mt.think.loyalebasicapp.utils.formatMoney

import think.lava.R
import think.lava.databinding.ItemGiftVoucherBinding

class GiftVouchersRecyclerAdapter(
    private val presenter: GiftVouchersListPresenter
) : PagingDataAdapter<ApiGiftCardsLinkedResponseDataModel, GiftVouchersRecyclerAdapter.Holder>(GiftcardsDiffCallback()) {

    class Holder(val binding: ItemGiftVoucherBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * getItem can return null for a placeholder whose page has not loaded yet, and that row
         * then keeps whatever it last showed.
         */
        val item = getItem(position) ?: return
        val binding = holder.binding
        binding.apply {
            // The tab shown now, so the purchased tab's rows get their own icon and title.
            if (presenter.claimed) {
                itemGiftVoucherIcon.setImageResource(R.drawable.ic_claimed_gift_voucher)
            } else {
                itemGiftVoucherIcon.setImageResource(R.drawable.ic_purchased_gift_voucher)
                itemGiftVoucherMessageTitle.text = "Your message:"
            }

            itemGiftVoucherTitle.text = item.giftCard.name
            itemGiftVoucherValue.text = "€" + formatMoney(item.originalValue)

            // A non-empty sender shows the message block, with the title replaced by the sender's
            // name; a null or empty sender hides the whole block.
            if (!item.fromName.isNullOrEmpty()) {
                itemGiftVoucherMessageLayout.visibility = View.VISIBLE
                itemGiftVoucherMessageTitle.text = "Received from: ${item.fromName}"
                itemGiftVoucherMessageText.text = item.message
            } else {
                itemGiftVoucherMessageLayout.visibility = View.GONE
            }

            // With no end date the subtitle is just "Valid"; with one it reads "Valid Till " plus
            // the date that convertIso8601ToDateFormat gives from the ISO 8601 text.
            itemGiftVoucherSubtitle.text = "Valid${
                if (!item.to.isNullOrEmpty()) 
                    " Till ${convertIso8601ToDateFormat(item.to!!)}" 
                else 
                    ""
            }"

            // The listener is set on every bind, so a recycled row passes on its current item, not
            // one bound earlier.
            root.setOnClickListener {
                presenter.giftCardClicked(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemGiftVoucherBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

}
