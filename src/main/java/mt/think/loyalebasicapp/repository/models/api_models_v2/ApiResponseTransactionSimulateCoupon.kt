/*
 * Carries one coupon record: text details, a from/until window held as strings, a validity flag, a
 * use count, outlet ids and extra fields.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

/**
 * Generated equality compares both lists element by element.
 */
data class ApiResponseTransactionSimulateCoupon(
        val id : String,
        val schemeId : String,
        val name : String,
        val description : String,
        val from : String,
        val until : String,
        val imageUrl : String,
        val externalReference : String,
        val platform : String,
        val updatedDate : String,
        val createdDate : String,
        val valid : Boolean,
        val initialNumberOfUses : Int,
        val outletId : ArrayList<String>,
        val additionalFields : ArrayList<ApiResponseTransactionSimulateCouponAdditionField>,
)
