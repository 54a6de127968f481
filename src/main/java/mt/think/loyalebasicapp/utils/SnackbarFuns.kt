/*
 * Shows a Snackbar on this view from plain text or string resources; the resource overloads
 * resolve their ids through the view's context, and every overload ends in the last one.
 */
package mt.think.loyalebasicapp.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.showSnackbar(msgId : Int, length : Int) {
    val message = context.getString(msgId)
    showSnackbar(message, length)
}

fun View.showSnackbar(msg : String, length : Int) {
    showSnackbar(msg, length, null) {}
}

fun View.showSnackbar(msgId : Int, length : Int, actionMessageId : Int, action : (View)  -> Unit) {
    val message = context.getString(msgId)
    val actionMessage = context.getString(actionMessageId)
    showSnackbar(message, length, actionMessage, action)
}

fun View.showSnackbar(msg : String, length : Int, actionMessage : CharSequence?, action : (View)  -> Unit) {
    Snackbar.make(this, msg, length).run {
        // A null action label skips setAction, so no button appears; when there is a button, its
        // callback receives this view, not the Snackbar.
        actionMessage?.let {
            setAction(actionMessage){
                action(this@showSnackbar)
            }
        }
        show()
    }
}
