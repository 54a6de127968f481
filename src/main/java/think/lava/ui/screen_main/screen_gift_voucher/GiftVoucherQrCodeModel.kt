/*
 * Top-level shape of a scanned voucher's JSON; the scanner presenter reads only barCode from it.
 */
package think.lava.ui.screen_main.screen_gift_voucher

data class GiftVoucherQrCodeModel(
    val barCode: String,
    val createdDate: String,
    val customerId: Any,
    val giftCard: GiftCardVoucherQrCodeModel,
    val type: String
)
