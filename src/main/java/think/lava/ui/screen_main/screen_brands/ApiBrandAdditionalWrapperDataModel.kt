/*
 * Holds the whole brands payload as a list of sections.
 */
package think.lava.ui.screen_main.screen_brands

import java.util.ArrayList

data class ApiBrandAdditionalWrapperDataModel(
    val sections: ArrayList<ApiBrandValueAdditionalDataModel>
)
