/*
 * Holds a referral response as an optional code and an optional url.
 */
package mt.think.loyalebasicapp.repository.models.api_models

class ApiResponseReferralMessageNew(
    val code: String?,
    val url: String?
)
