/*
 * Holds one transaction record as plain values: its money amount and currency, point figures, line
 * items and coupons, customer and outlet details, and the fields for split transactions and point
 * transfers between a source and target customer. The class has no methods of its own; Kotlin
 * generates equals, hashCode, copy and toString from every constructor property.
 */
package mt.think.loyalebasicapp.repository.models.api_models.transaction

import mt.think.loyalebasicapp.repository.models.api_models.ApiTransactionSplitCutomerDataModel
import mt.think.loyalebasicapp.repository.models.api_models.Coupon

/**
 * Only the id, customer id, amounts, point values, type, deleted flag, transaction date and
 * created date are non-null. All dates are Strings, so callers must do any parsing, and the split
 * and send flags are nullable, so null must be handled apart from false.
 */
data class ApiTransactionDataModel(
    @Deprecated("use monetaryValue instead")
    val value:String?,
    @Deprecated("will be removed soon")
    val scheme:Scheme?,
    val id: String,
    val monetaryValue: Double,
    val saleCurrency: String?,
    val lineItems: List<LineItem>?,
    val couponsUsed: ArrayList<Coupon>?,
    val customerId: String,
    val customer: TransactionCustomer?,
    val transactionType: Int,
    val posId: String?,
    val posType: String?,
    val outletId: String?,
    val outlet: ApiOutletTransaction?,
    val pointValue: Double,
    val allocatedPointValue: Double,
    val cachedResultantPointValue: Double,
    val deleted: Boolean,
    val externalRefId: String?,
    val description: String?,
    val transactionDate: String,
    val createdBy: String?,
    val createdDate: String,
    val updatedBy: String?,
    val updatedDate: String?,
    val schemeId:String?,
    val isSplitted: Boolean?,
    val isSplit: Boolean?,
    val splittedBetween: ArrayList<ApiTransactionSplitCutomerDataModel>?,
    val isSendPointsAction: Boolean?,
    val isSend:Boolean?,
    val targetTransactionId:String?,
    val sourceTransactionId:String?,
    val sourceCustomer: TransactionCustomer?,
    val targetCustomer: TransactionCustomer?
)
