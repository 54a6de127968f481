/*
 * Request body for a customer message with text, a numeric status and attachment strings.
 */
package mt.think.loyalebasicapp.repository.models.api_models

import java.util.ArrayList

data class ApiRequestMessage(
        val customerId: String,
        val text: String,
        val status: Int,
        val attachments: ArrayList<String>
)
