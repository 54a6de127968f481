package mt.think.loyalebasicapp.repository.models.api_models

/**
 * An alert as GET /api/Alert/GetCustomerAlerts returns it; the texts and images may be missing.
 */
data class ApiAlertDataModel(
    val id: String,
    val imageUrl: String?,
    val thumbnailUrl: String?,
    val title: String?,
    val text: String?,
    val createdDate: String
)
