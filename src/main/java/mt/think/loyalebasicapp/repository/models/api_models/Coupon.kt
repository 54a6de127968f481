/*
 * Immutable data holder for a coupon, where imageUrl and until are the only nullable fields and
 * outletId holds a list of outlet ids.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class Coupon (
    val id: String,
    val additionalFields: List<Any>,
    val createdDate: String,
    val description: String,
    val from: String,
    val imageUrl: String?,
    val initialNumberOfUses: Int,
    val name: String,
    val schemeId: String,
    val until: String?,
    val updatedDate: String,
    val valid: Boolean,
    val value: Int,
    val outletId: ArrayList<String>
){
    companion object{
        /**
         * Compile-time constant on the companion object, readable as
         * Coupon.INFINITY_COUPON_VALID_DATE without needing an instance.
         */
        const val INFINITY_COUPON_VALID_DATE = "0001-01-01"
    }
}
