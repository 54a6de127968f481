/*
 * Request body carrying the current user's email, a list of invite emails and a callback URL.
 */
package mt.think.loyalebasicapp.repository.models.api_models

import java.util.ArrayList

data class ApiRequestInviteFriendsByEmailsDataModel (
        val CurrentUserEmail: String,
        val InviteEmails: ArrayList<String>,
        val CallbackUrl: String
)
