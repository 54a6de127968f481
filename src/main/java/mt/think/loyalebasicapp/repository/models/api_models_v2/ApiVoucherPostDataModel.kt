package mt.think.loyalebasicapp.repository.models.api_models_v2

/**
 * Gift card body model
 * */
data class ApiVoucherPostDataModel(
    val giftCardLinkedId: String,
    val customerId: String,
    val firstName: String,
    val lastName: String,
    val addressLine1: String,
    val addressLine2: String,
    val town: String,
    val state: String = "",
    val postCode: String,
    val country: String = "Malta"
)
