/*
 * Plain value holder for one brand in a section, every field kept as a string.
 */
package think.lava.ui.screen_main.screen_brands

data class BrandAdditionalDataModel(
    val brandId:String,
    val name:String,
    val category:String,
    val categoryMt:String,
    val pointsText:String,
    val imageUrl:String
)
