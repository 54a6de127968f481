/*
 * Checks the three password fields and, if they pass, sends the current and new password to the
 * repository on a background coroutine. resetPassPressed is the entry point. areFieldsValid marks
 * each bad field with an error and returns false. Otherwise getChangePassModelFromFields reads the
 * fields again into a UiChangePassDataModel for performResetPassword. The result is handled on the
 * main thread: success returns to the previous screen, a 401 logs out, and any other failure shows
 * the joined error messages.
 */
package think.lava.ui.screen_main.menu_screen_profile_change_pass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.ui.ui_data_models.UiChangePassDataModel

import think.lava.R
import think.lava.databinding.FragmentChangePassBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class ChangePassPresenter(fragment: ChangePassFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentChangePassBinding>(fragment) {

    fun resetPassPressed() {
        if (areFieldsValid(fragment.binding))
            performResetPassword(getChangePassModelFromFields())
    }

    private fun performResetPassword(changePassData: UiChangePassDataModel) {
        // The coroutine is kept in the inherited job field, and the repository call runs off the
        // main thread.
        job = GlobalScope.launch {
            val holder = repository.performChangePass(changePassData)
            withContext(Dispatchers.Main) {
                if (holder.isSucceed) {
                    backToPrevScreen()
                } else {
                    if (holder.errorCode != 401) {
                        val res = StringBuilder()
                        // Each message gets its own trailing newline, so ["a", "b"] becomes
                        // "a\nb\n".
                        for (elem in holder.errorMessages!!)
                            res.append("$elem\n")
                        activityPresenter.activity.showError(res.toString())
                    } else activityPresenter.performLogout()
                }
            }
        }
    }


    private fun areFieldsValid(view: FragmentChangePassBinding): Boolean {
        // Every check runs even after an earlier one fails, so all bad fields are marked in one
        // pass.
        var res = true
        val oldPass = view.fragmentChangePassCurrentPass.text.toString()
        val newPass = view.fragmentChangePassNewPass.text.toString()
        val confirmPass = view.fragmentChangePassConfirmPass.text.toString()

        // For example, "abc12" has 5 characters and fails here.
        if (newPass.length < 6) {
            view.fragmentChangePassNewPass.error =
                getResString(R.string.password_error_too_simple)
            res = false
        }
        if (confirmPass != newPass) {
            view.fragmentChangePassConfirmPass.error =
                getResString(R.string.error_passwords_doesnt_match)
            res = false
        }

        // This runs after the length check and overwrites its error, so an empty new password
        // shows the empty-field message.
        if (newPass.isEmpty())  {
            view.fragmentChangePassNewPass.error =
                getResString(R.string.error_cant_be_empty)
            res = false
        }
        if (oldPass.isEmpty())  {
            view.fragmentChangePassCurrentPass.error =
                getResString(R.string.error_cant_be_empty)
            res = false
        }
        return res
    }

    private fun getChangePassModelFromFields() =
        UiChangePassDataModel(
            fragment.binding.fragmentChangePassCurrentPass.text.toString(),
            fragment.binding.fragmentChangePassNewPass.text.toString(),
        )
}
