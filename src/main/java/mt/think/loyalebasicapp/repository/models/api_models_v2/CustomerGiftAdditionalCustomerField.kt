/*
 * Holds one named key/value field tied to a customer id, with creator and updater ids, dates kept
 * as plain strings and an internal flag.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerGiftAdditionalCustomerField(
    val customerId: String,
    val createdBy: String,
    val updatedBy: String,
    val id: String,
    val schemeId: String,
    val name: String,
    val key: String,
    val value: String,
    val updatedDate: String,
    val createdDate: String,
    val internal: Boolean
) : Parcelable
