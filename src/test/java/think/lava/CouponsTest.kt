/*
 * Runs the coupon features from a logged-in start against the AppDriver stub server. Before the
 * customer logs in, link() seeds the server's linked-coupon records and some tests add usage
 * records. Helpers open home's coupons tab, read only the list that is showing, and walk a coupon
 * through its details, the use confirmation and the barcode popup. Checks compare screen texts
 * with the server's request log and with the same record objects, which the server edits on use,
 * view or dismissal. Two tests store activations through the repository before start and drive the
 * countdown with the main looper's clock.
 */
package think.lava

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.StubState
import think.lava.databinding.FragmentCouponsListBinding
import think.lava.repository.LavaRepository
import think.lava.repository.data_models_ui.UiCoupon
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_main.screen_home.HomeFragment
import think.lava.ui.screen_main.screen_home.NewCouponDialogFragment
import think.lava.ui.screen_main.screen_home_coupons.CouponsListFragment
import think.lava.ui.screen_main.screen_home_coupons_details.CouponDetailsFragment

/** The coupons tab, coupon details and use, the activated coupons on home and the new-coupon prompt, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class CouponsTest {
    /**
     * Read afresh on every access, so it follows records the server adds or edits during a test.
     */
    private val state get() = AppDriver.server.state()

    /**
     * Timestamp text from StubState.iso for now plus the offset; a negative offset gives a time in
     * the past.
     */
    private fun at(offset: Duration) = StubState.iso(Instant.now().plus(offset))

    /** Links coupon [couponId] to [customer]; returns the linked coupon's record. */
    private fun link(customer: JsonObject, couponId: String, usesLeft: Int, state: String = "OPENED",
                     to: Duration = Duration.ofDays(30)): JsonObject {
        // The id and the barcode both come from System.nanoTime, so repeated links in one test get
        // distinct values. The barcode is "31" plus the last eleven digits, zero-padded: 1234567
        // gives "3100001234567". Each link became valid ten days ago and ends at now plus to.
        val record = Gson().toJsonTree(mapOf("id" to "cl-" + System.nanoTime(), "couponId" to couponId,
            "customerId" to customer.get("id").asString, "usesLeft" to usesLeft, "favorite" to false, "rewardId" to "",
            "barCode" to "31" + (System.nanoTime() % 100_000_000_000L).toString().padStart(11, '0'),
            "from" to at(Duration.ofDays(-10)), "to" to at(to), "state" to state, "createdDate" to at(Duration.ofDays(-10)))).asJsonObject
        // this.state is needed because the state parameter shadows the property. Tests later read
        // the server's changes to usesLeft and state through the returned object.
        this.state.couponsLinked.add(record)
        return record
    }

    private fun startAt(customer: JsonObject): MainActivity {
        // Every customer logs in with the same password, and the wait lets the start settle on
        // home.
        val main = AppDriver.startLoggedIn(customer.get("email").asString, "Secret123")
        AppDriver.waitUntil { AppDriver.screen(main) is HomeFragment }
        return main
    }

    /**
     * Throws ClassCastException if home is not the current screen.
     */
    private fun home(main: MainActivity) = (AppDriver.screen(main) as HomeFragment).binding

    /**
     * The coupons list lives in a child fragment of home; the result is null when home is not
     * current or the page has not been created.
     */
    private fun couponsPage(main: MainActivity): FragmentCouponsListBinding? =
        (AppDriver.screen(main) as? HomeFragment)?.childFragmentManager?.fragments?.filterIsInstance<CouponsListFragment>()?.firstOrNull()?.binding

    /** Taps home's Coupons tab and waits for the available list. */
    private fun openCouponsTab(main: MainActivity): FragmentCouponsListBinding {
        home(main).fragmentHomeTabCouponLayout.performClick()
        // The page appears after the tab tap, and the wait ends once its recycler has an adapter.
        AppDriver.waitUntil { couponsPage(main)?.fragmentHomeCouponsRecycler?.adapter != null }
        return couponsPage(main)!!
    }

    /**
     * A hidden recycler reads as empty, so rows left in a list that is not showing never count.
     * Otherwise the result is the flattened texts of all attached rows.
     */
    private fun shown(recycler: RecyclerView): List<String> =
        if (!recycler.isShown) emptyList() else (0 until recycler.childCount).flatMap { AppDriver.texts(recycler.getChildAt(it)) }

    /**
     * Returns the first attached row showing the text and throws NoSuchElementException if none
     * does.
     */
    private fun row(recycler: RecyclerView, text: String): View =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { text in AppDriver.texts(it) }

    /**
     * Reads the texts of the latest dialog once it is showing, from its window's views.
     */
    private fun dialogTexts(): List<String> {
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /**
     * Reads the texts of the newest popup once at least one exists.
     */
    private fun popupTexts(main: MainActivity): List<String> {
        AppDriver.waitUntil { AppDriver.popups(main).isNotEmpty() }
        return AppDriver.texts(AppDriver.popups(main).last())
    }

    /** Opens the coupon titled [title] from the available list, uses it and confirms; returns with its barcode popup showing. */
    private fun useCoupon(main: MainActivity, title: String) {
        val page = openCouponsTab(main)
        // After a use the tab can open on the used list, so the available one is chosen first.
        if (!page.fragmentHomeCouponsRecycler.isShown) page.fragmentHomeCouponsAvailable.performClick()
        AppDriver.waitUntil { title in shown(page.fragmentHomeCouponsRecycler) }
        row(page.fragmentHomeCouponsRecycler, title).performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is CouponDetailsFragment }
        (AppDriver.screen(main) as CouponDetailsFragment).binding.fragmentCouponDetailsBtnUseCoupon.performClick()
        // The confirmation dialog must show both texts before its positive button is pressed.
        assertTrue(dialogTexts().containsAll(listOf("Activate this coupon?", "Use this coupon")))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_alert_button_positive)!!.performClick()
    }

    private fun closeBarcodePopup(main: MainActivity) {
        // The barcode popup's button closes it and brings back home.
        AppDriver.popups(main).last().findViewById<View>(R.id.layout_activate_coupon_dialog_new_button)!!.performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is HomeFragment }
    }

    /**
     * Counts usage records whose couponLinkedId is this link's id, whether seeded or added by a
     * use.
     */
    private fun usages(link: JsonObject) = state.couponUsages.count { it.get("couponLinkedId").asString == link.get("id").asString }

    /**
     * Formats in the system zone, matching the dates the screens print.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy, HH:mm").withZone(ZoneId.systemDefault())

    @Test
    fun availableListShowsValidCouponsWithUsesLeftAndUsedListShowsUses() {
        val cora = AppDriver.newCustomer("cora")
        // Two uses left and valid for 30 more days, so it is the only coupon shown as available.
        link(cora, "coupon-coffee", 2)
        // Ended yesterday, so it appears in neither list.
        link(cora, "coupon-style", 1, to = Duration.ofDays(-1))
        // No uses left; with the usage record below, it appears only in the used list.
        val usedUp = link(cora, "coupon-anywhere", 0)
        state.couponUsages.add(Gson().toJsonTree(mapOf("id" to "use-" + System.nanoTime(), "couponLinkedId" to usedUp.get("id").asString,
            "customerId" to cora.get("id").asString, "outletId" to "outlet-toys-mosta", "createdDate" to at(Duration.ofDays(-4)))).asJsonObject)
        val main = startAt(cora)
        val page = openCouponsTab(main)
        AppDriver.waitUntil { shown(page.fragmentHomeCouponsRecycler).isNotEmpty() }
        // Each available row gives its title and its uses text.
        assertEquals(setOf("Free Coffee", "Limited Uses (2 Available)"), shown(page.fragmentHomeCouponsRecycler).toSet())

        page.fragmentHomeCouponsUsedNew.performClick()
        AppDriver.waitUntil { shown(page.fragmentHomeUsedCouponsRecycler).isNotEmpty() }
        // The expected text is built from the seeded usage's date in the same format.
        val usedOn = "Used on " + dateFormat.format(Instant.parse(state.couponUsages.last().get("createdDate").asString))
        assertEquals(setOf("EUR 5 off anywhere", usedOn), shown(page.fragmentHomeUsedCouponsRecycler).toSet())
        assertFalse(page.fragmentHomeCouponsRecycler.isShown)
    }

    @Test
    fun usingACouponShowsItsBarcodeLowersItsUsesAndMovesItToTheUsedList() {
        val uma = AppDriver.newCustomer("uma")
        val coffee = link(uma, "coupon-coffee", 1)
        val main = startAt(uma)
        useCoupon(main, "Free Coffee")
        val barcode = coffee.get("barCode").asString
        // The popup shows the coupon's title and the barcode of its link record.
        assertTrue(popupTexts(main).containsAll(listOf("Free Coffee", barcode)))
        // Using the coupon looks up the barcode on the server, and the server records one usage.
        AppDriver.waitUntil { state.requests.any { it.startsWith("GET /api/BarCode/barcode?barcode=$barcode") } && usages(coffee) == 1 }
        assertTrue(state.requests.any { it.startsWith("GET /api/BarCode/barcode?barcode=$barcode") })
        // One use was left before and none is left now, read from the same record the server
        // edited.
        assertEquals(0, coffee.get("usesLeft").asInt)
        assertEquals(1, usages(coffee))

        // Closing goes back to home, where the coupons tab shows the used list; the used-up coupon has left the available one.
        closeBarcodePopup(main)
        val page = openCouponsTab(main)
        // After a use the tab opens on the used list.
        AppDriver.waitUntil { "Free Coffee" in shown(page.fragmentHomeUsedCouponsRecycler) }
        assertTrue(shown(page.fragmentHomeUsedCouponsRecycler).contains("Free Coffee"))
        page.fragmentHomeCouponsAvailable.performClick()
        // With the only coupon used up, the available list gives way to the empty text.
        AppDriver.waitUntil { page.fragmentHomeCouponsNoCouponsText.isShown }
        assertTrue(AppDriver.texts(page.root).contains("You currently have no coupons"))
        assertFalse(shown(page.fragmentHomeCouponsRecycler).contains("Free Coffee"))
    }

    @Test
    fun homeShowsTheActivatedCouponWithItsCountdownAndSeveralAsAList() {
        val hana = AppDriver.newCustomer("hana")
        // Three uses, so the coupon stays available after one use.
        link(hana, "coupon-coffee", 3)
        link(hana, "coupon-style", 1)
        val main = startAt(hana)
        useCoupon(main, "Free Coffee")
        closeBarcodePopup(main)
        // The timer text is filled after the layout shows, so the wait covers both.
        AppDriver.waitUntil { home(main).fragmentHomeOneCouponLayout.isShown && home(main).fragmentHomeOneCouponTimer.text.isNotEmpty() }
        assertEquals("Free Coffee", home(main).fragmentHomeOneCouponTitle.text.toString())
        // The pattern accepts any mm:ss from 14:00 to 15:59, and the text itself is the failure
        // message.
        assertTrue(home(main).fragmentHomeOneCouponTimer.text.toString(), home(main).fragmentHomeOneCouponTimer.text.matches(Regex("1[45]:[0-5][0-9]")))

        // A second activation switches home from the single layout to the multi one.
        useCoupon(main, "10% off at Style Street")
        closeBarcodePopup(main)
        AppDriver.waitUntil { home(main).fragmentHomeMultiCouponLayout.isShown }
        assertEquals("2 Activated coupons", home(main).fragmentHomeMultiCouponTitle.text.toString())
        assertFalse(home(main).fragmentHomeOneCouponLayout.isShown)
        home(main).fragmentHomeMultiCouponOpen.performClick()
        // The multi layout opens a popup that lists each activated coupon.
        val list = popupTexts(main)
        assertTrue(list.toString(), list.containsAll(listOf("Free Coffee", "10% off at Style Street")))
        // Each of the two entries shows its own timer.
        assertEquals(2, list.count { it.matches(Regex("1[45]:[0-5][0-9]")) })
    }

    @Test
    fun newCouponPromptOpensTheCouponsTabOrDismissesTheCoupons() {
        val nina = AppDriver.newCustomer("nina")
        // A DELIVERED link brings up the new-coupon prompt when home opens.
        val delivered = link(nina, "coupon-coffee", 1, state = "DELIVERED")
        val main = startAt(nina)
        assertTrue(dialogTexts().containsAll(listOf("You have a new coupon!", "Go to coupons", "Dismiss")))
        // The tab's new-coupon alert shows while the prompt is up.
        assertEquals(View.VISIBLE, home(main).fragmentHomeTabCouponNewAlert.visibility)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.newCouponDialogButton)!!.performClick()
        // The button moves the pager to page 2, the coupons tab, whose list holds the one coupon.
        AppDriver.waitUntil { home(main).fragmentHomeViewpager.currentItem == 2 && couponsPage(main)?.fragmentHomeCouponsRecycler?.childCount == 1 }
        assertEquals(2, home(main).fragmentHomeViewpager.currentItem)
        // Opening the delivered coupon marks it seen before its details show.
        row(couponsPage(main)!!.fragmentHomeCouponsRecycler, "Free Coffee").performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is CouponDetailsFragment }
        // The state change is sent for this link's id.
        assertTrue(state.requests.any { it.startsWith("PUT /api/CouponsLinked/State/" + delivered.get("id").asString) })
        // The server moved the same record out of DELIVERED.
        assertTrue(delivered.get("state").asString != "DELIVERED")

        // A second customer, with a fresh main activity, checks the other button.
        val dina = AppDriver.newCustomer("dina")
        val other = link(dina, "coupon-style", 1, state = "DELIVERED")
        val second = startAt(dina)
        assertTrue(dialogTexts().contains("You have a new coupon!"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.newCouponDialogDismiss)!!.performClick()
        // Dismiss marks the link DISMISSED on the server and hides the tab's alert.
        AppDriver.waitUntil { other.get("state").asString == "DISMISSED" && home(second).fragmentHomeTabCouponNewAlert.visibility != View.VISIBLE }
        assertEquals("DISMISSED", other.get("state").asString)
        assertTrue(home(second).fragmentHomeTabCouponNewAlert.visibility != View.VISIBLE)
        // The pager stays on page 0.
        assertEquals(0, home(second).fragmentHomeViewpager.currentItem)
    }

    /** A coupon activated on this phone earlier, kept until [redeemedTime] as the details screen leaves it. */
    private fun storeActivation(title: String, redeemedTime: Long) {
        // Built on a throwaway activity; the main activity reads stored activations when it
        // starts, so this runs before startAt.
        val repository = LavaRepository(Robolectric.buildActivity(Activity::class.java).setup().get())
        repository.addNewRedeemedCoupon(UiCoupon("cl-$title", null, title, "Limited Uses (1 Available)", 0, "", "", "", arrayListOf(),
            redeemedTime, "", "", null, null, "OPENED"))
    }

    /**
     * Turns "mm:ss" into whole seconds: "09:55" gives 9 * 60 + 55 = 595.
     */
    private fun seconds(timer: String) = timer.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    @Test
    fun activatedCouponCountsDownToItsEndAndAnEndedOneIsDropped() {
        // Its end passed a second ago.
        storeActivation("Ended coupon", System.currentTimeMillis() - 1_000)
        // Ends 600.5 seconds ahead.
        storeActivation("Running coupon", System.currentTimeMillis() + 10 * 60_000 + 500)
        val main = startAt(AppDriver.newCustomer("tim"))
        val timer = home(main).fragmentHomeOneCouponTimer
        AppDriver.waitUntil { home(main).fragmentHomeOneCouponLayout.isShown && timer.text.isNotEmpty() }
        // Only the running one is left: shown alone, with the whole seconds left as mm:ss.
        assertEquals("Running coupon", home(main).fragmentHomeOneCouponTitle.text.toString())
        assertFalse(home(main).fragmentHomeMultiCouponLayout.isShown)
        val start = seconds(timer.text.toString())
        // The whole seconds left start at 600 and may drop a few during startup, hence the range
        // 590 to 600.
        assertTrue(timer.text.toString(), start in 590..600)
        // Advances the main looper's clock by 60 seconds, running the timer's queued ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        // The timer is down by exactly 60, so each tick takes one second off.
        assertEquals(start - 60, seconds(timer.text.toString()))
        // Advancing the rest of the time brings the countdown to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(start - 60L))
        assertEquals("00:00", timer.text.toString())
        // The single-coupon layout is removed once the countdown reaches zero.
        assertEquals(View.GONE, home(main).fragmentHomeOneCouponLayout.visibility)
        // A fresh repository reads the stored list: the ended coupon is gone from storage, and the
        // running one is still kept.
        val stored = LavaRepository(Robolectric.buildActivity(Activity::class.java).setup().get()).getRedeemedCoupons()!!
        assertEquals(listOf("Running coupon"), stored.map { it.title })
    }

    @Test
    fun couponDetailsShowUsesDatesAndPlacesAndAUsedOneHasNoUse() {
        val cleo = AppDriver.newCustomer("cleo")
        // Three uses, valid for 30 days.
        val coffee = link(cleo, "coupon-coffee", 3)
        // A value of -1 uses left shows in the list as "Unlimited Uses".
        link(cleo, "coupon-anywhere", -1)
        // No uses left and a usage yesterday, so it appears in the used list only.
        val style = link(cleo, "coupon-style", 0)
        state.couponUsages.add(Gson().toJsonTree(mapOf("id" to "use-" + System.nanoTime(), "couponLinkedId" to style.get("id").asString,
            "customerId" to cleo.get("id").asString, "outletId" to "outlet-style-sliema", "createdDate" to at(Duration.ofDays(-1)))).asJsonObject)
        val main = startAt(cleo)
        var page = openCouponsTab(main)
        // Four texts: two available coupons, each with a title and a uses text.
        AppDriver.waitUntil { shown(page.fragmentHomeCouponsRecycler).size == 4 }
        assertTrue(shown(page.fragmentHomeCouponsRecycler).containsAll(listOf("Limited Uses (3 Available)", "Unlimited Uses")))

        row(page.fragmentHomeCouponsRecycler, "Free Coffee").performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is CouponDetailsFragment }
        var details = (AppDriver.screen(main) as CouponDetailsFragment).binding
        val from = dateFormat.format(Instant.parse(coffee.get("from").asString))
        val to = dateFormat.format(Instant.parse(coffee.get("to").asString))
        // Shows the start and end of validity, formatted like the used date.
        assertEquals("Offer valid from $from to $to", details.fragmentCouponDetailsTimeText.text.toString())
        // All of the coupon's outlets are joined with ", " in one text.
        assertEquals("Cafe Lava Valletta, Cafe Lava Sliema", AppDriver.texts(details.fragmentCouponDetailsLocationHolder).single())
        assertTrue(details.fragmentCouponDetailsBtnUseCoupon.isShown)
        details.fragmentCouponDetailsBack.performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is HomeFragment }

        page = openCouponsTab(main)
        AppDriver.waitUntil { "EUR 5 off anywhere" in shown(page.fragmentHomeCouponsRecycler) }
        row(page.fragmentHomeCouponsRecycler, "EUR 5 off anywhere").performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is CouponDetailsFragment }
        details = (AppDriver.screen(main) as CouponDetailsFragment).binding
        // A coupon with no listed outlets reads as available everywhere.
        assertEquals("Available everywhere", AppDriver.texts(details.fragmentCouponDetailsLocationHolder).single())
        details.fragmentCouponDetailsBack.performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is HomeFragment }

        // A used coupon opens with its use date and no way to use it.
        page = openCouponsTab(main)
        page.fragmentHomeCouponsUsedNew.performClick()
        AppDriver.waitUntil { "10% off at Style Street" in shown(page.fragmentHomeUsedCouponsRecycler) }
        row(page.fragmentHomeUsedCouponsRecycler, "10% off at Style Street").performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is CouponDetailsFragment }
        details = (AppDriver.screen(main) as CouponDetailsFragment).binding
        // A used coupon has no use button.
        assertFalse(details.fragmentCouponDetailsBtnUseCoupon.isShown)
        // Its time text shows the use date in place of the validity dates.
        assertTrue(details.fragmentCouponDetailsTimeText.text.startsWith("Used on "))
    }

    @Test
    fun theUsedListOpensOnceAfterAUseThenTheAvailableOneAgain() {
        val ugo = AppDriver.newCustomer("ugo")
        link(ugo, "coupon-coffee", 3)
        val main = startAt(ugo)
        useCoupon(main, "Free Coffee")
        closeBarcodePopup(main)
        var page = openCouponsTab(main)
        AppDriver.waitUntil { "Free Coffee" in shown(page.fragmentHomeUsedCouponsRecycler) }
        // The available list stays hidden while the used one is shown.
        assertFalse(page.fragmentHomeCouponsRecycler.isShown)
        // The coupon still has uses: the next visit to the tab opens on the available list.
        row(page.fragmentHomeUsedCouponsRecycler, "Free Coffee").performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is CouponDetailsFragment }
        (AppDriver.screen(main) as CouponDetailsFragment).binding.fragmentCouponDetailsBack.performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is HomeFragment }
        page = openCouponsTab(main)
        // Opening a coupon from the used list did not keep the tab on that list.
        AppDriver.waitUntil { "Limited Uses (2 Available)" in shown(page.fragmentHomeCouponsRecycler) }
        assertTrue(page.fragmentHomeCouponsRecycler.isShown)
        assertFalse(page.fragmentHomeUsedCouponsRecycler.isShown)
        // The activated coupon on home opens as an available one, though a used one was opened last.
        page.fragmentHomeCouponsUsedNew.performClick()
        AppDriver.waitUntil { "Free Coffee" in shown(page.fragmentHomeUsedCouponsRecycler) }
        row(page.fragmentHomeUsedCouponsRecycler, "Free Coffee").performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is CouponDetailsFragment }
        (AppDriver.screen(main) as CouponDetailsFragment).binding.fragmentCouponDetailsBack.performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is HomeFragment && home(main).fragmentHomeOneCouponLayout.isShown }
        home(main).fragmentHomeOneCouponLayout.performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is CouponDetailsFragment }
        assertTrue((AppDriver.screen(main) as CouponDetailsFragment).binding.fragmentCouponDetailsBtnUseCoupon.isShown)
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp")
    fun theAvailableListLoadsTheNextPageAtTheBottom() {
        val pia = AppDriver.newCustomer("pia")
        // Twelve links, each a separate record with one use.
        repeat(12) { link(pia, "coupon-coffee", 1) }
        val main = startAt(pia)
        val page = openCouponsTab(main)
        // The first load stops at ten items.
        AppDriver.waitUntil { page.fragmentHomeCouponsRecycler.adapter?.itemCount == 10 }
        assertEquals(10, page.fragmentHomeCouponsRecycler.adapter!!.itemCount)
        // The list scrolls inside this container, so the container is what gets scrolled.
        val scroll = page.fragmentHomeCouponsScrollLayout
        AppDriver.waitUntil {
            // The largest scroll offset is the child's height less the visible height, and the
            // scroll repeats on each check until the next page arrives.
            scroll.scrollTo(0, scroll.getChildAt(0).height - scroll.height)
            // A phone reports the scroll to the tree's scroll listeners when it draws the next frame; Robolectric draws none.
            org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(scroll.viewTreeObserver, "dispatchOnScrollChanged")
            // Ten items plus the remaining two.
            page.fragmentHomeCouponsRecycler.adapter!!.itemCount == 12
        }
        assertEquals(12, page.fragmentHomeCouponsRecycler.adapter!!.itemCount)
        // Leaving the list takes its paging listener off the window, which outlives the list's views.
        row(page.fragmentHomeCouponsRecycler, "Free Coffee").performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is CouponDetailsFragment }
        // Reads the observer's private listener list; it is null when no listener was ever added,
        // which counts as 0.
        val listeners = org.robolectric.util.ReflectionHelpers.getField<Any?>(main.window.decorView.viewTreeObserver, "mOnScrollChangedListeners")
        assertEquals(0, listeners?.let { org.robolectric.util.ReflectionHelpers.callInstanceMethod<Int>(it, "size") } ?: 0)
    }
}
