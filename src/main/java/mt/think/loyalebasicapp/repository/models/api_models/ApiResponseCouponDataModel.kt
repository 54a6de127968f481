package mt.think.loyalebasicapp.repository.models.api_models

/**
 * GET /api/Coupon/GetActiveCoupons lists the same coupon entity as GET /api/Coupon/{id}.
 */
typealias ApiResponseCouponDataModel = Coupon
