/*
 * Request body naming a friend to invite and the inviting user's email.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiRequestInviteFriendDataModel (
        val inviteEmail: String,
        val firstName: String,
        val lastName: String,
        val currentUserEmail: String
)
