/*
 * Data class carrying one level's point rules, periods and dates, linked to tier and scheme ids.
 */
package mt.think.loyalebasicapp.repository.models.api_models

/**
 * Only percentageDiscount may be null.
 */
data class ApiLevelDataModel(
    val id: String,
    val tierId: String,
    val schemeId: String,
    val name: String,
    val pointAllocationPerCurrency: Int,
    val threshold: Int,
    val pointExpiryPeriod: String,
    val pointRetentionPeriod: String,
    val guaranteedPeriod: String,
    val updatedDate: String,
    val createdDate: String,
    val joinByQRCode: Boolean,
    val type: Int,
    val percentageDiscount: Double?
)
