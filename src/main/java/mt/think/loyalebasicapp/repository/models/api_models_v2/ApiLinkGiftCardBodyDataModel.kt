package mt.think.loyalebasicapp.repository.models.api_models_v2

/**
 * Pairs a gift card barcode with a customer id, both non-null strings.
 */
data class ApiLinkGiftCardBodyDataModel(
    val giftCardLinkedBarcode: String,
    val customerId: String
)
