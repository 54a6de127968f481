package mt.think.loyalebasicapp.repository.models.api_models

/**
 * One entry of GET /api/CurrencyPointConversionOverride: the points per currency unit for the
 * franchise overridingId.
 */
data class ApiResponseCoversionRate(
    val overridingId: String,
    val pointAllocationPerCurrency: Int
)
