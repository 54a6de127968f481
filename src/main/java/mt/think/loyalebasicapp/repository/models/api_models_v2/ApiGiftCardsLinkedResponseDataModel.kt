/*
 * Carries a linked gift card record, with its amounts, names, dates, nested card and optional
 * customer, and lets Android pass it between components as a Parcelable. writeToParcel writes
 * every field in a fixed sequence, and the Parcel constructor reads them back in exactly that
 * sequence, so the two must always change together. The nested gift card is written and read
 * inline by its own methods. The CREATOR companion is what the framework calls to rebuild
 * instances.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ApiGiftCardsLinkedResponseDataModel(
    val id: String,
    val giftCardId: String,
    val customerId: String?,
    val barCode: String?,
    val toName: String?,
    val fromName: String?,
    val message: String?,
    val from: String?,
    val to: String?,
    val originalValue: Double,
    val currentValue: Double,
    val batchId: String?,
    val createdBy: String?,
    val updatedBy: String?,
    var isEnabled: Boolean,
    var comments: String?,
    val createdDate: String,
    val updatedDate: String,
    val enabledDate: String?,
    val giftCard: ApiGiftCardDataModel,
    val customer: CustomerGift?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel wrote them; the non-null assertions throw if a
     * required string comes back null, and isEnabled treats any nonzero int as true.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        giftCardId = parcel.readString()!!,
        customerId = parcel.readString(),
        barCode = parcel.readString(),
        toName = parcel.readString(),
        fromName = parcel.readString(),
        message = parcel.readString(),
        from = parcel.readString(),
        to = parcel.readString(),
        originalValue = parcel.readDouble(),
        currentValue = parcel.readDouble(),
        batchId = parcel.readString(),
        createdBy = parcel.readString(),
        updatedBy = parcel.readString(),
        isEnabled = parcel.readInt() != 0,
        comments = parcel.readString(),
        createdDate = parcel.readString()!!,
        updatedDate = parcel.readString()!!,
        enabledDate = parcel.readString(),
        giftCard = ApiGiftCardDataModel.CREATOR.createFromParcel(parcel),
        customer = if (parcel.readInt() == 0) null else parcelableCreator<CustomerGift>().createFromParcel(parcel)
    )

    /**
     * This write order is the parcel layout; adding or reordering a write without the same change
     * in the Parcel constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(giftCardId)
        parcel.writeString(customerId)
        parcel.writeString(barCode)
        parcel.writeString(toName)
        parcel.writeString(fromName)
        parcel.writeString(message)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeDouble(originalValue)
        parcel.writeDouble(currentValue)
        parcel.writeString(batchId)
        parcel.writeString(createdBy)
        parcel.writeString(updatedBy)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(comments)
        parcel.writeString(createdDate)
        parcel.writeString(updatedDate)
        parcel.writeString(enabledDate)
        // Written with no presence flag, so the card's own bytes sit inline between enabledDate
        // and the customer flag.
        giftCard.writeToParcel(parcel, flags)
        // Presence flag precedes the optional customer
        if (customer == null) {
            // Zero makes the reader skip parsing and set customer to null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiGiftCardsLinkedResponseDataModel> {
        override fun createFromParcel(parcel: Parcel): ApiGiftCardsLinkedResponseDataModel {
            return ApiGiftCardsLinkedResponseDataModel(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<ApiGiftCardsLinkedResponseDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
