/*
 * Pairs a customer id with a coupon id that may be null.
 */
package mt.think.loyalebasicapp.repository.models

data class QrCodeModel(
    val customerId: String,
    val couponId: String?
)
