/*
 * Spinner entry whose toString returns the title, so the spinner shows it.
 */
package think.lava.ui.screen_main.receipt_scanner_details

data class OutletSelectorDataModel(var title:String, val type:SpinnerItemType){

    override fun toString(): String {
        return title
    }

}
