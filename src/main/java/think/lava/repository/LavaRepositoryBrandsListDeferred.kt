/*
 * Builds one brand entry for a franchise. It requests that franchise's visible outlets, then fills
 * a UiBrandDataModel with the id, image, name, a title from getTypeByFranchId, the franchise's
 * points ("0" when missing) and the name of its first category ("" when none). A failed outlet
 * request yields an empty outlet list.
 */
package think.lava.repository

import android.net.Uri
import android.util.Log
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import think.lava.repository.data_models_ui.UiBrandDataModel
import think.lava.repository.data_models_ui.UiOutletsDataModel

/**
 *
 * Loads the outlets of [franchise] and builds the brand entry for it
 *
 * @param franchise [ApiResponseFranchiseDataModel]
 * @return [UiBrandDataModel]
 * @receiver [LavaRepository]
 */
internal suspend fun LavaRepository.brandsListDeferred(
    userToken: String,
    franchise: ApiResponseFranchiseDataModel,
    franchaiseIdToPoints: HashMap<String, Int>,
    categories: HashMap<String, String>
): UiBrandDataModel {
    // request visible outlets of the franchise
    val outletsList =
        LavaApiRequests("https://api.loyale.io/", activity).getOutletsList(
            schemeId, userToken,
            "franchiseId==" + franchise.id + ",hidden==false"
        )

    Log.e("SADLASDASD", franchaiseIdToPoints[franchise.id].toString())
    return UiBrandDataModel(
        franchise.id,
        BrandsTypes.DATA,
        Uri.parse(franchise.imageUrl),
        franchise.name ?: "",
        activity.resources.getString(getTypeByFranchId(franchise.id).brandTypeTitle),
        try {
            franchaiseIdToPoints[franchise.id]!!.toString()
        } catch (e: Exception) {
            "0"
        },

        UiOutletsDataModel.getUiOutletsListFromApiOnes(outletsList.payload ?: arrayListOf()),
        try {
            // A null categoriesIds or an unknown id gives ""; an empty list is caught and also
            // gives "".
            franchise.categoriesIds?.get(0)?.let { categories[it] } ?: ""
        } catch (e : java.lang.IndexOutOfBoundsException){
            ""
        },
        "",
        0
    )
}
