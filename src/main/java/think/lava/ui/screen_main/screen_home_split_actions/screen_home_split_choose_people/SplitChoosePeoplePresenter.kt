/*
 * Drives the screen where the user picks people to split a transaction with. loadData gets the
 * pending transaction from the repository and shows it, then moves on to the contacts permission.
 * Once READ_CONTACTS is granted, device contacts are read on a background coroutine and passed to
 * the repository, which returns the members among them. That result is bound to a RecyclerView
 * adapter. The search field filters the full member list by name, and splitPressed saves the
 * adapter's selection before navigating to the divide-points screen.
 */
package think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_choose_people

import android.Manifest
import android.content.ContentResolver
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

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.utils.formatMoney
import mt.think.loyalebasicapp.utils.formatNumber

import think.lava.R
import think.lava.databinding.FragmentSplitChoosePeopleBinding
import think.lava.repository.data_models_ui.UiContactModel
import think.lava.repository.data_models_ui.UiContactModel.Phone
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.REQUEST_CODE_PERMISSION_CONTACTS

class SplitChoosePeoplePresenter(fragment : SplitChoosePeopleFragment) : LavaMainActivityBaseFragmentPresenter<Any?,FragmentSplitChoosePeopleBinding>(fragment) {

    /**
     * The unfiltered list from the repository, assigned in displayContacts. Every search change
     * filters from this list, so a new query never narrows an earlier filtered result.
     */
    private lateinit var fullLavaMembersList: ArrayList<UiContactModel>
    /**
     * Null until contacts have been loaded and displayed. While it is null, the search listener
     * skips filtering.
     */
    private var lavaMembersViewAdapter : SplitChooseContactsRvAdapter? = null
    private var transactionToSplit : UiLavaTransactionDataModel? = null

    fun loadData(view: FragmentSplitChoosePeopleBinding) {
        // The steps are wrapped in a lambda and invoked right below, so they still run
        // synchronously inside loadData.
        val continueMethod = {
            val transactionToSplit = repository.getTransactionToSplit()
            if(transactionToSplit ==null){
                // With no transaction to split, there is nothing to show, so the screen goes back
                // and asks for no contacts.
                backToPrevScreen()
            }
            else {

                // The contacts notice appears only while the repository flag allows it. Closing it
                // hides the banner and clears the flag.
                if(repository.shouldShowNotificateionContactsSplit()){
                    view.fragmentHomeSplitNotification.visibility = View.VISIBLE
                    view.fragmentHomeSplitCloseNotification.setOnClickListener {
                        view.fragmentHomeSplitNotification.visibility = View.GONE
                        repository.dontShowNotificationCoontactsSplit()
                    }
                }

                this.transactionToSplit = transactionToSplit
                displayTransaction(transactionToSplit,view)

                // Contacts are requested only on the branch where a transaction exists.
                requestContacts()
            }
        }
        continueMethod()
    }

    private fun displayTransaction(transaction: UiLavaTransactionDataModel,view: FragmentSplitChoosePeopleBinding){
        view.fragmentSplitChoosePplTitle.text = transaction.transactionName
        // Points get a fixed " pts" suffix and money a euro prefix around the shared formatting
        // helpers.
        view.fragmentSplitChoosePplPoints.text = formatNumber(transaction.pointsAmount)+" pts"
        view.fragmentSplitChoosePplMoney.text = "€"+formatMoney(transaction.moneyAmount)
    }

