/*
 * Holds the gift card details nested inside a scanned voucher's JSON, as Gson fills them.
 */
package think.lava.ui.screen_main.screen_gift_voucher

data class GiftCardVoucherQrCodeModel(
    val description: String,
    val externalReference: Any,
    val from: String,
    val id: String,
    val name: String,
    val partialUse: Boolean,
    val to: String
)
