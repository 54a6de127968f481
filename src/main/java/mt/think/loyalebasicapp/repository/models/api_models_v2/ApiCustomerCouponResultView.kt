/*
 * Immutable data class pairing a nested CouponResultView with per-record fields; customerId,
 * barCode, couponId and state may be null.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiCustomerCouponResultView(
    val coupon: CouponResultView,
    val id: String,
    val customerId: String?,
    val usesLeft: Int,
    val favorite: Boolean,
    val barCode: String?,
    val rewardId: String,
    val createdDate: String,
    val couponId: String?,
    val from: String,
    val to: String,
    val isUsed: Boolean,
    val state: String?
)
