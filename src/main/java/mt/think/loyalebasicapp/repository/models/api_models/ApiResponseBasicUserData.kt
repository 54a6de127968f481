/*
 * Response holding a user's profile, money and points balances, barcode and tier; imageUrl is the
 * only nullable field.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseBasicUserData (
        val barCode: String,
        val currency: String,
        val customerId: String,
        val firstName: String,
        val imageUrl: String?,
        val lastName: String,
        val money: Double,
        val points: Int,
        val tierColor: String,
        val createdDate: String
)
