/*
 * Describes one outlet record as the API returns it, with its address, coordinate and franchise
 * held as nested data classes, each of which may be null. Only the coordinate adds behaviour,
 * turning its two doubles into a Google Maps LatLng.
 */
package mt.think.loyalebasicapp.repository.models.api_models

import com.google.android.gms.maps.model.LatLng

data class ApiResponseOutletModel(
        val id: String,
        val franchiseId: String,
        val name: String?,
        val phoneNumber: String?,
        val imageUrl: String?,
        val updatedDate: String,
        val createdDate: String,
        val facebook: String?,
        val instagram: String?,
        val hidden: Boolean,

        val address: ApiResponseOutletAddressModel?,
        val coordinate: ApiResponseOutletCoordinateModel?,
        val openingHours: ArrayList<String>?,
        val franchise: ApiResponseOutletFranchiseModel?
){
    /**
     * Every address field is nullable, so callers must handle any part being absent.
     */
    data class ApiResponseOutletAddressModel(
            val addressLine1: String?,
            val addressLine2: String?,
            val countryId: String?,
            val postCode: String?,
            val town: String?
    )
    data class ApiResponseOutletCoordinateModel(
            val latitude: Double,
            val longitude: Double
    ){
        /**
         * A custom getter, so each read builds a fresh LatLng from latitude and longitude instead
         * of storing one.
         */
        val latLng get() = LatLng(latitude, longitude)
    }

    data class ApiResponseOutletFranchiseModel(
            val id: String,
            val name: String?,
            val description: String?,
            val schemeId: String,
            val imageUrl: String?,
            val updatedDate: String,
            val createdDate: String,
            val imageGallery: ArrayList<String>?,
            val categories: ArrayList<String>?,
            val hidden: Boolean
    )
}
