/*
 * Response for an added coupon, wrapping Coupon with uses left, a favorite flag and untyped used
 * dates.
 */
package mt.think.loyalebasicapp.repository.models.api_models

import java.util.ArrayList

data class ApiResponseAddCouponDataModel (
        val coupon: Coupon,
        val id: String,
        val customerId: String,
        val usesLeft: Int,
        val favorite: Boolean,
        val usedDates: ArrayList<Any>
)
