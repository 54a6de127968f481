/*
 * Carries one coupon result; id, schemeId, created/updated dates, both flags, the use count and
 * outletId are required, and every other field may be null.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

import java.util.ArrayList

data class CouponResultView (
    val id: String,
    val schemeId: String,
    val name: String?,
    val description: String?,
    val valid: Boolean,
    val initialNumberOfUses: Int,
    val from: String?,
    val to: String?,
    val until: String?,
    val imageUrl: String?,
    val updatedDate: String,
    val createdDate: String,
    val outletId: ArrayList<String>,
    val externalReference: String?,
    val platform: String?,
    val isDyanmic: Boolean,
    val dynamicDays: Int?,
    val terms: String?
)
