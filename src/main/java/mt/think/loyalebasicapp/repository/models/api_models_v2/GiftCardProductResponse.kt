/*
 * Identifies a gift card product by id, while its value and purchasing outlet may be null.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class GiftCardProductResponse (
    val id :String,
    val value :Double? ,
    val purchasingOutletId :String?
)
