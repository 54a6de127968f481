/*
 * Carries one required phoneNumber string; equal when the numbers match.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiRequestInviteFriendBySms(
    val phoneNumber: String
)
