/*
 * Wraps an ApiCustomerCouponResultView with a separate createdDate string of its own.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiCustomerUsedCouponResultView(
    val couponLinked: ApiCustomerCouponResultView,
    val createdDate: String
)
