/*
 * Immutable user record; id and image string are required, while names, points, money and barcode
 * are nullable.
 */
package think.lava.repository.data_models_ui

data class BasicUserDataModel(
    val userId: String,
    val userFirstName: String?,
    val userLastName: String?,
    val points: Int?,
    val money: Double?,
    val imageUriString: String,
    val barCode: String?
)
