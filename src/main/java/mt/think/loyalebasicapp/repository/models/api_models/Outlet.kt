/*
 * Immutable data holder for an outlet, pairing optional Address and Coordinate values from the
 * transaction package with contact, opening-hours and image fields.
 */
package mt.think.loyalebasicapp.repository.models.api_models

import mt.think.loyalebasicapp.repository.models.api_models.transaction.Address
import mt.think.loyalebasicapp.repository.models.api_models.transaction.Coordinate

/**
 * With no level given, the deprecation defaults to a warning, so each use still builds but is
 * flagged with this message.
 */
@Deprecated(message = "better use [ApiResponseOutletModel] class")
data class Outlet (
    val address: Address?,
    val coordinate: Coordinate?,
    val franchiseId: String,
    val id: String,
    val name: String,
    val openingHours: ArrayList<String>,
    val phoneNumber: String?,
    val imageUrl: String,
    val facebook: String?,
    val instagram: String?
)
