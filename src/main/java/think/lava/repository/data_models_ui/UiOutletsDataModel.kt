/*
 * Converts API outlet records into UI models, turning a missing name, address line, phone or
 * social link into an empty string and missing opening hours into an empty list, while coordinates
 * stay nullable. The companion's converter builds one model per API entry.
 */
package think.lava.repository.data_models_ui

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseOutletModel
import mt.think.loyalebasicapp.utils.getStringWithComasFromStringList

data class UiOutletsDataModel(
  val id: String,
  val img: Uri,
  val title: String,
  val latLng: LatLng?,
  val openingHours: ArrayList<String>,
  val addressLine1: String,
  val fullAddressString: String,
  val phoneNumber: String,
  val facebook: String,
  val instagram: String
) {
  /**
   * Only the title is returned, so converting a model to a string gives the outlet name.
   */
  override fun toString(): String {
    return title
  }

  companion object {
    /**
     * Output keeps the input's order and size; an empty input gives an empty list.
     */
    fun getUiOutletsListFromApiOnes(apiList: ArrayList<ApiResponseOutletModel>): ArrayList<UiOutletsDataModel> {
      val list = arrayListOf<UiOutletsDataModel>()
      apiList.forEach { apiModel ->
        val model = UiOutletsDataModel(
          apiModel.id, Uri.parse(apiModel.imageUrl),
          apiModel.name.orEmpty(),
          apiModel.coordinate?.latLng, apiModel.openingHours ?: arrayListOf(),
          apiModel.address?.addressLine1.orEmpty(),
          getAddressString(apiModel.address), apiModel.phoneNumber.orEmpty(),
          apiModel.facebook.orEmpty(), apiModel.instagram.orEmpty()
        )
        list.add(model)
      }
      return list
    }

    /**
     * A null address gives an empty string; otherwise both address lines and the town go to the
     * shared joining helper.
     */
    private fun getAddressString(address: ApiResponseOutletModel.ApiResponseOutletAddressModel?): String {
      return if (address == null) {
        ""
      } else {
        getStringWithComasFromStringList(address.addressLine1, address.addressLine2, address.town)
      }
    }
  }
}