    private fun requestContacts(){
        // The handler is installed before any request is made, so the activity can forward the
        // permission result back to this presenter.
        activityPresenter.onPermissionResultHandler = { requestCode, permissions, grantResults ->
            onRequestPermissionsResult(requestCode,permissions,grantResults)
        }

        // If the permission is already granted, contacts load at once. Otherwise the permission is
        // asked for, possibly after an explanation dialog.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionContacts()
        }
        else{
            getContactsLoadDataDisplay()
        }
    }

    private fun requestPermissionContacts(){
        // When the system reports that a rationale should be shown, a dialog the user cannot
        // dismiss explains why contacts are read. Accept asks for the permission and Decline
        // leaves the screen.
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            activityPresenter.activity.showNotCancelableDialogWithTwoOptions(
                "Attention!","Sample Loyalty App transmits your contact's numbers to https://api.loyalty.example to enable the 'Split Points' feature. "+
                        "This is done to find your contacts that already use Sample Loyalty App. The contact's numbers are not shared with anyone.",
                "Accept",{
                    ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS),1)
                },"Decline",{
                    backToPrevScreen()
                }
            )
        }
        else {
            ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CODE_PERMISSION_CONTACTS)
        }
    }

    private fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray){
        // For this request code, contacts load only when there is exactly one result and it is
        // granted. Any other outcome for that code shows the access-denied hint.
        if (requestCode == REQUEST_CODE_PERMISSION_CONTACTS) {
           if (grantResults.size == 1
               && grantResults[0] == PackageManager.PERMISSION_GRANTED
           ) {
               getContactsLoadDataDisplay()
           } else {
               dispayContactsAccessDeniedError()
           }
        }

        // a cancelled request delivers empty arrays
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()
            && permissions[0] == Manifest.permission.READ_CONTACTS && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // This check ignores the request code, so a READ_CONTACTS denial arriving under any
            // code also shows the hint.
            dispayContactsAccessDeniedError()
        }
    }

    /**
     * Called from the background coroutine. It builds one UiContactModel per device contact. Name
     * and phones are filled only when HAS_PHONE_NUMBER is above zero, so contacts without a phone
     * are still added with just the photo URI, if any.
     */
    private fun readContacts(): ArrayList<UiContactModel>{
        val cr: ContentResolver = fragment.requireActivity().getContentResolver()
        val cur: Cursor? = cr.query(ContactsContract.Contacts.CONTENT_URI, null,null,null, null)
        val contacts = ArrayList<UiContactModel>()

        // do a check if the count of the number of contacts is greater than 0
        if (cur!!.count > 0) {
            // then start a while loop to iterate through the cursor
            while (cur.moveToNext()) {

                //To get the contact id
                // To get name
                // To get image uri
                val id: String? = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                val name: String? = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val uri: String? = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.PHOTO_URI))

                var contact = UiContactModel()

                // To get the phone number
                // Query and loop for every phone number of the contact
                if (cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).toInt() > 0) {
                    contact.name = name
                    // One extra query per contact, filtered by its contact id, collects all its
                    // numbers. For example, a contact with a mobile and a work number gets a
                    // two-item phoneList.
                    var phoneCursor: Cursor? = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null
                    )

                    val phoneList = ArrayList<Phone>()
                    while (phoneCursor!!.moveToNext()) {
                        val phoneNo = phoneCursor.getString(
                            phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        )

                        var phone = Phone()
                        phone.phoneNo = phoneNo
                        phoneList.add(phone)
                    }
                    // Closed inside the loop, so one cursor per contact is not left open while the
                    // outer cursor continues.
                    phoneCursor.close()

                    contact.phoneList = phoneList
                }

                //To set the image uri
                if (uri != null) {
                    contact.imageUri = Uri.parse(uri)
                }

                contacts.add(contact)
            }
        }
        cur.close()
        return contacts
    }

    /**
     * Shows progress, then reads contacts and queries the repository on the Default dispatcher.
     * Result handling switches to Main because it touches views and dialogs.
     */
    private fun getContactsLoadDataDisplay(){
        activityPresenter.showProgress()
        setJob(CoroutineScope(Dispatchers.Default).launch {
            val contacts = readContacts()

            val getContactsHolder = repository.getListContactsLavaUsers(contacts)

            withContext(Dispatchers.Main){
                activityPresenter.hideProgress()
                // On success the payload is bound. An auth error logs out, and any other failure
                // shows only the first error message.
                if(getContactsHolder.isSucceed){
                    displayContacts(fragment.binding,getContactsHolder.payload!!)
                }
                else{
                    if(getContactsHolder.isAuthError){
                        activityPresenter.performLogout()
                    }
                    else{
                        activityPresenter.activity.showError(getContactsHolder.errorMessages!![0])
                    }
                }
            }
        })
    }

    /**
     * Keeps the full list for later filtering and builds a fresh adapter each call, passing this
     * presenter to it.
     */
    fun displayContacts(view: FragmentSplitChoosePeopleBinding, lavaMembersList: ArrayList<UiContactModel>){
        fullLavaMembersList = lavaMembersList

        val contactsTransactinsLayoutManager = LinearLayoutManager(fragment.context)

        lavaMembersViewAdapter = SplitChooseContactsRvAdapter(lavaMembersList,this)
        view.fragmentSplitChoosePplRv.apply {
            layoutManager = contactsTransactinsLayoutManager
            adapter = lavaMembersViewAdapter
        }
    }

    private fun dispayContactsAccessDeniedError(){
        // Only reveals the hint. Nothing in this class hides it again.
        fragment.binding.fragmentSplitChoosePplContactsRequestReq.visibility = View.VISIBLE
    }

    fun initContactsSearchView(fragmentSplitChoosePplSearchview: EditText) {
        fragmentSplitChoosePplSearchview.addTextChangedListener(textChangeListener)
    }

    private val textChangeListener = object:TextWatcher{
        override fun afterTextChanged(s: Editable?) {

        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        // A case-insensitive substring match on the name, using the default locale, run against
        // the full list. Typing "an" keeps "Anna" and "Dan". Contacts with a null name never
        // match.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(lavaMembersViewAdapter != null) {
                lavaMembersViewAdapter!!.setData(
                    fullLavaMembersList.filter { it ->
                        it.name?.lowercase(Locale.getDefault())?.contains(s.toString().lowercase(Locale.getDefault())) ?: false
                    }
                )
            }
        }
    }

    fun setIsSplitButtonActive(isEnabled : Boolean){
        fragment.binding.fragmentSplitChoosePplSplitBtn.isEnabled = isEnabled
    }

    fun splitPressed(view: FragmentSplitChoosePeopleBinding){
        // Disabled first, so repeated taps cannot save and navigate twice.
        view.fragmentSplitChoosePplSplitBtn.isEnabled = false
        var selectedContacts = lavaMembersViewAdapter!!.getSelectedContacts()
        // The selection is stored in the repository before navigating. The adapter must already
        // exist here, or the non-null assertion above throws.
        repository.saveSelectdUsersToSplitPoints(selectedContacts)
        navigator.navigate(R.id.action_splitChoosePeopleFragment_to_splitDividePointFragment)
    }
}
