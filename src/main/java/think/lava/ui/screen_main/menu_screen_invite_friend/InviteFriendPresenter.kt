/*
 * Lets the user invite phone contacts by SMS. It reads the device address book under the
 * READ_CONTACTS permission, sends the contacts to the repository, and shows the returned list in a
 * RecyclerView. A text field filters that list as the user types. requestContacts is the entry
 * point: it either loads the contacts at once or asks for the permission first, and the answer
 * comes back through onPermissionResultHandler. Background work runs on Dispatchers.Default, and
 * every view or activity call is switched back to Dispatchers.Main. Both coroutines are stored in
 * the shared job field, so each launch replaces the previous reference.
 */
package think.lava.ui.screen_main.menu_screen_invite_friend

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import think.lava.R
import think.lava.databinding.FragmentInviteFriendBinding
import think.lava.repository.LavaRepository
import think.lava.repository.data_models_ui.UiContactModel
import think.lava.ui.screen_main.MainActivityPresenter
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseReferralMessageNew
import think.lava.utils.REQUEST_CODE_PERMISSION_CONTACTS

class InviteFriendPresenter(fragment: InviteFriendFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentInviteFriendBinding>(fragment) {

    /**
     * Unfiltered list from the last displayContacts call. Each search runs against this list, so
     * earlier filters never narrow later ones.
     */
    private lateinit var fullLavaMembersList: ArrayList<UiContactModel>
    /**
     * Stays null until displayContacts runs, which makes the search listener do nothing before the
     * list has loaded.
     */
    private var lavaMembersViewAdapter: InviteFriendContactsRvAdapter? = null

    /**
     * Can be attached before any data arrives, because the listener's safe call on the adapter
     * skips evaluating its argument while the adapter is null, so the lateinit list is not read.
     */
    fun initContactsSearchView(fragmentSplitChoosePplSearchview: EditText) {
        fragmentSplitChoosePplSearchview.addTextChangedListener(textChangeListener)
    }

    private val textChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Case-insensitive substring match, so typing "an" keeps "Ann" and "Joanna". An empty
        // query keeps every contact with a name. Contacts whose name is null are dropped for every
        // query.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            lavaMembersViewAdapter?.setData(
                fullLavaMembersList.filter {
                    (it.name?.lowercase()?.contains(s.toString().lowercase())) ?: false
                }
            )
        }

    }

    fun inviteContactClicked(contact: UiContactModel) {
        activityPresenter.showProgress()
        // The repository request runs off the main thread, and the result is handled on Main
        // because it touches progress UI and may start an activity.
        job = CoroutineScope(Dispatchers.Default).launch {
            val response = repository.requestTextForInviteFriendViaSms(contact)

            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed) {
                    // Uses only the first stored number. A contact with no phone list gets an
                    // empty number, which produces an "sms:" URI with no recipient.
                    openSmsAppWithText(response.payload!!, contact.phoneList?.get(0)?.phoneNo ?: "")
                } else {
                    // An auth failure logs the user out instead of showing a message.
                    if (response.isAuthError) {
                        activityPresenter.performLogout()
                    } else {
                        activityPresenter.activity.showError(response.errorMessages!![0])
                    }
                }
            }
        }
    }

    /**
     * Opens the user's SMS app through ACTION_VIEW on an sms: URI, with the referral code and URL
     * filled into the "sms_body" extra. Nothing is sent automatically.
     */
    internal fun openSmsAppWithText(smsText: ApiResponseReferralMessageNew, phoneNumber: String) {
        val smsIntent = Intent(Intent.ACTION_VIEW)
        smsIntent.data = Uri.parse("sms:$phoneNumber")
        smsIntent.putExtra(
            "sms_body",
            "You have been invited to join Sample Club. Insert this code ${smsText.code}" +
                    " when signing up on the app or visit ${smsText.url}"
        )
        activityPresenter.activity.startActivity(smsIntent)
    }

    fun requestContacts() {
        // Registered before any permission request, so the activity forwards the result to this
        // presenter.
        activityPresenter.onPermissionResultHandler = ::onRequestPermissionsResult;

        if (ContextCompat.checkSelfPermission(
                fragment.context!!,
                Manifest.permission.READ_CONTACTS
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            getContactsLoadDataDisplay()
        } else {
            requestPermissionContacts()
        }
    }

    private fun requestPermissionContacts() {
        // True after an earlier denial without "don't ask again", so an explanation dialog is
        // shown first. Declining it returns to the previous screen.
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            activityPresenter.activity.showNotCancelableDialogWithTwoOptions(
                "Attention!",
                "Sample Club transmits your contact's numbers to https://api.sample-club.example to enable the 'Invite a Friend' feature. This is done to find your contacts that already use Sample Club. The contact's numbers are not shared with anyone.",
                "Accept",
                {
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(), arrayOf(
                            Manifest.permission.READ_CONTACTS
                        ), 1
                    )
                },
                "Decline",
                { backToPrevScreen() }
            )
        } else {
            ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CODE_PERMISSION_CONTACTS)
        }
    }


    private fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only a single granted result for this request code loads the contacts. Any other outcome
        // for this code shows the access-denied view.
        if (requestCode == REQUEST_CODE_PERMISSION_CONTACTS) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getContactsLoadDataDisplay()
            } else {
                dispayContactsAccessDeniedError()
            }
        }

        // results are empty when the permission request was interrupted
        if (permissions.isNotEmpty() && grantResults.isNotEmpty() &&
            permissions[0] == Manifest.permission.READ_CONTACTS && grantResults[0] == -1
        ) {
            dispayContactsAccessDeniedError()
        }
    }

    /**
     * Progress is shown first and hidden on Main whatever the outcome. The blocking contact query
     * and the network call run on Default.
     */
    private fun getContactsLoadDataDisplay() {
        activityPresenter.showProgress()
        job = CoroutineScope(Dispatchers.Default).launch {
            val emptyList = readContacts()
            val response = repository.getListContactsNotLavaUsers(emptyList)

            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed) {
                    // The dismissible notice appears only while the repository says it should, and
                    // closing it tells the repository not to show it again.
                    if (repository.shouldShowNotificateionInviteFriends()) {
                        fragment.binding.fragmentInviteNotification.visibility = View.VISIBLE
                        fragment.binding.fragmentInviteCloseNotification.setOnClickListener {
                            fragment.binding.fragmentInviteNotification.visibility = View.GONE
                            repository.dontShowNotificationInviteFriend()
                        }
                    }
                    // The list shown is the repository's response, not the raw address book read
                    // by readContacts.
                    displayContacts(fragment.binding, response.payload!!)
                } else {
                    if (response.isAuthError) {
                        activityPresenter.performLogout()
                    } else {
                        activityPresenter.activity.showError(response.errorMessages!![0])
                    }
                }
            }
        }
    }

    internal fun displayContacts(
        binding: FragmentInviteFriendBinding,
        lavaMembersList: ArrayList<UiContactModel>
    ) {
        // Stores the full list for filtering. A new adapter is created on each load, so earlier
        // filtered results are discarded.
        fullLavaMembersList = lavaMembersList
        val llm: LinearLayoutManager = LinearLayoutManager(fragment.context)
        lavaMembersViewAdapter = InviteFriendContactsRvAdapter(lavaMembersList, this)
        binding.fragmentInvitefriendRv.layoutManager = llm
        binding.fragmentInvitefriendRv.adapter = lavaMembersViewAdapter
    }

    /**
     * Blocking ContentResolver queries, so callers here run it on a background dispatcher. It
     * issues one extra phone query for each contact that has a number.
     */
    fun readContacts(): ArrayList<UiContactModel> {
        val cr = fragment.requireActivity().contentResolver
        val cur = cr.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null, null
        )!!
        val namePhoneMap = ArrayList<UiContactModel>()
        // An empty address book skips the loop and returns an empty list. The cursor is still
        // closed below.
        if (cur.getCount() > 0) {
            while (cur.moveToNext()) {
                val id = cur.getString(
                    cur.getColumnIndex(ContactsContract.Contacts._ID)
                )
                val name = cur.getString(
                    cur.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                )
                val avatar = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.PHOTO_URI))

                val contact = UiContactModel()

                // HAS_PHONE_NUMBER is read as a string and parsed to Int. Name and phones are
                // filled in only when it is positive, yet the contact is still added, leaving name
                // and phoneList null.
                if (cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                        .toInt() > 0
                ) {
                    contact.name = name

                    val cPhones = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null
                    )!!
                    val phones = ArrayList<UiContactModel.Phone>()
                    while (cPhones.moveToNext()) {
                        val phone =
                            UiContactModel.Phone()
                        phone.phoneNo = cPhones.getString(
                            cPhones.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        )
                        phones.add(
                            phone
                        )
                    }
                    cPhones.close()
                    contact.phoneList = phones
                }

                // PHOTO_URI is null for contacts without a photo. In that case imageUri is left
                // unset.
                if (avatar != null) {
                    contact.imageUri = Uri.parse(avatar)
                }
                namePhoneMap.add(contact)
            }
        }

        cur.close()
        return namePhoneMap
    }

    private fun dispayContactsAccessDeniedError() {
        // Reveals the permission-request view already in the layout instead of opening a dialog.
        fragment.binding.fragmentInvitefriendContactsRequestReq.visibility = View.VISIBLE
    }

    fun showInviteByEmail() {
        navigator.navigate(R.id.action_inviteFriendFragment_to_inviteFriendEmailFragment)
    }

    fun getInviteFriendFragment(): InviteFriendFragment = fragment as InviteFriendFragment

    /**
     * Exposes the inherited repository and activity presenter, letting collaborators such as the
     * adapter use them through this presenter.
     */
    val appRepository: LavaRepository
        get() = repository

    val appActivityPresenter: MainActivityPresenter
        get() = activityPresenter
}
