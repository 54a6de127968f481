/*
 * Describes a Stripe payment request: product type, unit price, optional product id and quantity.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiStripePaymentBody(
        val productType: Int,
        val unitValue: Double,
        val productId: String?,
        val quantity: Int
)
