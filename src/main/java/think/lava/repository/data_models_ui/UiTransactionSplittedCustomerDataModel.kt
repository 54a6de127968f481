/*
 * Describes one customer in a split transaction: identity, contact details, profile image, and the
 * points and money share from the split.
 */
package think.lava.repository.data_models_ui

class UiTransactionSplittedCustomerDataModel(
        val id: String,
        val email: String,
        val firstName: String,
        val lastName: String,
        val areaCode: String,
        val mobileNumber: String,
        val profileImageUrl: String,
        val pointsFromSplit: Int,
        val monetaryFromSplit: Double,

        )
