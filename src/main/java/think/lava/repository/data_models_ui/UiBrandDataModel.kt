/*
 * Brand record holding outlets, categories and points text; title and priority stay mutable.
 */
package think.lava.repository.data_models_ui

import android.net.Uri
import think.lava.repository.BrandsTypes

data class UiBrandDataModel(
    val brandId: String,
    val brandModelType: BrandsTypes,
    val imageUri: Uri,
    var title: String,
    val subtitle: String?,
    val pointsPerBrand: String,
    val outletsList: ArrayList<UiOutletsDataModel>,
    val categoryName: String,
    val brandCategory: String,
    var priority: Int
) {
    /**
     * String conversion yields just the title, so it changes whenever title is reassigned.
     */
    override fun toString() = title
}
