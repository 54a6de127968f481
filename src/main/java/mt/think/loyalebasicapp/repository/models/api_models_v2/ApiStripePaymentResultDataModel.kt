/*
 * Groups the Stripe client secret, customer id, publishable key, account id and epheralKeySecret,
 * all non-null strings.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiStripePaymentResultDataModel(
        val clientSecret: String,
        val epheralKeySecret: String,
        val stripeCustomerId: String,
        val publishableKey: String,
        val accountId: String
)
