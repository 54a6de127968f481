/*
 * Describes an outlet with an optional embedded franchise, a required Coordinate and an optional
 * Address; franchiseId is non-null, so the link to a franchise stays even when franchise is null.
 */
package mt.think.loyalebasicapp.repository.models.api_models.transaction

import java.util.ArrayList

/**
 * Dates stay as unparsed strings, and openingHours is a list of plain strings.
 */
data class ApiOutletTransaction (
    val id: String,
    val franchise: ApiFranchiseTransaction?,
    val franchiseId: String,
    val name: String?,
    val coordinate: Coordinate,
    val address: Address?,
    val phoneNumber: String?,
    val openingHours: ArrayList<String>?,
    val imageUrl: String?,
    val updatedDate: String,
    val createdDate: String,
    val facebook: String?,
    val instagram: String?,
    val hidden: Boolean,
)
