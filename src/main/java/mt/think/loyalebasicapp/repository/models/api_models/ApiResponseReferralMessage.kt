/*
 * Wraps one optional message string taken from a referral response.
 */
package mt.think.loyalebasicapp.repository.models.api_models

class ApiResponseReferralMessage(
    val message: String?
)
