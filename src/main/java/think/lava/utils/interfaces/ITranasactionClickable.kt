/*
 * Callback contract for transaction items: one method reports a plain selection, the other a split
 * request that also hands over the popup window creator.
 */
package think.lava.utils.interfaces

import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel

interface ITranasactionClickable {
    fun transactionSelected(transaction : UiLavaTransactionDataModel)
    fun tranasctionSplit(transaction : UiLavaTransactionDataModel, popupWindow: PopupWindowCreator)
}
