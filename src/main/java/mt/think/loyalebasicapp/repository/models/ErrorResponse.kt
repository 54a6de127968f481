/*
 * Holds an error reply: a numeric code, an error id and messages.
 */
package mt.think.loyalebasicapp.repository.models

data class ErrorResponse(
    val code: Int,
    val errorId: String,
    val errors: ArrayList<String>
)
