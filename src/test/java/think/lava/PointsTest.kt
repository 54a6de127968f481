/*
 * Robolectric tests that drive the app's points features (sending, splitting, donating and
 * inviting) through its real screens and check the effect in the stub server's state, read fresh
 * through AppDriver.server. PhoneBook stands in for the system contacts provider, so the screens
 * that read contacts see a fixed phone book. Screen gathers the helpers the tests share: waiting
 * for a fragment or dialog, finding and tapping views by their exact text, building list rows off
 * screen, and reaching Home with its new-coupon prompt closed. A typical test installs contacts,
 * calls Screen.startMain, reads the balances it expects to change, works through the screens, and
 * then compares balances or recorded requests with the values read before.
 */
package think.lava

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import mt.think.loyalebasicapp.utils.formatNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import think.lava.databinding.ItemDividePointsBinding
import think.lava.repository.LavaRepository
import think.lava.repository.data_models_ui.UiContactModel
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_main.menu_screen_donations.DonationsFragment
import think.lava.ui.screen_main.menu_screen_donations.donation_complete.DonationCompleteFragment
import think.lava.ui.screen_main.menu_screen_donations.donations_info.DonationsInfoFragment
import think.lava.ui.screen_main.menu_screen_invite_friend.InviteFriendFragment
import think.lava.ui.screen_main.menu_screen_invite_friend_email.InviteFriendEmailFragment
import think.lava.ui.screen_main.screen_home.HomeFragment
import think.lava.ui.screen_main.screen_home_activity.HomeStatementFragment
import think.lava.ui.screen_main.screen_home_send.HomeSendFragment
import think.lava.ui.screen_main.screen_home_send.screen_send_succeed.SendSucceedFragment
import think.lava.ui.screen_main.screen_home_split.HomeSplitFragment
import think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_choose_people.SplitChoosePeopleFragment
import think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_divid_points.SplitDividePointFragment
import think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_divid_points.UiContactDividePointsDataModel
import think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_succeed.SplitSucceedFragment
import think.lava.ui.screen_main.screen_invite_friends_new.InviteFriendFragmentNew
import think.lava.ui.screen_main.screen_more.MoreFragment
import think.lava.utils.dividePointsBetweenUsers

