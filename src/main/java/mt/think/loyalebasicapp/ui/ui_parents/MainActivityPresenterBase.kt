/*
 * Activity presenter base with two logout confirmations: one through the activity's custom dialog
 * and one through a standard AlertDialog. Both use the same title and message strings. Each calls
 * performLogout only from the positive button, and cancel runs no action.
 */
package mt.think.loyalebasicapp.ui.ui_parents

import androidx.appcompat.app.AlertDialog
import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.repository.DataCash
import mt.think.loyalebasicapp.repository.Repository

abstract class MainActivityPresenterBase(repository: Repository<out DataCash>) :
    BaseActivityPresenter(repository) {

    fun showCustomLogout() {
        activity.showCustomDialog(
            activity.getString(R.string.log_out),
            activity.getString(R.string.phrase_confirm_logout),
            activity.getString(android.R.string.yes),
            {
                performLogout()
            },
            activity.getString(android.R.string.cancel),
            {}
        )
    }

    fun showLogoutDialog() {
        AlertDialog.Builder(activity).setTitle(activity.getString(R.string.log_out))
            .setMessage(
                activity.getString(R.string.phrase_confirm_logout)
            ).setPositiveButton(
                activity.getString(android.R.string.yes)
            ) { dialog, which ->
                performLogout()
            }.setNegativeButton(activity.getString(android.R.string.cancel)) { dialog, which ->

            }.create().show()
    }

}
