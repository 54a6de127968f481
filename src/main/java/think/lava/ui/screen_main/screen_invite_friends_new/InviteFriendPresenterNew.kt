/*
 * Fetches the user's referral code and a referral message field from the repository, shows them in
 * the binding, and lets the user copy and share the code's message. Each fetch runs on
 * Dispatchers.Default and switches to Main before touching views or the activity presenter. The
 * code fetch stores its payload in data, which the copy and share steps later read.
 */
package think.lava.ui.screen_main.screen_invite_friends_new

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReferralCodeDataModel
import mt.think.loyalebasicapp.utils.openShareIntent

import think.lava.databinding.FragmentInviteFriendsNewBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class InviteFriendPresenterNew(fragment: InviteFriendFragmentNew) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentInviteFriendsNewBinding>(fragment) {

    //save data for easy access
    lateinit var data: ApiReferralCodeDataModel

    fun loadData(view: FragmentInviteFriendsNewBinding) {
        // Only the code load shows progress, and it is hidden on Main whether the call succeeds or
        // fails.
        activityPresenter.showProgress()
        this.setJob(
            CoroutineScope(Dispatchers.Default).launch {
                val holder = repository.getReferralCode()
                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()
                    if (holder.isSucceed) {
                        holder.payload?.let {
                            data = it
                        }
                        view.fragmentInviteFriendsNewCodeText.text = holder.payload?.code
                        // The share button is enabled in this branch, after the code text has been
                        // set.
                        view.fragmentInviteFriendsNewShareButton.isEnabled = true
                    } else {
                        // An auth failure logs the user out instead of showing the first error
                        // message.
                        if (holder.isAuthError)
                            activityPresenter.performLogout()
                        else
                            activityPresenter.activity.showError(holder.errorMessages!![0])
                    }
                }
            }
        )
    }

    fun setDescription(view: FragmentInviteFriendsNewBinding) {

        this.setJob(
            CoroutineScope(Dispatchers.Default).launch {
                // Asks for the scheme field named ReferralMessage, whose value becomes the
                // description text.
                val holder = repository.getAdditionalSchemeFields("ReferralMessage")
                withContext(Dispatchers.Main) {
                    if (holder.isSucceed) {
                        view.fragmentInviteFriendsNewLayoutDescr.text = holder.payload?.value

                    } else {
                        activityPresenter.activity.showError(holder.errorMessages!![0])
                    }
                }
            }
        )
    }

    fun shareButtonClicked() {
        // Copies the message to the clipboard first, then passes the same message to
        // openShareIntent with the host activity.
        copyLinkValueToBuffer()
        openShareIntent(data.message, fragment.requireActivity())
    }

    private fun copyLinkValueToBuffer() {
        val clipboard = activityPresenter.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "Invite friend to Lava Rewards!",
            data.message
        )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activityPresenter.activity, "Link Copied", Toast.LENGTH_SHORT).show()
    }
}
