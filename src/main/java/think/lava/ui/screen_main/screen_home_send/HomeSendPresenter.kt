/*
 * Runs the send-points screen. It loads the user's balance and phone number, reads the device
 * address book once contacts permission is held, and asks the repository which contacts are
 * members. The members are shown in a list that a search field filters by name or number.
 * Background work runs on Dispatchers.Default and results are applied on the main thread, with
 * each launch reassigning the shared job. Tapping a contact asks for confirmation, then checks the
 * entered amount against the balance loaded earlier before sending.
 */
package think.lava.ui.screen_main.screen_home_send

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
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

import mt.think.loyalebasicapp.utils.formatMoney
import mt.think.loyalebasicapp.utils.formatNumber

import think.lava.R
import think.lava.databinding.FragmentHomeSendBinding
import think.lava.repository.data_models_ui.UiContactModel
import think.lava.utils.CustomAlertDialog
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.REQUEST_CODE_PERMISSION_CONTACTS

class HomeSendPresenter(fragment: HomeSendFragment) : LavaMainActivityBaseFragmentPresenter<Any, FragmentHomeSendBinding>(fragment) {

    /**
     * Stays null until displayContacts gets a non-empty list, and the search listener returns
     * early while it is null, so typing does nothing before members are shown.
     */
    private var lavaMembersViewAdapter: HomeSendContactsRvAdapter? = null
    /**
     * Keeps the unfiltered member list, so each search filters the full set rather than the
     * previous result.
     */
    private lateinit var fullLavaMembersList : ArrayList<UiContactModel>
    internal lateinit var userPhoneNumber : String
    /**
     * Stays 0 until user data loads successfully, so until then any positive amount fails the
     * upper-bound check in checkAndSendPointsTo.
     */
    internal var totalPointsNumber : Int = 0

    fun initContactsSearchView(contactsSearchview : EditText){
        contactsSearchview.addTextChangedListener(contactsSearchtextChangeListener)
    }

    fun initPointsValueIput(inputField : EditText){
        inputField.addTextChangedListener(pointsValueTextChangeListener)
    }

    /**
     * Starts two independent background loads; both assign job, so the reference ends up pointing
     * at whichever launch ran last.
     */
    fun loadData(view : FragmentHomeSendBinding){
        getAndDisplayPointsInfo(view)
        requestContacts(view)
    }

    private fun getAndDisplayPointsInfo(view : FragmentHomeSendBinding){
        job = CoroutineScope(Dispatchers.Default).launch {
            val userData = repository.getUserDataForSendPoints()
            withContext(Dispatchers.Main){
                // Success stores the phone number and balance; an auth error logs out; any other
                // failure shows only the first error message.
                if(userData.isSucceed) {
                    userPhoneNumber = userData.payload!!.phoneNumber
                    totalPointsNumber = userData.payload!!.pointsNumber
                    // The points listener is attached only here, after a successful load, so the
                    // colour check always compares against a loaded balance.
                    initPointsValueIput(view.fragmentHomeSendPoints)
                    view.fragmentHomeSendAvailableBalanceNumber.text = formatNumber(totalPointsNumber)
                    // A null money amount is shown as a formatted 0.0 instead of being left blank.
                    view.fragmentHomeSendAvailableBalanceNumberEuros.text = " - €"+ formatMoney(userData.payload!!.moneyAmount ?: 0.0)
                }
                else if(userData.isAuthError) activityPresenter.performLogout()
                else activityPresenter.activity.showError(userData.errorMessages!![0])
            }
        }
    }

