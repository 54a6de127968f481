package mt.think.loyalebasicapp.repository.models.api_models_v2

/**
 * Holds one line item with an integer quantity, while the unit price stays a string.
 */
data class ApiLineItem(
    val id: String,
    val quantity: Int,
    val unitPrice: String,
    val description: String,
    val groupId: String
)
