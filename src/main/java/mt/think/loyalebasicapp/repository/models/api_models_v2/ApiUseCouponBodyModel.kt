package mt.think.loyalebasicapp.repository.models.api_models_v2

/**
 * use coupon body model
 * */
data class ApiUseCouponBodyModel(
    val couponLinkedId: String,
    val outletId: String
)