    private fun requestContacts(view : FragmentHomeSendBinding){
        // The handler is registered before any permission request, so the activity routes the
        // system's result to this presenter.
        activityPresenter.onPermissionResultHandler = { requestCode, permissions, grantResults ->
            onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        // With permission already granted, contacts load at once and no dialog is shown.
        if ((ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED))
            getContactsLoadDataDisplay()
        else requestPermissionContacts()
    }

    private fun requestPermissionContacts(){
        // A rationale is due after an earlier refusal, so a non-cancelable explanation comes
        // first: Accept repeats the system request, and Decline leaves the screen.
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {

            activityPresenter.activity.showNotCancelableDialogWithTwoOptions(
                "Attention!",
                "Points Club transmits your contact's numbers to https://api.points-service.example to enable the 'Send Points' feature. This is done to find your contacts that already use Points Club. The contact's numbers are not shared with anyone.",
                "Accept",
                {
                    ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CODE_PERMISSION_CONTACTS)
                },
                "Decline",
                {
                    backToPrevScreen()
                })
        }
        else ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CODE_PERMISSION_CONTACTS)
    }

    /**
     * Reached through the activity's permission handler set in requestContacts.
     */
    private fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSION_CONTACTS){
            // Only exactly one granted result counts as success; for example, an empty
            // grantResults array from an interrupted request shows the denied notice.
            if((grantResults.size) != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) dispayContactsAccessDeniedError()
            else getContactsLoadDataDisplay()
        }
        // This check is separate from the request code: a READ_CONTACTS denial in the first slot
        // also shows the denied notice.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty() && (permissions[0] == Manifest.permission.READ_CONTACTS) && (grantResults[0] == PackageManager.PERMISSION_DENIED)) dispayContactsAccessDeniedError()
    }

    private fun getContactsLoadDataDisplay(){
        // The spinner covers both the address-book read and the network lookup, and it is hidden
        // on the main thread before the branch, so it clears on success and on errors alike.
        activityPresenter.showProgress()
        job = CoroutineScope(Dispatchers.Default).launch {
            // The address-book query runs on the background dispatcher, keeping cursor work off
            // the main thread.
            val contactList = readContacts()
            val lavaMembers = repository.getListContactsLavaUsers(contactList)
            withContext(Dispatchers.Main){
                activityPresenter.hideProgress()
                if(lavaMembers.isSucceed) {
                    val binding = fragment.binding as FragmentHomeSendBinding
                    // The banner appears only while the repository flag allows it; closing it
                    // hides the banner and stores the choice so it stays hidden later.
                    if(repository.shouldShowNotificateionContactsSend()){
                        binding.fragmentHomeSendNotification.visibility = View.VISIBLE
                        binding.fragmentHomeSendCloseNotification.setOnClickListener {
                            binding.fragmentHomeSendNotification.visibility = View.GONE
                            repository.dontShowNotificationCoontactsSend()
                        }
                    }
                    displayContacts(binding, lavaMembers.payload!!)
                }
                else if(lavaMembers.isAuthError) activityPresenter.performLogout()
                else activityPresenter.activity.showError(lavaMembers.errorMessages!![0])
            }
        }
    }

    /**
     * An empty result hides the banner and shows the invite layout. Otherwise a new adapter and
     * layout manager are built on every call, and the full list is stored first in both cases.
     */
    internal fun displayContacts(view : FragmentHomeSendBinding, lavaMembersList : ArrayList<UiContactModel>){

        fullLavaMembersList = lavaMembersList

        if(lavaMembersList.isEmpty()) {
            view.fragmentHomeSendNotification.visibility = View.GONE
            view.fragmentHomeSendInviteFriendLayout.visibility = View.VISIBLE
        }

        else {
            val layoutManager = LinearLayoutManager(fragment.context)
            lavaMembersViewAdapter = HomeSendContactsRvAdapter(lavaMembersList, this)
            view.fragmentHomeSendRecycler.apply {
                this.layoutManager = layoutManager
                adapter = lavaMembersViewAdapter
            }
        }
    }

    /**
     * Walks every contact row and runs a second query per contact for its phone rows. Every
     * contact is added to the result, but only those with a phone flag get a name and phone list.
     */
    private fun readContacts(): ArrayList<UiContactModel> {
        val cr = fragment.requireActivity().contentResolver
        // A null projection returns all columns; the same cursor supplies id, display name and
        // photo URI.
        val cur: Cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)!!
        val contactList : ArrayList<UiContactModel> = ArrayList()

        if (cur.getCount() > 0) {
            while (cur.moveToNext()) {
                val id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                val name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val imageUriString = cur.getString(cur.getColumnIndex(ContactsContract.Data.PHOTO_URI))

                val uiModel = UiContactModel()

                // HAS_PHONE_NUMBER comes back as text and is parsed to an int; 0 skips both the
                // name and the phone lookup.
                if (cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).toInt() > 0) {
                    uiModel.name = name
                    val pCur: Cursor = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id), null
                    )!!
                    val phoneList = ArrayList<UiContactModel.Phone>()
                    while (pCur.moveToNext()) {
                        val phone = UiContactModel.Phone()
                        phone.phoneNo = pCur.getString(
                            pCur.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        )
                        phoneList.add(phone)
                    }
                    // Each per-contact phone cursor is closed before moving on, so only the outer
                    // cursor stays open during the loop.
                    pCur.close()
                    uiModel.phoneList = phoneList
                }

                // PHOTO_URI may be null, in which case imageUri is simply not set.
                imageUriString?.let { uiModel.imageUri = Uri.parse(imageUriString) }

                contactList.add(uiModel)
            }
        }
        cur.close()

        return contactList
    }

    fun contactCliсked(contact: UiContactModel){
        // The prompt is the resource text, a space, the contact's name and a question mark;
        // choosing cancel does nothing.
        var alertText = getResString(R.string.send_money_confirmation)
        alertText+=" "+contact.name+"?"

        CustomAlertDialog(activityPresenter.activity).showDialogWith(
            null,
            alertText,
            getResString(android.R.string.yes),
            {
                checkAndSendPointsTo(contact)
            },
            getResString(android.R.string.cancel),
            {}
        )
    }

    /**
     * Checks run in order and the first failure shows its error and returns. With a balance of
     * 100: an empty field gives the empty error, "abc" the format error, "0" the zero error, and
     * "150" the too-many error.
     */
    private fun checkAndSendPointsTo(contact: UiContactModel){
        if((fragment.binding as FragmentHomeSendBinding).fragmentHomeSendPoints.text.toString().isEmpty()){
            activityPresenter.activity.showError(getResString(R.string.error_empty_points))
            return
        }

        val pointsToSend = try {
            (fragment.binding as FragmentHomeSendBinding).fragmentHomeSendPoints.text.toString().toInt()
        }
        catch(e : Exception){
            activityPresenter.activity.showError(getResString(R.string.error_wrong_points_format))
            return
        }

        if(pointsToSend <= 0){
            activityPresenter.activity.showError(getResString(R.string.error_points_to_send_zero))
            return
        }

        if(pointsToSend > totalPointsNumber){
            activityPresenter.activity.showError(getResString(R.string.error_points_to_send_more_than_have))
            return
        }

        job = CoroutineScope(Dispatchers.Default).launch {
            // Sends from the stored user number to the contact's first phone number; success
            // navigates to the confirmation screen.
            val sendPointsResponse = repository.sendPoints(userPhoneNumber, contact.phoneList!![0].phoneNo!!, pointsToSend)
            withContext(Dispatchers.Main){
                if(sendPointsResponse.isSucceed)
                    navigator.navigate(R.id.action_homeSendFragment_to_sendSucceedFragment)
                else if(sendPointsResponse.isAuthError) activityPresenter.performLogout()
                else activityPresenter.activity.showError(sendPointsResponse.errorMessages!![0])
            }
        }
    }

    private val contactsSearchtextChangeListener = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // A contact matches if its name contains the query ignoring case, or if its first phone,
        // with brackets and whitespace removed, contains the query as typed. For example, "(021)
        // 555" becomes "021555", so the query "1555" matches.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(lavaMembersViewAdapter==null) return

            // match by name or by the first phone number without brackets and whitespace
            val editedList = fullLavaMembersList.filter { item ->
                (item.name?.lowercase()?.contains(s.toString().lowercase()) ?: false) ||
                (item.phoneList?.get(0)?.phoneNo ?: "").replace(Regex("[()\\s]"), "").contains(s.toString())
            }
            lavaMembersViewAdapter?.setData(editedList)

            // The "no contacts found" label is shown only when the filter leaves nothing.
            when(editedList.isNotEmpty()) {
                true -> (fragment.binding as FragmentHomeSendBinding).fragmentHomeSendNoContactsFound.visibility = View.GONE
                else -> (fragment.binding as FragmentHomeSendBinding).fragmentHomeSendNoContactsFound.visibility = View.VISIBLE
            }
        }
    }

    private val pointsValueTextChangeListener = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Returns early when the fragment has no view, so the binding is not touched then.
            if(fragment.view==null) return

            // Empty or unparseable text leaves this at 0, which keeps the normal colour; with a
            // balance of 50, typing "60" turns the text to the error colour.
            var enteredPoints = 0

            try{
                enteredPoints = (fragment.binding as FragmentHomeSendBinding).fragmentHomeSendPoints.text.toString().toInt()
            }
            catch(e : Exception){}

            if(enteredPoints > totalPointsNumber) (fragment.binding as FragmentHomeSendBinding).fragmentHomeSendPoints.setTextColor(fragment.requireContext().resources.getColor(R.color.colorError))

            else (fragment.binding as FragmentHomeSendBinding).fragmentHomeSendPoints.setTextColor(fragment.requireContext().resources.getColor(R.color.color_text_main))
        }
    }

    /**
     * Makes the permission-required notice visible and leaves the contact list as it was.
     */
    private fun dispayContactsAccessDeniedError(){
        (fragment.binding as FragmentHomeSendBinding).fragmentHomeSendContactsRequestReq.visibility = View.VISIBLE
    }

    fun showInviteFriend(){
        navigator.navigate(R.id.action_homeSendFragment_to_inviteFriendFragment)
    }

}
