/*
 * Carries one customer's identity, contact and barcode details as an immutable value in which
 * every field is non-null.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes and reads these fields through an Android Parcel.
 */
@Parcelize
data class CustomerGift(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val areaCode: String,
    val mobileNumber: String,
    val barCode: String,
    val externalRefId: String,
    val onHold: Boolean
) : Parcelable
