package mt.think.loyalebasicapp.repository.models.api_models_v2

/**
 * Groups a gift's recipient name, sender name and message, all non-null strings.
 */
data class ApiGiftMessageInfoDataModel(
    val toName: String,
    val fromName: String,
    val message: String
)
