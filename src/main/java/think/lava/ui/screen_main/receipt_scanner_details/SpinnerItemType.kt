/*
 * Kinds of spinner entries, each carrying a fixed integer index.
 */
package think.lava.ui.screen_main.receipt_scanner_details

enum class SpinnerItemType(val indexVal: Int) {
    TITLE(0),
    ELEMENT(1)
}
