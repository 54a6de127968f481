/*
 * Groups brands under one section, with that section's two text strings and its animation value.
 */
package think.lava.ui.screen_main.screen_brands

import java.util.ArrayList

data class ApiBrandValueAdditionalDataModel(
    val section:String,
    val sectionMt:String,
    val sectionAnimation:String,
    val brands:ArrayList<BrandAdditionalDataModel>
)
