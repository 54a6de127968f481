/*
 * Base for activities driven by a presenter of type T. It forwards locale updates, activity
 * results and permission results to that presenter, and on each resume shows a dev label when the
 * presenter asks for it. Subclasses supply the presenter and may set devLabelId. Dialogs come in
 * two kinds: platform AlertDialog ones and CustomAlertDialog ones, with non-cancelable variants of
 * the latter.
 */
package mt.think.loyalebasicapp.ui.ui_parents

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.utils.Progressable
import mt.think.loyalebasicapp.utils.useful_classes.CustomAlertDialog

abstract class BaseActivity<T: BaseActivityPresenter> : AppCompatActivity(), Progressable {

    /**
     * Read first in attachBaseContext, before onCreate, so it must exist by then; a value built in
     * an initializer or lazily works, while a lateinit assigned in onCreate would throw.
     */
    abstract val presenter: T
    /**
     * Id of an ImageView made visible on resume; null skips that step.
     */
    open val devLabelId: Int? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        presenter.updateLocale()
    }

    override fun onResume() {
        super.onResume()
        showDevLabelInCaseOfDevServer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, goes to the presenter's handler after the super
        // call.
        presenter.onActivityResultHandler.invoke(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is likewise handed on unfiltered.
        presenter.onPermissionResultHandler.invoke(requestCode, permissions, grantResults)
    }

    private fun showDevLabelInCaseOfDevServer() {
        // Only ever shows the label and never hides it; the !! throws if devLabelId names no view
        // in the current layout.
        if(presenter.shouldShowDevLabel())
            devLabelId?.let {
                findViewById<ImageView>(it)!!.visibility = View.VISIBLE
            }
    }

    /**
     * The OK button only dismisses the dialog; the method is open so subclasses can change how
     * errors appear.
     */
    open fun showError(errorMessage: String) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.error))
            .setMessage(errorMessage)
            .setPositiveButton(getString(android.R.string.ok)) { _, _ -> }
            .create()
            .show()
    }



    open fun showOkToActionDialog(title: String, text: String, onOkPressedAction: () -> (Unit)) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                onOkPressedAction()
            }
            .create()
            .show()
    }

    fun showErrorCustom(errorMessage: String){
      // Shows the same error through CustomAlertDialog, with null negative text and empty actions.
      CustomAlertDialog(this).showDialogWith(getString(R.string.error),errorMessage, getString(android.R.string.ok), {}, null) {}
    }

    fun showOkToActionDialogCustom(title: String, text: String , onOkPressedAction: () -> (Unit)) {
        // Uses the platform OK label; the next overload takes custom button text.
        CustomAlertDialog(this).showDialogWith(title,text , getString(android.R.string.ok)) {
            onOkPressedAction()
        }
    }

    fun showOkToActionDialogCustom(title: String, text: String,buttonText:String, onOkPressedAction: () -> (Unit)) {
        CustomAlertDialog(this).showDialogWith(title,text , buttonText) {
            onOkPressedAction()
        }
    }
    fun showCustomDialog(title: String, text: String, positiveButtonText:  String, positiveButtonAction: () -> (Unit)) {
        CustomAlertDialog(this).showDialogWith(title, text, positiveButtonText, positiveButtonAction, null) {}
    }

    fun showCustomDialog(title: String?, text: String, positiveButtonText:  String, positiveButtonAction: () -> (Unit),
                         negativeButtonText: String?, negativeButtonAction: () -> (Unit)) {
        // Title and negative text are nullable and are passed through unchanged.
        CustomAlertDialog(this).showDialogWith(title, text, positiveButtonText, positiveButtonAction, negativeButtonText, negativeButtonAction)
    }

    fun showCustomDialog(title: Int?, text: Int,onPositiveClick:()->Unit, positiveText: Int,onNegativeClick:()->Unit, negativeText: Int) {
        // Takes string resource ids rather than text, and wraps each callback in a lambda.
        CustomAlertDialog(this).showDialogWith(title, text,positiveText, { onPositiveClick()},negativeText, {onNegativeClick()})
    }

    // one click dialog
    fun showNotCancelableDialogWith( title: String,text: String, positiveButtonText:  String, positiveButtonAction: () -> (Unit)) {
        // Routes to showNotCancelableDialogWith with null negative text and an empty negative
        // action.
        CustomAlertDialog(this).showNotCancelableDialogWith(title, text, positiveButtonText, positiveButtonAction, null
        ) {}
    }
    // two click dialog
    fun showNotCancelableDialogWithTwoOptions( title: String,text: String, positiveButtonText:  String, positiveButtonAction: () -> (Unit),
                         negativeButtonText: String?, negativeButtonAction: () -> (Unit)) {
        CustomAlertDialog(this).showNotCancelableDialogWith(title, text, positiveButtonText, positiveButtonAction, negativeButtonText, negativeButtonAction)
    }
}
