/*
 * The card is written to a Parcel and read back, so it can travel in an Intent or Bundle.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

import android.os.Parcel
import android.os.Parcelable

/**
 * The gift card a linked gift card was issued from.
 */
data class ApiGiftCardDataModel(
    val name: String?
) : Parcelable {

    /**
     * Reads the single string that writeToParcel wrote; a null name comes back as null.
     */
    constructor(parcel: Parcel) : this(
        name = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiGiftCardDataModel> {
        override fun createFromParcel(parcel: Parcel): ApiGiftCardDataModel {
            return ApiGiftCardDataModel(parcel)
        }

        override fun newArray(size: Int): Array<ApiGiftCardDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
