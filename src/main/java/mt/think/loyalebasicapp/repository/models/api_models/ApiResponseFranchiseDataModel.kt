/*
 * Models franchise data as returned by the API: a franchise holds its categories and outlets, and
 * each outlet may carry a coordinate and an address. The coordinate can be turned into a Google
 * Maps LatLng.
 */
package mt.think.loyalebasicapp.repository.models.api_models

import com.google.android.gms.maps.model.LatLng

/**
 * Only name, description, imageUrl, imageGallery and categoriesIds may be null here, while
 * categories and outlets are non-null lists.
 */
data class ApiResponseFranchiseDataModel(
    val id: String,
    val name: String?,
    val description: String?,
    val schemeId: String,
    val imageUrl: String?,
    val imageGallery: java.util.ArrayList<String>?,
    val categoriesIds: java.util.ArrayList<String>?,
    val categories: java.util.ArrayList<ApiResponseFranchiseCategoriesModel>,
    val updatedDate: String,
    val createdDate: String,
    val hidden: Boolean,
    val outlets: java.util.ArrayList<ApiResponseFranchiseOutletModel>,
) {
    data class ApiResponseFranchiseCategoriesModel(
        val id: String,
        val name: String,
        val imageUrl: String?
    )

    /**
     * An outlet's coordinate and address are nullable, so an outlet may have no position to place
     * on a map. Its other fields are non-null.
     */
    data class ApiResponseFranchiseOutletModel(
        val id: String,
        val name: String,
        val imageUrl: String,
        val updatedDate: String,
        val createdDate: String,
        val facebook: String,
        val instagram: String,
        val phoneNumber: String,
        val hidden: Boolean,
        val coordinate: ApiResponseFranchiseOutletCoordinateModel?,
        val address: ApiResponseFranchiseOutletAddressModel?,
        val openingHours: java.util.ArrayList<String>,
    ) {
        data class ApiResponseFranchiseOutletCoordinateModel(
            val latitude: Double,
            val longitude: Double
        ) {
            /**
             * Built anew on each access from latitude and longitude. As a body property it is not
             * part of equals, hashCode or copy.
             */
            val latLng: LatLng
                get() = LatLng(this.latitude, this.longitude)
        }

        data class ApiResponseFranchiseOutletAddressModel(
            val addressLine1: String?,
            val addressLine2: String?,
            val countryId: String?,
            val postCode: String?,
            val town: String?,
        )
    }
}
