/*
 * Lets the user enter several email addresses and invite them all in one request. The add button
 * appends email fields to a holder layout, up to a cap, and one shared text watcher decides
 * whether the invite button is enabled. Inviting reads every holder field, calls the repository
 * off the main thread, then shows success, logs out or shows an error on the main thread.
 */
package think.lava.ui.screen_main.menu_screen_invite_friend_email

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import androidx.core.view.setPadding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.utils.convertDpToPixel

import think.lava.R
import think.lava.databinding.FragmentInviteFriendEmailBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class InviteFriendByEmailPresenter(fragment: InviteFriendEmailFragment): LavaMainActivityBaseFragmentPresenter<Any, FragmentInviteFriendEmailBinding>(fragment) {
    /**
     * Call this after the binding exists. It wires the add and invite buttons and attaches the
     * shared watcher to the first email field, so typing there can enable the invite button.
     */
    public fun initViews(parentView: FragmentInviteFriendEmailBinding) {
        parentView.layoutInvitefriendsEmailAdd.setOnClickListener {
            addEmailField()
        }
        parentView.layoutInvitefriendsEmailInvite.setOnClickListener {
            inviteByEmails()
        }

        parentView.layoutInvitefriendsEmailFirst.addTextChangedListener(textChangeListener)
    }

    /**
     * One instance serves every email field, so an edit in any field recomputes the button state
     * from all holder fields.
     */
    private val textChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateStateOnInviteButton()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun updateStateOnInviteButton() {
        // Example: fields "abc" and "a@b" enable the button, while only "abc" or only empty fields
        // disable it.
        fragment.binding.layoutInvitefriendsEmailInvite.isEnabled = checkIsThereAnyValidEmailEntered()
    }

    private fun inviteByEmails() {
        // Every holder child is cast to EditText, and empty fields are sent as empty strings.
        val emailList = ArrayList(getChildrenOfEmailHolder().map { (it as EditText).text.toString() })
        activityPresenter.showProgress()
        // The repository call runs on a background dispatcher. The result is handled on Main
        // because it touches views and dialogs, and the progress indicator is hidden there before
        // any branch runs.
        job = CoroutineScope(Dispatchers.Default).launch {
            val holder = repository.inviteFriendsByEmails(emailList)
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()

                when {
                    holder.isSucceed -> {
                        activityPresenter.activity.showOkToActionDialog(fragment.context!!.resources.getString(R.string.succeed), holder.payload!!) {
                            // Once the user confirms, the back stack is popped up to and including
                            // the more screen.
                            navigator.popBackStack(R.id.moreFragment, true)
                        }
                    }
                    holder.isAuthError -> {
                        activityPresenter.performLogout()
                    }
                    else -> {
                        activityPresenter.activity.showError(holder.errorMessages!![0])
                    }
                }
            }
        }
    }

    private fun	addEmailField() {
        val parentContext = fragment.context!!

        // Each new field gets the email style, margins, padding and background, plus the shared
        // watcher, so it counts toward enabling the invite button.
        val emailView = EditText(ContextThemeWrapper(parentContext, R.style.EmailView)).apply {
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(
                    convertDpToPixel(20f).toInt(),
                    convertDpToPixel(5f).toInt(),
                    convertDpToPixel(20f).toInt(),
                    convertDpToPixel(5f).toInt())
            }

            hint = parentContext.resources.getString(R.string.email)

            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            setPadding(convertDpToPixel(8f).toInt())

            background = parentContext.getDrawable(R.drawable.bg_search)
            backgroundTintList = parentContext.resources.getColorStateList(R.color.color_searchview_bg)

            addTextChangedListener(textChangeListener)
        }

        fragment.binding.layoutInvitefriendsEmailHolder.addView(emailView)

        // The count is taken after adding. With 9 fields, the 10th reaches MAX_EMAIL_NUMBER and
        // the add button is hidden, so an 11th can't be added.
        if (getChildrenOfEmailHolder().size >= MAX_EMAIL_NUMBER) {
            hideAddEmailButton()
        }
    }

    private fun showAddEmailButton() {
        fragment.binding.layoutInvitefriendsEmailAdd.visibility = View.VISIBLE
    }

    private fun hideAddEmailButton() {
        fragment.binding.layoutInvitefriendsEmailAdd.visibility = View.GONE
    }

    private fun getChildrenOfEmailHolder(): ArrayList<View> {
        return ArrayList<View>(fragment.binding.layoutInvitefriendsEmailHolder.children.toList())
    }

    private fun checkIsThereAnyValidEmailEntered(): Boolean {
        // Valid here only means non-empty and containing an @.
        return getChildrenOfEmailHolder()
            .map { (it as EditText).text.toString() }
            .toList()
            .any{ !it.isEmpty() && it.contains("@")}
    }
}
