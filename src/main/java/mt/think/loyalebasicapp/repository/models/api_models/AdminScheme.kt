/*
 * Read-only holder for one scheme's settings, currency, point redemption and expiry values, with
 * every property required and non-null.
 */
package mt.think.loyalebasicapp.repository.models.api_models

/**
 * A plain class, not a data class, so two instances compare by reference.
 */
class AdminScheme(
    val id: String,
    val name: String,
    val currency: String,
    val description: String,
    val website: String,
    val color: String,
    val imageUrl: String,
    val updatedDate: String,
    val createdDate: String,
    val hidden: Boolean,
    val pointRedemptionPerCurrency: Double,
    val pointExpiryPeriod: Int,
    val rounding: Int
)