/** The phone book as the system's contacts provider gives it: contacts and their phone numbers. */
class PhoneBook : ContentProvider() {
    /**
     * Shared, mutable test state. install must run before the app first queries contacts, because
     * query reads this list on every call.
     */
    companion object {
        /** Name and number of each contact, in the order the provider lists them. */
        var contacts: List<Pair<String, String>> = emptyList()

        /**
         * Replaces the phone book, registers this provider under the contacts authority and grants
         * READ_CONTACTS, so the app reads contacts without asking for the permission. A test that
         * must see the request (contactsAreAskedForAndReadOnceAllowed) sets contacts and the
         * provider itself and leaves out the grant.
         */
        fun install(vararg entries: Pair<String, String>) {
            contacts = entries.toList()
            Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * Returning true reports the provider as ready; it holds no state of its own beyond the
     * companion's list.
     */
    override fun onCreate() = true

    /**
     * Answers two queries. A phone query returns a single row for the contact id in the first
     * selection argument. Any other uri lists every contact. Contact ids are 1-based list
     * positions: after install("Anna Vella" to "+356 7955 5111", "Paul Grech" to "79000999"), the
     * listing gives rows (1, Anna Vella, null, 1) and (2, Paul Grech, null, 1), and a phone query
     * with args ["2"] gives (2, "79000999").
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        if (uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI) {
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER)).apply {
                // The phone query must carry the contact id as its first selection argument; an id
                // outside 1..contacts.size fails on the list lookup.
                val id = args!![0].toInt()
                addRow(arrayOf<Any>(id, contacts[id - 1].second))
            }
        } else {
            // HAS_PHONE_NUMBER is 1 for every contact, so each contact is followed by a phone
            // query. PHOTO_URI is always null.
            MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.PHOTO_URI, ContactsContract.Contacts.HAS_PHONE_NUMBER)).apply {
                contacts.forEachIndexed { i, c -> addRow(arrayOf<Any?>(i + 1, c.first, null, 1)) }
            }
        }

    /**
     * The phone book is read-only: inserts return no uri, and deletes and updates report zero
     * rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** What the screens of these tests share: the shown fragment, dialogs, and taps on texts. */
object Screen {
    /**
     * The fragment currently shown in the activity, as AppDriver.screen reports it; null when
     * there is none.
     */
    fun current(activity: Activity): Fragment? = AppDriver.screen(activity)

    /**
     * Reified so the wait and the cast can test against the requested fragment class. If the wait
     * ends without that screen, the error names both the expected and the actual fragment.
     */
    inline fun <reified T : Fragment> waitFor(activity: Activity): T {
        AppDriver.waitUntil { current(activity) is T }
        return current(activity) as? T ?: error("${T::class.simpleName} not shown; ${current(activity)?.javaClass?.simpleName} is")
    }

    /** The dialog shown last, once it shows. */
    fun dialog(): Dialog {
        // Only a dialog that is still showing counts, so a dismissed dialog left over from an
        // earlier step is never returned.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: error("no dialog shows")
    }

    /** The showing dialog, last shown first, that shows all of [texts], once one does; it fails if none does. */
    fun dialogWith(vararg texts: String): Dialog {
        // Shown dialogs are searched newest first, so when several match, the one on top wins.
        // Each text must equal a whole text of the dialog, as AppDriver.texts gives it; a
        // substring does not match.
        fun find() = ShadowDialog.getShownDialogs().reversed().firstOrNull { it.isShowing && AppDriver.texts(it.window!!.decorView).containsAll(texts.toList()) }
        AppDriver.waitUntil { find() != null }
        return find() ?: error("no dialog shows ${texts.toList()}; the last shows ${ShadowDialog.getLatestDialog()?.let { AppDriver.texts(it.window!!.decorView) }}")
    }

    /** Taps the shown view whose text is [text] inside [root]. */
    fun tap(root: View, text: String) {
        // find returns the first match in depth-first child order. performClick returns a Boolean
        // and never null, so the error is raised only when no shown view carries the text.
        find(root, text)?.performClick() ?: error("no \"$text\" in ${AppDriver.texts(root)}")
        // The condition never holds, so this wait only ends at its limit of 200, which gives the
        // work started by the click time to run before the caller continues.
        AppDriver.waitUntil(200) { false }
    }

    /** Taps the button [text] of the dialog that shows it. */
    fun tapInDialog(text: String) = tap(dialogWith(text).window!!.decorView, text)

    /**
     * Unlike texts, this requires isShown, so the view and all its ancestors must be visible and
     * attached to a window. That suits dialogs and laid-out screens, but not rows built by rows().
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The rows of [list], made and bound by its adapter as the list does when it shows them. */
    fun rows(list: RecyclerView): List<View> {
        // The adapter's view holder type is unknown here, so it is cast to the general type in
        // order to call createViewHolder and bindViewHolder.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return emptyList()
        // Every call creates and binds fresh views for every item, so a row from an earlier call
        // shows the data as it was then. Tests that read changing values, such as shares() in the
        // split test, call this again after each change. A click on any built row still runs the
        // listener bound to it.
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    /** The texts of [view] and its shown children, also when it is a list row not laid out on the screen. */
    fun texts(view: View): List<String> = when {
        // Checks the view's own visibility rather than isShown, so rows that are not attached to a
        // window still give their texts. GONE and INVISIBLE subtrees give none.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so an empty label does not appear as "".
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The next screen [activity] started with [action], passing over others (the notification permission request). */
    fun started(activity: Activity, action: String): Intent {
        // generateSequence pulls started intents until the queue returns null. Intents with other
        // actions are consumed and dropped, so a later call will not see them again.
        var found: Intent? = null
        AppDriver.waitUntil { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == action }?.also { found = it } != null }
        return found ?: error("no $action started")
    }

    /** Lets [ms] of the phone's time pass, so delayed work on the main thread (debounces, timers) runs. */
    fun pass(ms: Long) {
        // idleFor advances the main looper's clock and runs every task that falls due within that
        // time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
    }

    /**
     * The activity must be an AppCompatActivity that hosts nav_host_fragment; the cast fails
     * otherwise.
     */
    fun nav(activity: Activity) = (activity as AppCompatActivity).findNavController(R.id.nav_host_fragment)

    /**
     * The main screen after a start with [email]'s login stored, its home data loaded; a new-coupon prompt is
     * closed with the back key, as a person going elsewhere would, so the coupon stays as the stub has it.
     */
    fun startMain(email: String, password: String): MainActivity {
        // AppDriver.startLoggedIn starts the activity. Home must then be reached before a test
        // opens any screen, because openSend and the tab helpers begin from Home.
        val main = AppDriver.startLoggedIn(email, password)
        home(main)
        return main
    }

    /** Home once its data shows (the send button needs to know the phone is verified), the new-coupon prompt closed. */
    fun home(main: MainActivity): HomeFragment {
        // The title text turning non-empty is taken as the sign that the home data has loaded.
        val home = waitFor<HomeFragment>(main)
        AppDriver.waitUntil { home.view != null && home.binding.fragmentHomeTitle.text.isNotEmpty() }
        // The fixed wait gives the new-coupon prompt time to open, so that closeCouponPrompt can
        // find it.
        AppDriver.waitUntil(1000) { false }
        closeCouponPrompt(main)
        return home
    }

    /**
     * Does nothing unless the prompt is the current destination. cancel(), unlike dismiss(), goes
     * through the cancel path that the back key takes. The call then waits until navigation has
     * returned to homeFragment.
     */
    fun closeCouponPrompt(main: MainActivity) {
        // An early return keeps the call harmless when no coupon is new.
        if (nav(main).currentDestination?.id != R.id.newCouponDialogFragment) return
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dialog?.cancel() }
        AppDriver.waitUntil { nav(main).currentDestination?.id == R.id.homeFragment }
    }

    /** Opens a bottom-navigation tab as a tap on it does. */
    fun tab(main: MainActivity, id: Int) {
        // binding is nullable, and the !! requires the main layout to be bound. Setting
        // selectedItemId runs the same item selection as a tap.
        main.binding!!.activityMainBottomNavigation.selectedItemId = id
        // The tab switch runs as asynchronous fragment work, so the helper waits before the caller
        // looks for the new screen.
        AppDriver.waitUntil(300) { false }
    }
}

/** Points between people: send points, split a transaction, donate points, invite friends. */
@RunWith(RobolectricTestRunner::class)
class PointsTest {
    /**
     * A getter rather than a stored value, so each use reads the server's current state, not a
     * snapshot taken when the test class was created.
     */
    private val state get() = AppDriver.server.state()
    /**
     * Reads the customer's "points" field as an Int from the server state; tests call it before
     * and after an action to measure the change.
     */
    private fun points(id: String) = state.customer(id).get("points").asInt

    /** The donations screen, opened from More, once its balance has loaded. */
    private fun openDonations(main: MainActivity): DonationsFragment {
        // Donations is reached through the More tab, as a person would reach it.
        Screen.tab(main, R.id.moreFragment)
        Screen.waitFor<MoreFragment>(main).binding.screenMoreDonations.performClick()
        // The balance text turning non-empty is the sign that the balance has loaded. Confirming
        // earlier would check against a balance not yet known.
        return Screen.waitFor<DonationsFragment>(main).also { d -> AppDriver.waitUntil { d.binding.availableBalance.text.isNotEmpty() } }
    }

    /**
     * Requires Home to be the current screen, because the cast fails otherwise. The send tab opens
     * a chooser dialog, and "Send Points" in it opens the send screen.
     */
    private fun openSend(main: MainActivity): HomeSendFragment {
        (Screen.current(main) as HomeFragment).binding.fragmentHomeTabSendLayout.performClick()
        Screen.tapInDialog("Send Points")
        return Screen.waitFor(main)
    }

    /** The names a contacts list shows, row by row. */
    private fun names(list: RecyclerView, titleId: Int = R.id.item_home_send_title) =
        Screen.rows(list).map { it.findViewById<TextView>(titleId)!!.text.toString() }

    /**
     * The match is by substring: "490" would also pick a row showing "1490". The first row whose
     * texts contain it wins, and the call fails if no row has it.
     */
    private fun rowWith(list: RecyclerView, text: String): View =
        Screen.rows(list).firstOrNull { row -> Screen.texts(row).any { text in it } } ?: error("no row with $text")

    @Test
    fun sendPointsToAMemberContact() {
        // Anna's number belongs to a member in the stub; Paul's does not, so he must be left out
        // of the list.
        PhoneBook.install("Anna Vella" to "+356 7955 5111", "Paul Grech" to "79000999")
        val main = Screen.startMain("maria@example.com", "Secret123")
        // Balances are read before sending so that the test checks only the 120 that moves,
        // whatever the stub's starting values are.
        val maria = points("cust-maria"); val anna = points("cust-anna")
        val send = openSend(main)
        AppDriver.waitUntil { send.binding.fragmentHomeSendRecycler.adapter != null && send.binding.fragmentHomeSendAvailableBalanceNumber.text.isNotEmpty() }
        // Only the member is offered, with the balance to send from.
        val rows = Screen.rows(send.binding.fragmentHomeSendRecycler)
        // Paul is not in the list, which shows that contacts who are not members are filtered out.
        assertEquals(listOf("Anna Vella"), names(send.binding.fragmentHomeSendRecycler))
        assertTrue(Screen.texts(rows.single()).contains("+356 7955 5111"))
        // The balance to send from must match the server's value, formatted the way the app
        // formats numbers.
        assertEquals(formatNumber(maria), send.binding.fragmentHomeSendAvailableBalanceNumber.text.toString())

        // The amount is entered before the contact is tapped, since the tap leads to the
        // confirmation that sends it.
        send.binding.fragmentHomeSendPoints.setText("120")
        rows.single().performClick()
        Screen.dialogWith("Send the points? Anna Vella?")
        Screen.tapInDialog(main.getString(android.R.string.yes))
        Screen.waitFor<SendSucceedFragment>(main)
        // Exactly 120 moves: Maria loses what Anna gains.
        assertEquals(maria - 120, points("cust-maria"))
        assertEquals(anna + 120, points("cust-anna"))
    }

    @Test
    fun sendRefusesAnEmptyMalformedZeroOrTooLargeAmount() {
        PhoneBook.install("Maria Borg" to "79123456")
        val main = Screen.startMain("anna@example.com", "Lava2024!")
        val send = openSend(main)
        AppDriver.waitUntil { send.binding.fragmentHomeSendRecycler.adapter != null && send.binding.fragmentHomeSendAvailableBalanceNumber.text.isNotEmpty() }
        // Send requests are counted before the attempts, so any request made by a refused amount
        // would change the count.
        val sends = state.requests.count { it.startsWith("POST /api/PointBalance/send") }
        val balance = points("cust-anna")
        // The four refused inputs, each paired with the message it must raise: empty, a fraction,
        // zero, and one point above the balance read from the server.
        for ((amount, error) in listOf("" to R.string.error_empty_points, "2.5" to R.string.error_wrong_points_format,
                "0" to R.string.error_points_to_send_zero, "${balance + 1}" to R.string.error_points_to_send_more_than_have)) {
            send.binding.fragmentHomeSendPoints.setText(amount)
            // Each attempt confirms the send and then dismisses the error dialog, so the next
            // attempt starts from the send screen again.
            Screen.rows(send.binding.fragmentHomeSendRecycler).single().performClick()
            Screen.tapInDialog(main.getString(android.R.string.yes))
            Screen.dialogWith(main.getString(error)).dismiss()
        }
        // Gives any late request the chance to reach the server before the counts are compared.
        AppDriver.waitUntil(500) { false }
        assertEquals(sends, state.requests.count { it.startsWith("POST /api/PointBalance/send") })
        assertEquals(balance, points("cust-anna"))
        // A refusal keeps the person on the send screen.
        assertTrue(Screen.current(main) is HomeSendFragment)
    }

    @Test
    fun contactsAreAskedForAndReadOnceAllowed() {
        // The provider is set up without the permission grant that install adds, so the send
        // screen has to ask for it.
        PhoneBook.contacts = listOf("Maria Borg" to "79123456")
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        val main = Screen.startMain("anna@example.com", "Lava2024!")
        // Refused: the screen says it needs the contacts.
        var send = openSend(main)
        // The request the screen made is read back and answered by hand, just as the system would
        // deliver the person's answer.
        var request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // After a denial, the screen shows its explanation and builds no contact list.
        assertEquals(View.VISIBLE, send.binding.fragmentHomeSendContactsRequestReq.visibility)
        assertEquals(null, send.binding.fragmentHomeSendRecycler.adapter)
        // Allowed on the next visit: the members among the contacts show.
        send.binding.fragmentHomeSendBack.performClick()
        Screen.home(main)
        send = openSend(main)
        request = shadowOf(main).lastRequestedPermission
        // The permission is granted in the shadow application before the result is delivered, so
        // the grant and the reported result agree.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The list appears only after the grant, once the contacts have been read.
        AppDriver.waitUntil { send.binding.fragmentHomeSendRecycler.adapter != null }
        assertEquals(listOf("Maria Borg"), names(send.binding.fragmentHomeSendRecycler))
    }

    @Test
    fun unverifiedPhoneGetsTheVerifyDialogInsteadOfTheSendScreen() {
        // John's phone is unverified in the stub, so the send tab must show the verify dialog
        // instead of opening the send screen.
        val main = Screen.startMain("john@example.com", "Password1")
        (Screen.current(main) as HomeFragment).binding.fragmentHomeTabSendLayout.performClick()
        Screen.dialogWith(main.getString(R.string.verify_phone_number_to_enable_text))
        // A short wait lets any navigation the tap might trigger happen before the destination is
        // checked.
        AppDriver.waitUntil(300) { false }
        assertEquals(R.id.homeFragment, Screen.nav(main).currentDestination?.id)
    }

    @Test
    fun sendSearchMatchesNamesAndNumbersWithoutBracketsOrSpaces() {
        // Anna's number has brackets and spaces; John's is plain.
        PhoneBook.install("Anna Vella" to "(+356) 7955 5111", "John Camilleri" to "99887766")
        val main = Screen.startMain("maria@example.com", "Secret123")
        val send = openSend(main)
        AppDriver.waitUntil { send.binding.fragmentHomeSendRecycler.adapter != null }
        val list = send.binding.fragmentHomeSendRecycler
        fun shown() = names(list)
        assertEquals(listOf("Anna Vella", "John Camilleri"), shown())
        // "3567955" matches "(+356) 7955 5111" once its brackets and spaces are removed.
        send.binding.fragmentHomeSendSearchview.setText("3567955")
        assertEquals(listOf("Anna Vella"), shown())
        // Upper-case "CAMIL" finds "Camilleri", so names match regardless of case.
        send.binding.fragmentHomeSendSearchview.setText("CAMIL")
        assertEquals(listOf("John Camilleri"), shown())
        // The query itself keeps its space, so "7955 5111" no longer matches the stripped number
        // "35679555111". The screen then shows its no-contacts view and an empty list.
        send.binding.fragmentHomeSendSearchview.setText("7955 5111")
        assertEquals(View.VISIBLE, send.binding.fragmentHomeSendNoContactsFound.visibility)
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun contactMatchKeepsMembersOrNonMembersByTheirFirstNumber() {
        // The repository is called directly, without the screens, so only a stored login is
        // needed.
        AppDriver.storeLogin("maria@example.com", "Secret123")
        val repository = LavaRepository(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Anna's first number is a member's. Paul's second number has the same digits as Anna's,
        // but only his first number is matched, so he stays a non-member. "Me" is the caller's own
        // number. The last two contacts have no number at all.
        fun contacts() = arrayListOf(
            contact("Anna", "+356 7955 5111", "79000999"), contact("Paul", "79000999", "+356 79555111"),
            contact("Me", "+35679123456"), contact("No number"), UiContactModel())
        fun names(list: ArrayList<UiContactModel>?) = list!!.map { it.name }
        val members = runBlocking { repository.getListContactsLavaUsers(contacts()) }.payload
        assertEquals(listOf("Anna"), names(members))
        // Members found by the match are flagged as such.
        assertTrue(members!!.single().isLavaMember)
        // The caller's own number is not another member; contacts without a number are left out of both.
        assertEquals(listOf("Paul", "Me"), names(runBlocking { repository.getListContactsNotLavaUsers(contacts()) }.payload))
    }

    /**
     * Builds a contact whose phone list keeps the given numbers in order, since the match depends
     * on the first number.
     */
    private fun contact(name: String, vararg numbers: String) = UiContactModel().apply {
        this.name = name
        phoneList = ArrayList(numbers.map { n -> UiContactModel.Phone().apply { phoneNo = n } })
    }

    @Test
    fun legacySplitListOffersTheSplittableTransactionWhenNavigatedTo() {
        val customer = AppDriver.newCustomer("splitter")
        // Copies Maria's lunch transaction for the new customer: a fresh id, made unique by
        // nanoTime, the new owner, isSplit false and no split list, so it counts as splittable.
        state.transactions.add(state.transactions.first { it.get("id").asString == "tx-maria-lunch" }.deepCopy().apply {
            addProperty("id", "tx-splitter-" + System.nanoTime()); addProperty("customerId", customer.get("id").asString)
            addProperty("isSplit", false); remove("splittedBetween")
        })
        val main = Screen.startMain(customer.get("email").asString, "Secret123")
        // Nothing in the app leads to this list, so the app's NavController opens it.
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.homeSplitFragment)
        val list = Screen.waitFor<HomeSplitFragment>(main).binding.fragmentHomeSplitRecycler
        // The copied transaction must be the only one listed.
        AppDriver.waitUntil { list.adapter?.itemCount == 1 }
        Screen.rows(list).single().performClick()
        Screen.waitFor<SplitChoosePeopleFragment>(main)
    }

    @Test
    fun splitATransactionFromTheActivityTab() {
        // Anna and John are members; Paul is not, so the people chooser must leave him out.
        PhoneBook.install("Anna Vella" to "+356 7955 5111", "John Camilleri" to "99887766", "Paul Grech" to "79000999")
        val main = Screen.startMain("maria@example.com", "Secret123")
        val maria = points("cust-maria"); val anna = points("cust-anna"); val john = points("cust-john")
        val home = Screen.current(main) as HomeFragment
        // The activity list is a child fragment inside Home, not a separate destination.
        val activity = home.childFragmentManager.fragments.filterIsInstance<HomeStatementFragment>().single()
        AppDriver.waitUntil { activity.binding.fragmentHomeActivityRecycler.adapter != null }
        rowWith(activity.binding.fragmentHomeActivityRecycler, "490").performClick()
        // The row's tap opens a popup window; the latest one must show the same 490 amount.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(AppDriver.texts(popup.contentView).contains("490"))
        popup.contentView.findViewById<View>(R.id.transaction_split_button)!!.performClick()
        Screen.tapInDialog("Split Points")

        val choose = Screen.waitFor<SplitChoosePeopleFragment>(main)
        AppDriver.waitUntil { choose.binding.fragmentSplitChoosePplRv.adapter != null }
        assertEquals(listOf("Anna Vella", "John Camilleri"), names(choose.binding.fragmentSplitChoosePplRv))
        // The split button stays disabled until at least one person is chosen.
        assertFalse(choose.binding.fragmentSplitChoosePplSplitBtn.isEnabled)
        Screen.rows(choose.binding.fragmentSplitChoosePplRv).forEach { it.performClick() }
        choose.binding.fragmentSplitChoosePplSplitBtn.performClick()

        // You are listed first, then the chosen people in the order they were chosen.
        val divide = Screen.waitFor<SplitDividePointFragment>(main)
        AppDriver.waitUntil { divide.binding.fragmentSplitDivideRv.adapter != null }
        val list = divide.binding.fragmentSplitDivideRv
        // The rows are rebuilt on every call, so each read shows the current shares.
        fun shares() = Screen.rows(list).map { ItemDividePointsBinding.bind(it) }
        // 490 points among three: 164 for the first, 163 each for the others.
        assertEquals(listOf("You", "Anna Vella", "John Camilleri"), shares().map { it.itemContactDivideTitle.text.toString() })
        assertEquals(listOf("164", "163", "163"), shares().map { it.itemContactDividePoints.text.toString() })
        // Anna's share locked, John's set to 100: the rest is yours.
        shares()[1].itemContactDivideLock.performClick()
        shares()[2].itemContactDividePoints.performClick()
        // Tapping a share opens an AlertDialog with a field for the new value.
        val dialog = Screen.dialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<android.widget.EditText>(R.id.dialog_points_share_pts)!!.setText("100")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil(200) { false }
        // Anna's 163 is locked and John is set to 100, so You take the rest: 490 - 163 - 100 =
        // 227.
        assertEquals(listOf("227", "163", "100"), shares().map { it.itemContactDividePoints.text.toString() })

        divide.binding.fragmentSplitDivideSplitBtn.performClick()
        Screen.waitFor<SplitSucceedFragment>(main)
        val lunch = state.transactions.first { it.get("id").asString == "tx-maria-lunch" }
        assertTrue(lunch.get("isSplit").asBoolean)
        // Only the other people's shares are recorded, keyed by customer id.
        assertEquals(mapOf("cust-anna" to 163, "cust-john" to 100),
            lunch.getAsJsonArray("splittedBetween").associate { it.asJsonObject.get("customerId").asString to it.asJsonObject.get("pointsFromSplit").asInt })
        assertEquals(anna + 163, points("cust-anna"))
        assertEquals(john + 100, points("cust-john"))
        // Maria pays out what the others receive, 163 + 100 = 263, not her own share of 227.
        assertEquals(maria - 263, points("cust-maria"))
    }

    @Test
    fun pointsDivisionKeepsLockedSharesAndGivesTheRemainderToTheFirstFreeShare() {
        // Each person starts with no share set, so the division assigns every share.
        fun people(n: Int) = ArrayList((1..n).map { UiContactDividePointsDataModel() })
        fun pts(list: List<UiContactDividePointsDataModel>) = list.map { it.pointsNumber }
        // 10 among 3 gives 3 each with 1 left over, and the remainder goes to the first person: 4,
        // 3, 3.
        assertEquals(listOf(4, 3, 3), pts(dividePointsBetweenUsers(people(3), 10)))
        assertEquals(listOf(5, 5), pts(dividePointsBetweenUsers(people(2), 10)))
        // A set share is locked; the rest is divided among the free ones, the first free one taking the remainder.
        val four = dividePointsBetweenUsers(people(4), 100)
        // 100 among 4 divides evenly, with no remainder.
        assertEquals(listOf(25, 25, 25, 25), pts(four))
        // Setting person 0 to 30 leaves 70 for the three free shares: 23 each plus 1 left over, so
        // 24, 23, 23.
        dividePointsBetweenUsers(four, 100, 0, 30)
        assertEquals(listOf(30, 24, 23, 23), pts(four))
        four[3].isFixedPoints = true
        // Person 0 (30, set earlier) and person 3 (23) are locked, and person 1 is now set to 50,
        // so the only free share gets 100 - 30 - 50 - 23 = -3.
        dividePointsBetweenUsers(four, 100, 1, 50)
        assertEquals(listOf(30, 50, -3, 23), pts(four))
        // With every share locked there is nobody left to divide among.
        assertThrows(IllegalArgumentException::class.java) { dividePointsBetweenUsers(four, 100, 2, 0) }
    }

    @Test
    fun donatePresetAndTypedAmountsAndReadTheInfo() {
        val main = Screen.startMain("maria@example.com", "Secret123")
        // The food bank's balance is read first, because it receives every donation.
        val bank = points("cust-foodbank")
        var donations = openDonations(main)
        // Maria's balance is read after the screen loads, since the donations screen shows it.
        val maria = points("cust-maria")
        // The balance is shown in points and in euros, at 100 points to a euro.
        assertEquals("Available balance ${formatNumber(maria)} pts = €${formatNumber(maria / 100.0)}", donations.binding.availableBalance.text.toString())
        donations.binding.fiveEuro.performClick()
        donations.binding.donationConfirmButton.performClick()
        // Done leads back to Home, and Screen.home waits for it before the balances are compared.
        Screen.waitFor<DonationCompleteFragment>(main).binding.fragmentDonationSucceedBtnDone.performClick()
        Screen.home(main)
        // The five-euro preset donates 500 points.
        assertEquals(bank + 500, points("cust-foodbank"))
        assertEquals(maria - 500, points("cust-maria"))

        donations = openDonations(main)
        // A typed 2.5 euros is 250 points, so the bank has gained 500 + 250 = 750 in all.
        donations.binding.fragmentDonationsInput.setText("2.5")
        donations.binding.donationConfirmButton.performClick()
        Screen.waitFor<DonationCompleteFragment>(main)
        assertEquals(bank + 750, points("cust-foodbank"))

        // Going back from the completion screen lands on donations, where the info button is.
        Screen.nav(main).popBackStack()
        Screen.waitFor<DonationsFragment>(main).binding.fragmentDonationsInfo.performClick()
        val info = Screen.waitFor<DonationsInfoFragment>(main)
        // The info text is loaded into the WebView as data, so the test checks what was loaded.
        assertTrue(shadowOf(info.binding.donationsInfoWebview).lastLoadDataWithBaseURL.data.contains(main.getString(R.string.donations_info)))
    }

    @Test
    fun donationBeyondTheBalanceOrWithoutAnAmountIsRefused() {
        val main = Screen.startMain("anna@example.com", "Lava2024!")
        val donations = openDonations(main)
        // Send requests are counted before the attempts; a refused donation must not add one.
        val sends = state.requests.count { it.startsWith("POST /api/PointBalance/send") }
        // Each refusal must show both the title and the description.
        val refusal = listOf(main.getString(R.string.insufficient_amount), main.getString(R.string.insufficient_amount_description))
        // Nothing chosen yet, then 3 euro (300 points, more than Anna's 150), then a typed "." that is no amount.
        donations.binding.donationConfirmButton.performClick()
        Screen.dialogWith(*refusal.toTypedArray()).dismiss()
        donations.binding.threeEuro.performClick()
        donations.binding.donationConfirmButton.performClick()
        Screen.dialogWith(*refusal.toTypedArray()).dismiss()
        donations.binding.fragmentDonationsInput.setText(".")
        donations.binding.donationConfirmButton.performClick()
        // The last refusal is left open; the wait that follows gives any request time to arrive
        // before the count is checked.
        Screen.dialogWith(*refusal.toTypedArray())
        AppDriver.waitUntil(300) { false }
        assertEquals(sends, state.requests.count { it.startsWith("POST /api/PointBalance/send") })
    }

    @Test
    fun aRefusedDonationCanBeSentAgain() {
        // A fresh customer with 1000 points, so the test can change this customer's balance
        // without affecting other tests' customers.
        val giver = AppDriver.newCustomer("giver", points = 1000)
        val main = Screen.startMain("giver@test.example", "Secret123")
        val donations = openDonations(main)
        // The points are spent elsewhere after the balance loaded, so the server refuses the donation.
        giver.addProperty("points", 100)
        donations.binding.fiveEuro.performClick()
        donations.binding.donationConfirmButton.performClick()
        Screen.dialogWith("Not enough points").dismiss()
        // The balance is restored so that the second attempt can succeed.
        giver.addProperty("points", 1000)
        // The confirm button must be usable again after the server's refusal.
        assertTrue(donations.binding.donationConfirmButton.isEnabled)
        donations.binding.donationConfirmButton.performClick()
        Screen.waitFor<DonationCompleteFragment>(main)
        // 1000 - 500 = 500 after the accepted donation.
        assertEquals(500, points(giver["id"].asString))
    }

    @Test
    fun referralScreenShowsTheCodeAndSharesTheMessage() {
        val main = Screen.startMain("maria@example.com", "Secret123")
        Screen.tab(main, R.id.moreFragment)
        Screen.waitFor<MoreFragment>(main).binding.screenMoreInviteFriend.performClick()
        val invite = Screen.waitFor<InviteFriendFragmentNew>(main)
        // Both the enabled button and the description text are needed before the screen is read.
        AppDriver.waitUntil { invite.binding.fragmentInviteFriendsNewShareButton.isEnabled && invite.binding.fragmentInviteFriendsNewLayoutDescr.text.isNotEmpty() }
        assertEquals("MARIA017", invite.binding.fragmentInviteFriendsNewCodeText.text.toString())
        // The description comes from the scheme field ReferralMessage on the server.
        assertEquals(state.schemeField("ReferralMessage").get("value").asString, invite.binding.fragmentInviteFriendsNewLayoutDescr.text.toString())

        invite.binding.fragmentInviteFriendsNewShareButton.performClick()
        val message = "Join Lava Rewards with my code MARIA017: https://lava.example/join?referral=MARIA017"
        // The share opens a chooser; any other activity started before it is skipped.
        val chooser = Screen.started(main, Intent.ACTION_CHOOSER)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(message, share.getStringExtra(Intent.EXTRA_TEXT))
        val clipboard = main.getSystemService(android.content.ClipboardManager::class.java)
        // The same message is also copied to the clipboard.
        assertEquals(message, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun smsInviteListsNonMembersAndOpensAnSmsWithTheReferralText() {
        // Anna is a member, so only Paul and Rita can be invited.
        PhoneBook.install("Anna Vella" to "+356 7955 5111", "Paul Grech" to "79000999", "Rita Zammit" to "21234567")
        val main = Screen.startMain("maria@example.com", "Secret123")
        openSend(main).binding.fragmentHomeSendInviteFriendBtn.performClick()
        val invite = Screen.waitFor<InviteFriendFragment>(main)
        AppDriver.waitUntil { invite.binding.fragmentInvitefriendRv.adapter != null }
        assertEquals(listOf("Paul Grech", "Rita Zammit"), names(invite.binding.fragmentInvitefriendRv, R.id.item_invitefriend_title))
        // Lower-case "rit" narrows the list to Rita alone.
        invite.binding.fragmentInvitefriendSearchview.setText("rit")
        Screen.rows(invite.binding.fragmentInvitefriendRv).single().performClick()
        val sms = Screen.started(main, Intent.ACTION_VIEW)
        // The SMS is opened by a view intent whose uri carries the chosen number.
        assertEquals("sms:21234567", sms.dataString)
        assertEquals("You have been invited to join Sample Club. Insert this code MARIA017 when signing up on the app or visit " +
            "https://lava.example/join?referral=MARIA017", sms.getStringExtra("sms_body"))
    }

    /**
     * Email invites are reached from the send screen's invite button and then the email option.
     */
    private fun openEmailInvites(main: MainActivity): InviteFriendEmailFragment {
        openSend(main).binding.fragmentHomeSendInviteFriendBtn.performClick()
        Screen.waitFor<InviteFriendFragment>(main).binding.fragmentInvitefriendEmail.performClick()
        return Screen.waitFor(main)
    }

    @Test
    fun emailInvitesToTwoAddressesAreRecorded() {
        PhoneBook.install("Paul Grech" to "79000999")
        val main = Screen.startMain("maria@example.com", "Secret123")
        val email = openEmailInvites(main)
        email.binding.layoutInvitefriendsEmailFirst.setText("paul@example.com")
        // Adding a field puts a second EditText at index 1 of the holder.
        email.binding.layoutInvitefriendsEmailAdd.performClick()
        (email.binding.layoutInvitefriendsEmailHolder.getChildAt(1) as android.widget.EditText).setText("rita@example.com")
        email.binding.layoutInvitefriendsEmailInvite.performClick()
        // Rita is recorded last, so the test waits for her before reading the success dialog.
        AppDriver.waitUntil { state.invites.any { it.get("email").asString == "rita@example.com" } }
        // The dialog must show the success title and the count of invitations sent.
        Screen.dialogWith(main.getString(R.string.succeed), "Your 2 invitations were sent")
        val sent = state.invites.filter { it.get("email").asString in setOf("paul@example.com", "rita@example.com") }
        // Both invitations record the sender and the sender's referral code.
        assertEquals(listOf("cust-maria", "cust-maria"), sent.map { it.get("customerId").asString })
        assertEquals(listOf("MARIA017", "MARIA017"), sent.map { it.get("referralCode").asString })
    }

    @Test
    fun emailInviteNeedsAnAddressAndRefusesAnInvalidOne() {
        PhoneBook.install("Paul Grech" to "79000999")
        val main = Screen.startMain("anna@example.com", "Lava2024!")
        val email = openEmailInvites(main)
        val invites = state.invites.size
        val invite = email.binding.layoutInvitefriendsEmailInvite
        // With no address, the invite button is disabled.
        assertFalse(invite.isEnabled)
        email.binding.layoutInvitefriendsEmailFirst.setText("paul.example.com")
        // An invalid address alone leaves the button disabled.
        assertFalse(invite.isEnabled)
        // Ten fields at most: the add button goes after the ninth added one.
        repeat(9) { email.binding.layoutInvitefriendsEmailAdd.performClick() }
        assertEquals(10, email.binding.layoutInvitefriendsEmailHolder.childCount)
        assertEquals(View.GONE, email.binding.layoutInvitefriendsEmailAdd.visibility)
        (email.binding.layoutInvitefriendsEmailHolder.getChildAt(1) as android.widget.EditText).setText("rita@example.com")
        // One valid address is enough to enable the button, even with an invalid one in the first
        // field.
        assertTrue(invite.isEnabled)
        invite.performClick()
        // The invalid address is named in the refusal, and nothing is recorded on the server.
        Screen.dialogWith("Not an e-mail: paul.example.com")
        assertEquals(invites, state.invites.size)
    }
}
