/*
 * Holds one transaction as it appears in a list row and fills an item binding from it.
 * bindWithRvItemView shows the logo or falls back to initials, then writes the title, the
 * town-and-date subtitle and a euro amount labelled by getTitleByType. It also writes a coloured,
 * signed points value and routes row clicks to the handler with this model. The transaction type
 * decides which of these parts are visible, the sign and colour of the points and the direction
 * icon. getEmptyItem builds a placeholder whose type is DO_NOT_DISPLAY.
 */
package think.lava.repository.data_models_ui

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import mt.think.loyalebasicapp.repository.models.api_models.Coupon
import mt.think.loyalebasicapp.repository.models.api_models.Outlet
import mt.think.loyalebasicapp.repository.models.api_models.transaction.Scheme
import mt.think.loyalebasicapp.utils.formatMoney
import mt.think.loyalebasicapp.utils.getInitialsFromFullName
import think.lava.R
import think.lava.databinding.ItemTransactionBinding
import think.lava.utils.getNegativePointsValue
import think.lava.utils.getPositivePointsValueWithPlusSign
import think.lava.utils.interfaces.ITranasactionClickable

data class UiLavaTransactionDataModel(
    val id: String,
    val imageString: String,
    val transactionName: String,
    val moneyAmount: Double,
    val saleCurrency: String,
    val pointsAmount: Int,
    val cachedResultantPointValue: Int,
    val transactionType: LavaTransactionType,
    val franchaise: UiTransactionFranchaiseDataModel?,
    val scheme: Scheme?,
    val outlet: Outlet?,
    val customerId: String,
    val description: String?,
    val transactionDate: String,
    val couponsUsed: ArrayList<Coupon>,
    val splittedBetween: ArrayList<UiTransactionSplittedCustomerDataModel>?,
    val isSplittable: Boolean
) {

    /**
     * The money text and the direction icon get an explicit visibility on every branch, so a
     * reused binding does not keep them from the item bound before.
     */
    fun bindWithRvItemView(
        view: ItemTransactionBinding,
        transactionClickHandler: ITranasactionClickable,
        activity: Activity
    ) {
        if (this.imageString.isEmpty()) {
            // Cancelling first stops a load started for an earlier item on this same ImageView
            // from finishing later and replacing the cleared logo.
            Picasso.get().cancelRequest(view.itemTransactionLogo)
            view.itemTransactionLogo.setImageDrawable(null)
            view.itemTransactionInitials.visibility = View.VISIBLE
            view.itemTransactionInitials.text = getInitialsFromFullName(this.transactionName)
        } else {
            Picasso.get().load(this.imageString)
                .into(view.itemTransactionLogo, object : Callback {
                    override fun onSuccess() {
                        // Initials are hidden only once Picasso reports that the image is in
                        // place.
                        view.itemTransactionInitials.visibility = View.GONE
                    }

                    override fun onError(e: Exception) {
                        view.itemTransactionInitials.visibility = View.VISIBLE
                        // The label this@UiLavaTransactionDataModel is needed because a plain this
                        // here refers to the anonymous Callback.
                        view.itemTransactionInitials.text = getInitialsFromFullName(this@UiLavaTransactionDataModel.transactionName)
                    }
                })
        }
        view.itemTransactionTitle.text = this.transactionName
        // A null outlet, address or town gives an empty string, so the text then starts with a
        // single space before the date.
        view.itemTransactionSubtitle.text =
            "${this.outlet?.address?.town ?: ""} ${this.transactionDate}"
        // This is built for every type but shown only for the types not excluded below. For
        // example, a SPENT item reads as the euro sign, the formatted amount, a space and the
        // localized spent label.
        val moneyValue =
            "${"\u20AC${formatMoney(this.moneyAmount)}"} ${
                getTitleByType(
                    this.transactionType,
                    activity
                )
            }"
        // Incoming and returned transactions show no money amount
        if (this.transactionType == LavaTransactionType.RETURNED
            || this.transactionType == LavaTransactionType.RECEIVED_FROM_FRANCHAISE
            || this.transactionType == LavaTransactionType.RECEIVED_FROM_USER
        ) {
            view.itemTransactionMoney.visibility = View.GONE
        } else {
            view.itemTransactionMoney.visibility = View.VISIBLE
            view.itemTransactionMoney.text = moneyValue
        }

        // Each branch yields a two-element List<Any> holding the colour and then the points text,
        // which is destructured here, so both values are cast back where they are used. SENT,
        // SPLIT_SENT and RETURNED use the secondary colour with a negative value, REDEEMED uses
        // its own negative colour, and every other type uses the accent colour with a plus sign.
        val (textColor, pointsValue) = when (this.transactionType) {
            LavaTransactionType.SENT, LavaTransactionType.SPLIT_SENT -> {
                listOf(
                    view.root.context.resources.getColor(R.color.color_text_secondary),
                    getNegativePointsValue(this.pointsAmount, activity)
                )
            }

            LavaTransactionType.REDEEMED -> {
                listOf(
                    view.root.context.resources.getColor(R.color.color_home_screen_text_transactions_negative),
                    getNegativePointsValue(this.pointsAmount, activity)
                )
            }

            LavaTransactionType.RETURNED -> {
                listOf(
                    view.root.context.resources.getColor(R.color.color_text_secondary),
                    getNegativePointsValue(this.pointsAmount, activity)
                )
            }

            else -> {
                listOf(
                    view.root.context.resources.getColor(R.color.color_text_accent),
                    getPositivePointsValueWithPlusSign(this.pointsAmount, activity)
                )
            }
        }

        // Only outgoing, user-received and split types get an icon. All other types hide it, so a
        // reused row never shows a stale arrow.
        when (this.transactionType) {
            LavaTransactionType.SENT, LavaTransactionType.SPLIT_SENT -> {
                view.itemTransactionDirectionImg.visibility = View.VISIBLE
                view.itemTransactionDirectionImg.setImageResource(R.drawable.ic_small_send)
            }

            LavaTransactionType.RECEIVED_FROM_USER -> {
                view.itemTransactionDirectionImg.visibility = View.VISIBLE
                view.itemTransactionDirectionImg.setImageResource(R.drawable.ic_small_receive)

            }

            LavaTransactionType.SPLITTED, LavaTransactionType.SPLIT_RECEIVED -> {
                view.itemTransactionDirectionImg.visibility = View.VISIBLE
                view.itemTransactionDirectionImg.setImageResource(R.drawable.ic_small_split)

            }

            else -> {
                view.itemTransactionDirectionImg.visibility = View.GONE
            }
        }
        // The same colour goes to both the points number and its pts label.
        view.itemTransactionPts.setTextColor(textColor as Int)
        view.itemTransactionPoints.setTextColor(textColor)
        // The cast throws ClassCastException unless the points helper returns a
        // SpannableStringBuilder. SPANNABLE keeps the text's spans on the TextView.
        view.itemTransactionPoints.setText(pointsValue as SpannableStringBuilder, TextView.BufferType.SPANNABLE)

        // The listener captures this model, and setting it on each bind replaces the listener left
        // by the previous item.
        view.root.setOnClickListener {
            transactionClickHandler.transactionSelected(this)
        }
    }

    companion object {
        /**
         * Returns a placeholder with DO_NOT_DISPLAY type, zero amounts, empty lists and a null
         * franchaise, scheme and outlet. Each call creates a fresh instance with new lists.
         */
        fun getEmptyItem() : UiLavaTransactionDataModel{
            return  UiLavaTransactionDataModel(
                id = "asd",
                imageString = "",
                transactionName = "",
                moneyAmount = 0.0,
                saleCurrency = "",
                pointsAmount =  0,
                cachedResultantPointValue =  0,
                transactionType = LavaTransactionType.DO_NOT_DISPLAY,
                franchaise =  null,
                scheme = null,
                outlet = null,
                customerId = "",
                description = "",
                transactionDate = "",
                couponsUsed = arrayListOf(),
                splittedBetween =  arrayListOf(),
                isSplittable = false
            )
        }
    }


}
