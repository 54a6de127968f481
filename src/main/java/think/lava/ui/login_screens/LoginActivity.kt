/*
 * Hosts the login screens: it inflates its view binding in onCreate and implements the base
 * activity's progress and dialog hooks that the presenter drives.
 */
package think.lava.ui.login_screens

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivity

import think.lava.databinding.ActivityLoginBinding
import think.lava.utils.CustomAlertDialog

class LoginActivity : BaseActivity<LoginPresenter>() {
    override val presenter = LoginPresenter(this)
    /**
     * Null until onCreate inflates it, so the progress methods use safe calls and do nothing if
     * invoked earlier.
     */
    var binding: ActivityLoginBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun hideProgress() {
        binding?.loginActivityProgressBar?.visibility = View.GONE
    }

    override fun showProgress() {
        binding?.loginActivityProgressBar?.visibility = View.VISIBLE
    }

    override fun showError(errorMessage: String) {
        // An empty trailing callback is passed, so no follow-up action is attached to the error
        // dialog.
        CustomAlertDialog(this)
            .showDialogWith(
                getString(R.string.error),
                errorMessage,
                getString(android.R.string.ok)
            ) {}
    }

    /**
     * The caller's action is handed on as the dialog's trailing callback.
     */
    override fun showOkToActionDialog(title: String, text: String, onOkPressedAction: () -> Unit) {
        CustomAlertDialog(this)
            .showDialogWith(
                title,
                text,
                getString(android.R.string.ok)
            ) { onOkPressedAction() }
    }
}
