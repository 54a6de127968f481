/*
 * Holds one extra key-value field linked to a coupon through couponId, with a flag marking it
 * internal.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiResponseTransactionSimulateCouponAdditionField(
        val couponId : String,
        val id : String,
        val schemeId : String,
        val name : String,
        val key : String,
        val value : String,
        val updatedDate : String,
        val createdDate : String,
        val internal : Boolean
)
