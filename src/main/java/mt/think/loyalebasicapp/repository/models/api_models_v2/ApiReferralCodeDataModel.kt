/*
 * Holds a referral code together with its link and a message text.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiReferralCodeDataModel(
    val code: String,
    val url: String,
    val message: String
)
