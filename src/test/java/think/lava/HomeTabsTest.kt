/*
 * Drives the program from a logged-in start through home, its Activity and Alerts tabs, the
 * statement and phone verification against the stub server, then reads the rendered views. Each
 * test first seeds the shared server state with JSON records for a fresh customer: transactions,
 * linked alerts, or an unverified number. Helpers then start a MainActivity, wait until home is
 * the current screen, and find home's child pages by type. They also find list rows by their text
 * and the newest popup or dialog by polling. Request counts are read before an action and compared
 * after, because the request log also holds earlier calls.
 */
package think.lava

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.StubState
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_main.screen_home.HomeFragment
import think.lava.ui.screen_main.screen_home_activity.HomeStatementFragment
import think.lava.ui.screen_main.screen_home_alerts.HomeAlertsFragment
import think.lava.ui.screen_main.screen_statements.StatementFragment
import think.lava.ui.screen_main.screen_verify_phone_number_confirm.VerifyPhoneNumberConfirmFragment
import think.lava.utils.web_view.WebViewActivity

/** Home's Activity and Alerts tabs, the full statement and phone verification, from the program's start against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class HomeTabsTest {
    /**
     * Read through a getter, so each use asks the server for its state at that moment instead of
     * keeping a reference.
     */
    private val state get() = AppDriver.server.state()

    /**
     * mapOf keeps the last value for a repeated key, so a field passed later in the pairs replaces
     * an earlier default with the same name.
     */
    private fun record(vararg pairs: Pair<String, Any?>): JsonObject = Gson().toJsonTree(mapOf(*pairs)).asJsonObject

    /**
     * For 1 day this is 24 hours plus 60 seconds before now, formatted by StubState.iso; 0 gives
     * one minute ago.
     */
    private fun daysAgo(days: Long) = StubState.iso(Instant.now().minus(Duration.ofDays(days)).minusSeconds(60))

    /**
     * Uses the same moment for transaction and creation date, and an id made from System.nanoTime.
     * The caller's fields come after the defaults, so any of them can replace a default.
     */
    private fun addTransaction(customer: JsonObject, daysAgo: Long, vararg fields: Pair<String, Any?>) =
        state.transactions.add(record("id" to "tx-" + System.nanoTime(), "customerId" to customer.get("id").asString,
            "transactionDate" to daysAgo(daysAgo), "createdDate" to daysAgo(daysAgo), *fields))

    /**
     * The link record gets its own id, separate from alertId, with status 0 and not deleted. A
     * push in the Alerts test has to carry this link id, not the alertId.
     */
    private fun linkAlert(customer: JsonObject, alertId: String, daysAgo: Long) =
        state.alertsLinked.add(record("id" to "al-" + System.nanoTime(), "alertId" to alertId,
            "customerId" to customer.get("id").asString, "status" to 0, "isDeleted" to false, "createdDate" to daysAgo(daysAgo)))

    /** Stores the login of [customer] and starts the program; it lands on home, the start destination. */
    private fun startAt(customer: JsonObject, extras: Intent? = null): MainActivity {
        val main = AppDriver.startLoggedIn(customer.get("email").asString, "Secret123", extras)
        // Callers cast the current screen to HomeFragment straight away, so this wait has to come
        // first.
        AppDriver.waitUntil { AppDriver.screen(main) is HomeFragment }
        return main
    }

    /**
     * Searches only home's child fragments for the first one of type T. The result is null while
     * home is not the current screen or the page has not been created yet.
     */
    private inline fun <reified T : Fragment> page(main: MainActivity): T? =
        (AppDriver.screen(main) as? HomeFragment)?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    private fun activityTab(main: MainActivity): HomeStatementFragment {
        // A missing page, binding or adapter counts as 0 items, so the wait keeps polling instead
        // of failing on null.
        AppDriver.waitUntil { (page<HomeStatementFragment>(main)?.binding?.fragmentHomeActivityRecycler?.adapter?.itemCount ?: 0) > 0 }
        return page(main)!!
    }

    /** The row of [recycler] that shows [text]. */
    private fun row(recycler: RecyclerView, text: String): View =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { text in AppDriver.texts(it) }

    private fun popupTexts(main: MainActivity): List<String> {
        // Reads the last popup, so when one popup opens over another, the newest is the one
        // checked.
        AppDriver.waitUntil { AppDriver.popups(main).isNotEmpty() }
        return AppDriver.texts(AppDriver.popups(main).last())
    }

    private fun dialogTexts(): List<String> {
        // Texts come from the dialog window's decor view, so titles, message and button labels are
        // all included.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /**
     * For example "GET /api/Alert/alert-double" counts every logged fetch of that path, whichever
     * test or start made it.
     */
    private fun requests(prefix: String) = state.requests.count { it.startsWith(prefix) }

    @Test
    fun activityTabShowsBannersAlertsAndTransactionsAndOpensThem() {
        // Transactions dated 1 to 4 days back: a purchase at an outlet, points received, points
        // sent, and a split purchase. Two alerts are added as well. The customer is made without
        // verified = false, and the test checks that no verify alert shows.
        val tina = AppDriver.newCustomer("tina")
        addTransaction(tina, 1, "transactionType" to 0, "monetaryValue" to 24.5, "pointValue" to 490, "outletId" to "outlet-cafe-valletta", "description" to "Lunch")
        addTransaction(tina, 2, "transactionType" to 1, "monetaryValue" to 1.5, "pointValue" to 150, "isSend" to true, "sourceCustomerId" to "cust-john", "description" to "Points received")
        addTransaction(tina, 3, "transactionType" to 2, "monetaryValue" to 1.0, "pointValue" to -100, "isSend" to true, "targetCustomerId" to "cust-john", "description" to "Points sent")
        addTransaction(tina, 4, "transactionType" to 0, "monetaryValue" to 80.0, "pointValue" to 1200, "outletId" to "outlet-style-sliema", "isSplit" to true,
            "splittedBetween" to listOf(mapOf("customerId" to "cust-john", "pointsFromSplit" to 200, "monetaryFromSplit" to 2.0)), "description" to "Jacket")
        linkAlert(tina, "alert-welcome", 30)
        linkAlert(tina, "alert-double", 2)
        val main = startAt(tina)
        val tab = activityTab(main)
        val texts = AppDriver.texts(tab.requireView())
        // Spent at an outlet: money with type, plus points; received: name and plus points, no money; sent: minus points.
        assertTrue(texts.toString(), texts.containsAll(listOf("Cafe Lava Valletta", "€24.50 Spent", "+490")))
        assertTrue(texts.toString(), texts.containsAll(listOf("John Camilleri", "+150", "€1.00 Sent", "-100")))
        assertFalse(texts.toString(), texts.contains("€1.50 Received"))
        // Points are grouped by thousands, so 1200 points show as +1,200.
        assertTrue(texts.toString(), texts.containsAll(listOf("Style Street Sliema", "€80.00 Split", "+1,200")))
        assertTrue(texts.containsAll(listOf("Welcome to Lava Rewards", "Double points weekend", "Show statement")))
        assertFalse(texts.contains("Verify your phone number"))
        // Banners valid today (the stub also holds an expired one).
        AppDriver.waitUntil { tab.binding.fragmentWalletSchemeDetailsRecyclerBanners.adapter?.itemCount == 2 }
        // Checked again after the wait, so the test fails here if the count never reached 2.
        assertEquals(2, tab.binding.fragmentWalletSchemeDetailsRecyclerBanners.adapter!!.itemCount)

        // A transaction opens its popup.
        row(tab.binding.fragmentHomeActivityRecycler, "€1.00 Sent").performClick()
        // The popup shows points without a sign: the sent transaction's -100 appears as 100.
        assertTrue(popupTexts(main).containsAll(listOf("John Camilleri", "Sent", "€1.00", "100", "Points sent")))
        // A banner opens its page in the web view.
        tab.binding.fragmentWalletSchemeDetailsRecyclerBanners.getChildAt(0).performClick()
        // The banner tap starts another activity. next returns it, and its url extra must equal
        // the banner's link held by the stub.
        val web = AppDriver.next(main)
        assertTrue(web is WebViewActivity)
        assertEquals("https://lava.example/summer", web.intent.getStringExtra("url"))
        // The last row opens the statement.
        row(tab.binding.fragmentHomeActivityRecycler, "Show statement").findViewById<View>(R.id.item_statement_show_button)!!.performClick()
        // Waits for the navigation to the statement screen that the button tap triggers.
        AppDriver.waitUntil { AppDriver.screen(main) is StatementFragment }
        assertTrue(AppDriver.screen(main) is StatementFragment)
    }

    @Test
    fun alertsTabListsAlertsShowsDetailsAndOpensThePushedOne() {
        // Two alerts, linked 30 and 2 days back; the tab must list exactly these two.
        val alma = AppDriver.newCustomer("alma")
        linkAlert(alma, "alert-welcome", 30)
        linkAlert(alma, "alert-double", 2)
        val main = startAt(alma)
        (AppDriver.screen(main) as HomeFragment).binding.fragmentHomeTabAlertsLayout.performClick()
        // The click on the tab header creates the alerts page; the wait holds until its list has
        // exactly 2 items.
        AppDriver.waitUntil { page<HomeAlertsFragment>(main)?.binding?.fragmentHomeAlertsRecycler?.adapter?.itemCount == 2 }
        val alerts = page<HomeAlertsFragment>(main)!!.binding.fragmentHomeAlertsRecycler
        assertTrue(AppDriver.texts(alerts).containsAll(listOf("Welcome to Lava Rewards", "Double points weekend")))
        row(alerts, "Double points weekend").performClick()
        assertTrue(popupTexts(main).containsAll(listOf("Double points weekend", "Earn double points on everything at Cafe Lava this weekend.")))

        // A push for an alert (its linked id, as listed) opens the alerts tab with that alert shown.
        val linkId = state.alertsLinked.last { it.get("customerId").asString == alma.get("id").asString }.get("id").asString
        // A second start of the program, this time with a type and id in the launch intent, as a
        // push would deliver them.
        val pushed = startAt(alma, Intent().putExtra("type", "alerts").putExtra("id", linkId))
        assertTrue(popupTexts(pushed).contains("Earn double points on everything at Cafe Lava this weekend."))
        // Page index 1 of home's pager is the Alerts tab, so the push has switched tabs as well as
        // opening the popup.
        assertEquals(1, (AppDriver.screen(pushed) as HomeFragment).binding.fragmentHomeViewpager.currentItem)
    }

    @Test
    fun pushedAlertMissingFromTheListIsFetchedById() {
        // Only the welcome alert is linked, so the pushed id matches no listed entry and has to be
        // fetched.
        val olga = AppDriver.newCustomer("olga")
        linkAlert(olga, "alert-welcome", 30)
        // Baseline count before the start; the assertion below expects exactly one more fetch.
        val fetches = requests("GET /api/Alert/alert-double")
        val main = startAt(olga, Intent().putExtra("type", "alerts").putExtra("id", "alert-double"))
        assertTrue(popupTexts(main).containsAll(listOf("Double points weekend", "Earn double points on everything at Cafe Lava this weekend.")))
        assertEquals(fetches + 1, requests("GET /api/Alert/alert-double"))
        // The pushed id is used once: the next start shows no alert.
        val again = startAt(olga)
        // The condition never holds, so this waits out its whole budget, giving a pushed alert
        // time to appear before the check that none did.
        AppDriver.waitUntil(1500) { false }
        assertTrue(AppDriver.popups(again).isEmpty())
    }

    @Test
    fun transactionTapOpensTheSplitOfferSplitDetailsOrPlainDetailsByType() {
        val sara = AppDriver.newCustomer("sara")
        addTransaction(sara, 1, "transactionType" to 0, "monetaryValue" to 24.5, "pointValue" to 490, "outletId" to "outlet-cafe-valletta")
        addTransaction(sara, 2, "transactionType" to 0, "monetaryValue" to 80.0, "pointValue" to 1200, "outletId" to "outlet-style-sliema", "isSplit" to true,
            "splittedBetween" to listOf(mapOf("customerId" to "cust-john", "pointsFromSplit" to 200, "monetaryFromSplit" to 2.0)))
        // Type 3 with negative points is the redemption case checked below.
        addTransaction(sara, 3, "transactionType" to 3, "monetaryValue" to 5.0, "pointValue" to -500, "outletId" to "outlet-cafe-sliema")
        val main = startAt(sara)
        val rows = activityTab(main).binding.fragmentHomeActivityRecycler
        // A redemption is shown with minus points and its money, in the redeemed style.
        assertTrue(AppDriver.texts(rows).containsAll(listOf("€5.00 Redeemed", "-500")))

        // An unsplit purchase offers to split its points.
        row(rows, "€24.50 Spent").performClick()
        assertTrue(popupTexts(main).containsAll(listOf("Cafe Lava Valletta", "Spent", "€24.50", "490", "Valletta")))
        // The split button shows only for the unsplit purchase; the redemption popup at the end
        // has no such view at all.
        assertTrue(AppDriver.popups(main).last().findViewById<View>(R.id.transaction_split_button)!!.isShown)
        AppDriver.popups(main).last().findViewById<View>(R.id.transaction_split_close_btn)!!.performClick()
        // The popup must be gone before the next row is tapped, otherwise popupTexts would read
        // the old one.
        AppDriver.waitUntil { AppDriver.popups(main).isEmpty() }
        // A split purchase shows whom it was split with.
        row(rows, "€80.00 Split").performClick()
        assertTrue(popupTexts(main).containsAll(listOf("Style Street Sliema", "John Camilleri", "€2.00")))
        AppDriver.popups(main).last().findViewById<View>(R.id.transaction_splitted_close_btn)!!.performClick()
        AppDriver.waitUntil { AppDriver.popups(main).isEmpty() }
        // A redemption shows its plain details.
        row(rows, "€5.00 Redeemed").performClick()
        assertTrue(popupTexts(main).containsAll(listOf("Cafe Lava Sliema", "Redeemed", "€5.00", "500")))
        // findViewById returns null because the redemption popup's layout has no split button.
        assertTrue(AppDriver.popups(main).last().findViewById<View>(R.id.transaction_split_button) == null)
    }

    @Test
    fun statementPagesThroughTheTransactionsAndShowsEarnedAndSaved() {
        val stan = AppDriver.newCustomer("stan")
        // 23 purchases of €10 with 100 points each, dated 1 to 23 days back, plus 2 redemptions of
        // €5 dated 24 and 25 days back, make 25 rows.
        for (day in 1L..23L) addTransaction(stan, day, "transactionType" to 0, "monetaryValue" to 10.0, "pointValue" to 100, "outletId" to "outlet-cafe-valletta")
        for (day in 24L..25L) addTransaction(stan, day, "transactionType" to 3, "monetaryValue" to 5.0, "pointValue" to -500, "outletId" to "outlet-cafe-sliema")
        val main = startAt(stan)
        val tab = activityTab(main)
        row(tab.binding.fragmentHomeActivityRecycler, "Show statement").findViewById<View>(R.id.item_statement_show_button)!!.performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is StatementFragment }
        val statement = (AppDriver.screen(main) as StatementFragment).binding
        val list = statement.fragmentStatementRecycler
        AppDriver.waitUntil {
            // Scrolls to the last loaded row on every check, which makes the statement ask for the
            // next page (the following test counts those requests), until all 25 rows are in.
            list.adapter?.itemCount?.let { list.scrollToPosition(it - 1) }
            list.adapter?.itemCount == 25
        }
        assertEquals(25, list.adapter!!.itemCount)
        // Newest first: the last row is the oldest redemption.
        fun last() = AppDriver.texts(list.getChildAt(list.childCount - 1))
        // A row only exists once it is laid out, so the scroll is repeated until the last child
        // shows the oldest redemption.
        AppDriver.waitUntil { list.scrollToPosition(24); last().contains("€5.00 Redeemed") }
        assertTrue(last().contains("€5.00 Redeemed"))
        AppDriver.waitUntil { statement.fragmentStatementAmountSavedQuantity.text.isNotEmpty() }
        // Earned €23.00 over 23 purchases is €1.00 each; saved €10.00 is the 2 redemptions of
        // €5.00 each.
        assertEquals("€23.00", statement.fragmentStatementAmountEarnedTotal.text.toString())
        assertEquals("23 Transactions", statement.fragmentStatementAmountEarnedQuantity.text.toString())
        assertEquals("€10.00", statement.fragmentStatementAmountSavedTotal.text.toString())
        assertEquals("2 Redemptions", statement.fragmentStatementAmountSavedQuantity.text.toString())
    }

    @Test
    fun statementStopsAfterTheEmptyPageFollowingAFullOne() {
        val fay = AppDriver.newCustomer("fay")
        // Ten transactions fill the first page, so page 2 comes back empty. The statement must ask
        // for page 2 exactly once and never for page 3.
        for (day in 1L..10L) addTransaction(fay, day, "transactionType" to 0, "monetaryValue" to 10.0, "pointValue" to 100, "outletId" to "outlet-cafe-valletta")
        val main = startAt(fay)
        row(activityTab(main).binding.fragmentHomeActivityRecycler, "Show statement").findViewById<View>(R.id.item_statement_show_button)!!.performClick()
        // The trailing & keeps page=1 from also matching page=10 and the like.
        val pages = { n: Int -> requests("GET /api/Transaction?page=$n&") }
        // Baselines are taken before the statement screen has loaded, so later loads count against
        // them.
        val (second, third) = pages(2) to pages(3)
        AppDriver.waitUntil { AppDriver.screen(main) is StatementFragment }
        val list = (AppDriver.screen(main) as StatementFragment).binding.fragmentStatementRecycler
        // Keeps scrolling to the end until page 2 has been requested once more.
        AppDriver.waitUntil { list.adapter?.itemCount?.let { list.scrollToPosition(it - 1) }; pages(2) > second }
        // Keeps scrolling for the whole budget without a condition, giving a page 3 request every
        // chance to happen before the counts are checked.
        AppDriver.waitUntil(1500) { list.adapter?.itemCount?.let { list.scrollToPosition(it - 1) }; false }
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals(second + 1, pages(2))
        assertEquals(third, pages(3))
    }

    @Test
    fun verifyAlertOpensTheScreenAndTheStubsPinVerifiesTheNumber() {
        // verified = false puts the verify alert into the favorites list of the Activity tab.
        val vera = AppDriver.newCustomer("vera", verified = false)
        val main = startAt(vera)
        val tab = activityTab(main)
        AppDriver.waitUntil { tab.binding.fragmentHomeActivityRecyclerFavorites.childCount > 0 }
        row(tab.binding.fragmentHomeActivityRecyclerFavorites, "Verify your phone number").performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is VerifyPhoneNumberConfirmFragment }
        val screen = (AppDriver.screen(main) as VerifyPhoneNumberConfirmFragment).binding
        // The screen shows the number with this prefix in front of the stored mobile number.
        val phone = "+356" + vera.get("mobileNumber").asString
        assertTrue(AppDriver.texts(screen.root).contains("Sent to $phone"))
        // The screen asks for a pin as it opens; the wait holds until the server has recorded one
        // for this customer.
        AppDriver.waitUntil { pinOf(vera) != null }

        type(screen, pinOf(vera)!!)
        screen.fragmentConfirmNumberButtonSend.performClick()
        assertTrue(dialogTexts().containsAll(listOf("Done", "Verification completed")))
        // Reads the flag from the record newCustomer returned; the assertion relies on the
        // verification having set it there.
        assertTrue(vera.get("mobileNumberVerified").asBoolean)
        // OK goes back to home.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_alert_button_positive)!!.performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is HomeFragment }
        assertTrue(AppDriver.screen(main) is HomeFragment)
    }

    /**
     * The newest pin recorded for the customer, or null while none has been sent; after a resend,
     * the new pin is the one returned.
     */
    private fun pinOf(customer: JsonObject): String? =
        state.smsPins.lastOrNull { it.get("customerId").asString == customer.get("id").asString }?.get("pin")?.asString

    private fun type(screen: think.lava.databinding.FragmentVerifyPhoneNumberConfirmBinding, pin: String) {
        val fields = listOf(screen.fragmentConfirmCode0, screen.fragmentConfirmCode1, screen.fragmentConfirmCode2,
            screen.fragmentConfirmCode3, screen.fragmentConfirmCode4, screen.fragmentConfirmCode5)
        // Clears all six fields first, so a shorter pin leaves the remaining fields empty; a
        // 5-character pin leaves the sixth empty.
        fields.forEach { it.setText("") }
        pin.forEachIndexed { i, c -> fields[i].setText(c.toString()) }
    }

    /** Starts as a new customer with an unverified number and opens the verify screen from its alert; returns the customer and the screen. */
    private fun openVerifyScreen(name: String): Pair<JsonObject, think.lava.databinding.FragmentVerifyPhoneNumberConfirmBinding> {
        val customer = AppDriver.newCustomer(name, verified = false)
        val main = startAt(customer)
        val tab = activityTab(main)
        AppDriver.waitUntil { tab.binding.fragmentHomeActivityRecyclerFavorites.childCount > 0 }
        row(tab.binding.fragmentHomeActivityRecyclerFavorites, "Verify your phone number").performClick()
        // Both conditions must hold: the screen is shown and its pin has been recorded, so callers
        // can type the pin at once.
        AppDriver.waitUntil { AppDriver.screen(main) is VerifyPhoneNumberConfirmFragment && pinOf(customer) != null }
        return customer to (AppDriver.screen(main) as VerifyPhoneNumberConfirmFragment).binding
    }

    @Test
    fun pinIsSentOnlyWhenCompleteAndAWrongOneIsRefused() {
        val (wes, screen) = openVerifyScreen("wes")
        val pin = pinOf(wes)!!
        // Five digits leave the last field empty, so the send button stays disabled.
        type(screen, pin.take(5))
        assertFalse(screen.fragmentConfirmNumberButtonSend.isEnabled)
        // Adds one to each digit modulo 10, so every digit differs from the right pin; for example
        // 123459 becomes 234560.
        val wrong = pin.map { ((it - '0' + 1) % 10).toString() }.joinToString("")
        type(screen, wrong)
        assertTrue(screen.fragmentConfirmNumberButtonSend.isEnabled)
        screen.fragmentConfirmNumberButtonSend.performClick()
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("not valid", ignoreCase = true) || it == "Invalid verification code" })
        assertFalse(wes.get("mobileNumberVerified").asBoolean)
        // The screen stays shown after the refusal, and the number stays unverified.
        assertTrue(screen.root.isShown)
    }

    @Test
    fun resendAppearsWhenTheCountdownEndsAndAsksForANewPin() {
        val (rob, screen) = openVerifyScreen("rob")
        // Baseline before any resend; the pin sent when the screen opened is already counted.
        val sent = requests("POST /api/CustomerAuthSms/send-pin")
        assertEquals("You can resend the code in 60", screen.fragmentConfirmNumberResendTitle.text.toString())
        assertEquals(View.GONE, screen.fragmentConfirmNumberResend.visibility)
        // Advancing the main looper by 45 of the 60 seconds leaves 15 on the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45))
        assertEquals("You can resend the code in 15", screen.fragmentConfirmNumberResendTitle.text.toString())
        assertEquals(View.GONE, screen.fragmentConfirmNumberResend.visibility)
        // The remaining 15 seconds end the countdown, which swaps the title and shows the resend
        // link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals("I didn't receive a code", screen.fragmentConfirmNumberResendTitle.text.toString())
        assertEquals(View.VISIBLE, screen.fragmentConfirmNumberResend.visibility)

        // Kept by reference, so the checks below can tell that this exact record was removed, not
        // merely that a new one was added.
        val firstPin = state.smsPins.last { it.get("customerId").asString == rob.get("id").asString }
        screen.fragmentConfirmNumberResend.performClick()
        AppDriver.waitUntil { requests("POST /api/CustomerAuthSms/send-pin") > sent }
        // The old pin record is gone from the server's list, while pinOf still finds a new one.
        AppDriver.waitUntil { state.smsPins.none { it === firstPin } }
        assertEquals(sent + 1, requests("POST /api/CustomerAuthSms/send-pin"))
        assertTrue(state.smsPins.none { it === firstPin } && pinOf(rob) != null)
        // A resend starts the countdown again from 60 and hides the link.
        assertEquals("You can resend the code in 60", screen.fragmentConfirmNumberResendTitle.text.toString())
        assertEquals(View.GONE, screen.fragmentConfirmNumberResend.visibility)
    }
}
