/*
 * Drives the logged-in main screen under Robolectric through AppDriver, which starts the app
 * against a stub server whose state the tests read and change. Each test starts MainActivity with
 * a stored login through startMain, which blocks until home binds its three balance cards. It then
 * acts on real views: bottom navigation items, the barcode popup, connectivity broadcasts and push
 * messages. Expected figures come from the stub's state (customers, scheme fields, request log),
 * so each assertion compares the screen with the server's data. waitUntil serves both as a wait
 * for a condition and, with a predicate that is never true, as a fixed pause.
 */
package think.lava

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import mt.think.loyalebasicapp.utils.formatMoney
import mt.think.loyalebasicapp.utils.formatNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWindowManagerImpl
import think.lava.databinding.ItemHomeBalanceBinding
import think.lava.ui.offline_activity.OfflineActivity
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_main.screen_home.HomeBalanceRecycler
import think.lava.ui.screen_main.screen_home.HomeFragment
import think.lava.utils.LINK_PLAYMARKET
import think.lava.utils.LavaFirebaseMessagingService
import java.util.Locale

/** The main screen after a login: bottom navigation, home dashboard, barcode card, offline screen, push messages. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    /**
     * A getter, so each access returns the application of the test that is running, not one
     * captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the program with a stored login of [email] and waits until home shows the balance cards. */
    private fun startMain(email: String, password: String): MainActivity {
        val main = AppDriver.startLoggedIn(email, password)
        // check turns a timed-out wait into an IllegalStateException whose message lists the
        // visible texts, so a failed start shows which screen was reached. Three is the count of
        // balance, earned and saved cards.
        check(AppDriver.waitUntil { cards(main).size == 3 }) { "home showed no balance: ${AppDriver.texts(main)}" }
        return main
    }

    /**
     * Null until the controller has a destination. The tests compare it with nav graph ids, which
     * double as the bottom navigation item ids.
     */
    private fun destination(main: MainActivity) = Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination?.id

    /**
     * HomeFragment lives in the NavHostFragment's child manager, not the activity's, so the lookup
     * goes one level down. It yields null while another tab is shown.
     */
    private fun home(main: MainActivity): HomeFragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<HomeFragment>().firstOrNull()

    private fun tap(main: MainActivity, itemId: Int) {
        // Clicks the item's view inside the bar, as a finger would, rather than setting the
        // selection.
        main.binding!!.activityMainBottomNavigation.findViewById<View>(itemId)!!.performClick()
        // The predicate is never true, so this waits out the full 300 timeout and lets the
        // navigation settle.
        AppDriver.waitUntil(300) { false }
    }

    /** Header, title and subtitle of each balance card as the list binds them. */
    private fun cards(main: MainActivity): List<List<String>> {
        // An empty list rather than a failure while home or its adapter is absent, which lets
        // startMain poll on the size.
        val recycler = home(main)?.binding?.fragmentHomeBalanceRecycler ?: return emptyList()
        val adapter = recycler.adapter as HomeBalanceRecycler? ?: return emptyList()
        // Each position gets a fresh holder bound off-screen, so the cards can be read even if the
        // RecyclerView has not laid them out.
        return (0 until adapter.itemCount).map {
            val holder = adapter.onCreateViewHolder(recycler, 0)
            adapter.onBindViewHolder(holder, it)
            val card = holder.view as ItemHomeBalanceBinding
            listOf(card.fragmentHomeHeader.text, card.fragmentHomeTitle.text, card.fragmentHomeSubtitle.text).map { t -> t.toString() }
        }
    }

    private fun customer(email: String) = AppDriver.server.state().customers.first { it["email"].asString == email }

    /**
     * Converts with the stub's own money rule, then formats with US grouping and two decimals. For
     * example, if money returned 1234.5 the result would be €1,234.50.
     */
    private fun euros(points: Int) = "€" + String.format(Locale.US, "%,.2f", AppDriver.server.state().money(points.toDouble()))

    /** The barcode card popups shown over [main]'s window. */
    private fun popups(main: MainActivity): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views.filter { it.findViewById<View>(R.id.layout_barcode_holder) != null }

    private fun setConnected(connected: Boolean) {
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detailed = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // Installs an active Wi-Fi NetworkInfo in the connected or disconnected state on the
        // shadow ConnectivityManager.
        shadowOf(app.getSystemService(ConnectivityManager::class.java))
            .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state))
        // Changing the shadow alone notifies nobody. The CONNECTIVITY_ACTION broadcast makes the
        // app's receivers re-read the network.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    @Test
    fun bottomNavigationSwitchesTabsAndBackReturnsHome() {
        val main = startMain("anna@example.com", "Lava2024!")
        assertEquals(R.id.homeFragment, destination(main))
        // Each tab must move both the NavController and the bar's selection, so the two stay in
        // step.
        for (tab in listOf(R.id.brandsFragment, R.id.giftVouchersListFragment, R.id.moreFragment)) {
            tap(main, tab)
            assertEquals(tab, destination(main))
            assertEquals(tab, main.binding!!.activityMainBottomNavigation.selectedItemId)
        }
        // The barcode item opens a popup over the current screen instead of navigating, so the
        // destination stays on More.
        tap(main, R.id.barcodeScreen)
        assertEquals(R.id.moreFragment, destination(main))
        assertEquals(1, popups(main).size)

        popups(main).single().findViewById<View>(R.id.layout_barcode_close_btn)!!.performClick()
        // Back from a tab other than home returns to home and leaves the activity running.
        main.onBackPressed()
        AppDriver.waitUntil(300) { false }
        assertEquals(R.id.homeFragment, destination(main))
        assertEquals(R.id.homeFragment, main.binding!!.activityMainBottomNavigation.selectedItemId)
        assertTrue(!main.isFinishing)
    }

    @Test
    fun homeShowsTheCustomersBalanceInEurosAndPointsAndStatistics() {
        val main = startMain("maria@example.com", "Secret123")
        val points = customer("maria@example.com")["points"].asInt
        val pts = String.format(Locale.US, "%,d pts", points)
        val shown = cards(main)
        // The first card shows euros as its title and points as its subtitle. For example, 2450
        // points would read "2,450 pts".
        assertEquals(listOf("Current Balance", euros(points), pts), shown[0])
        assertEquals("Total Amount Earned", shown[1][0])
        // Only the form of the counts is checked, since the test does not derive the numbers.
        assertTrue(shown[1][2], shown[1][2].matches(Regex("\\d+ Transactions")))
        assertEquals("Total Amount Saved", shown[2][0])
        assertTrue(shown[2][2], shown[2][2].matches(Regex("\\d+ Redemptions")))

        // The switch on the balance card puts the points on top and the euros below, and back.
        val recycler = home(main)!!.binding.fragmentHomeBalanceRecycler
        // Binds to the laid-out first child, not to a detached holder from cards(), because the
        // switcher's click must change the visible view.
        val card = ItemHomeBalanceBinding.bind(recycler.getChildAt(0))
        card.fragmentHomeTitleSwitcher.performClick()
        assertEquals(String.format(Locale.US, "%,d", points), card.fragmentHomeTitle.text.toString())
        assertEquals(View.VISIBLE, card.fragmentHomeTitlePts.visibility)
        assertEquals(euros(points), card.fragmentHomeSubtitle.text.toString())
        card.fragmentHomeTitleSwitcher.performClick()
        assertEquals(euros(points), card.fragmentHomeTitle.text.toString())
        assertEquals(View.GONE, card.fragmentHomeTitlePts.visibility)

        // Another customer shows that customer's figures.
        val john = startMain("john@example.com", "Password1")
        val johnPoints = customer("john@example.com")["points"].asInt
        assertTrue(johnPoints != points)
        assertEquals(listOf("Current Balance", euros(johnPoints), String.format(Locale.US, "%,d pts", johnPoints)), cards(john)[0])
    }

    @Test
    fun homeShowsTheBalanceOfACustomerWithNoLevel() {
        // A fresh customer without levelId, so home must render for a customer with no level. Only
        // the first card's header is checked.
        AppDriver.newCustomer("nolevel").remove("levelId")
        assertEquals("Current Balance", cards(startMain("nolevel@test.example", "Secret123"))[0][0])
    }

    @Test
    fun barcodeCardShowsNameTierNumberAndTheStubsBarcodeImage() {
        val main = startMain("maria@example.com", "Secret123")
        val maria = customer("maria@example.com")
        tap(main, R.id.barcodeScreen)
        val popup = popups(main).single()
        // Opening the popup raises the window to full brightness, and closing it restores
        // BRIGHTNESS_OVERRIDE_NONE.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, main.window.attributes.screenBrightness)
        val holder = popup.findViewById<ImageView>(R.id.layout_barcode_holder)!!
        // The barcode image arrives asynchronously, so the holder is polled until it has a
        // drawable.
        assertTrue(AppDriver.waitUntil { holder.drawable != null })
        assertTrue(AppDriver.texts(popup).containsAll(listOf("Maria Borg", "Gold", maria["barCode"].asString)))
        // The request log shows the image was fetched from the stub's barcode endpoint with this
        // customer's code.
        assertTrue(AppDriver.server.state().requests.any { it.contains("api/BarCode/barcode?barcode=${maria["barCode"].asString}") })

        popup.findViewById<View>(R.id.layout_barcode_close_btn)!!.performClick()
        AppDriver.waitUntil(300) { false }
        assertTrue(popups(main).isEmpty())
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, main.window.attributes.screenBrightness)
    }

    @Test
    fun offlineScreenShowsTheSavedCardAndMainReturnsWithTheNetwork() {
        val main = startMain("john@example.com", "Password1")
        // The card popup once shown leaves the tier for the offline screen.
        tap(main, R.id.barcodeScreen)
        // Waits until the popup shows the tier, since only a loaded popup saves it for the offline
        // screen.
        AppDriver.waitUntil { popups(main).singleOrNull()?.let { AppDriver.texts(it).contains("Bronze") } == true }
        popups(main).single().findViewById<View>(R.id.layout_barcode_close_btn)!!.performClick()

        setConnected(false)
        // Losing the network starts OfflineActivity and finishes main.
        val offline = AppDriver.next(main) as OfflineActivity
        assertTrue(main.isFinishing)
        assertTrue(AppDriver.texts(offline).containsAll(listOf("John Camilleri", "Bronze")))
        // The offline screen draws the saved card's barcode, again asynchronously.
        assertTrue(AppDriver.waitUntil { offline.binding!!.activityOffileHolder.drawable != null })

        setConnected(true)
        // A restored network leads back to MainActivity and finishes the offline screen.
        assertTrue(AppDriver.next(offline) is MainActivity)
        assertTrue(offline.isFinishing)
    }

    @Test
    fun pushMessageOfEachTypePostsANotificationThatOpensHomeOnThatTab() {
        startMain("anna@example.com", "Lava2024!")
        // setupService runs the service's creation, so onMessageReceived can be called directly.
        val service = Robolectric.setupService(LavaFirebaseMessagingService::class.java)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Each message type maps to a page of home's pager: alerts 1, coupons 2, transactions 0.
        for ((type, tab) in listOf("alerts" to 1, "coupons" to 2, "transactions" to 0)) {
            // The gcm.n.* entries form the message's notification part, and type and id are data
            // entries the app reads.
            service.onMessageReceived(RemoteMessage(bundleOf(
                "type" to type, "id" to "$type-1", "gcm.n.e" to "1", "gcm.n.title" to "Lava", "gcm.n.body" to "News about $type"
            )))
            // single() requires exactly one posted notification in every round.
            val notification = notifications.allNotifications.single()
            assertEquals("main_channel_id", notification.channelId)
            assertEquals("News about $type", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

            // The tap starts what the notification's intent names, as the system would.
            val intent = shadowOf(notification.contentIntent).savedIntents.last()
            // Starts the last intent saved in the PendingIntent shadow, the way the system would
            // on a tap.
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            assertTrue(AppDriver.waitUntil { cards(main).isNotEmpty() })
            assertEquals(R.id.homeFragment, destination(main))
            assertEquals(tab, home(main)!!.binding.fragmentHomeViewpager.currentItem)
        }
    }

    @Test
    fun trayNotificationTapReachesHomeThroughTheSplashScreen() {
        // The extras are those a tray notification carries. The splash screen must pass them on,
        // so home opens on the coupons page (2).
        val main = AppDriver.startLoggedIn("anna@example.com", "Lava2024!", Intent().putExtra("type", "coupons").putExtra("id", "coupons-2"))
        assertTrue(AppDriver.waitUntil { cards(main).isNotEmpty() })
        assertEquals(2, home(main)!!.binding.fragmentHomeViewpager.currentItem)
    }

    @Test
    fun balanceFormatsEurosWithCentsAndPointsWithThousands() {
        assertEquals("0.00", formatMoney(0.0))
        // Rounds to two decimals and groups thousands with commas: 1234567.891 gives 1,234,567.89.
        assertEquals("1,234,567.89", formatMoney(1234567.891))
        assertEquals("24.50", formatMoney(24.5))
        assertEquals("0", formatNumber(0))
        // formatNumber groups whole numbers without decimals.
        assertEquals("2,450", formatNumber(2450))
        assertEquals("1,234,567", formatNumber(1234567))
    }

    @Test
    fun updateIsAskedOnlyWhenTheRequiredVersionIsAboveThisBuild() {
        // The scheme field the app compares with its own build. The value is saved and restored in
        // finally, so later tests see the original.
        val field = AppDriver.server.state().schemeFields.first { it["key"].asString == "Android:RequiredVersion" }
        val before = field["value"].asString
        // ShadowDialog keeps every dialog shown during the test, so isShowing excludes dismissed
        // ones.
        fun updateDialog() = ShadowDialog.getShownDialogs().firstOrNull {
            it.isShowing && AppDriver.texts(it.window!!.decorView).contains("App update is required")
        }
        try {
            field.addProperty("value", "514")
            startMain("anna@example.com", "Lava2024!")
            // Here the pass is a wait that runs the full 2_000 without the dialog appearing.
            assertTrue(!AppDriver.waitUntil(2_000) { updateDialog() != null })

            // The two values bracket the boundary: the first must not ask for an update and the
            // next integer must.
            field.addProperty("value", "515")
            val main = startMain("anna@example.com", "Lava2024!")
            assertTrue(AppDriver.waitUntil { updateDialog() != null })
            val dialog = updateDialog()!!.window!!.decorView
            assertTrue(AppDriver.texts(dialog).contains("You are running an old version of app"))
            textView(dialog, "Update").performClick()
            // Update starts a VIEW intent whose data is the store link.
            assertEquals(LINK_PLAYMARKET, shadowOf(main).nextStartedActivity.data.toString())
        } finally {
            field.addProperty("value", before)
        }
    }

    /**
     * A depth-first search for a TextView with exactly this text. A branch without a match throws,
     * and runCatching turns that into null so firstNotNullOf tries the next child. It throws
     * NoSuchElementException when no child matches.
     */
    private fun textView(view: View, text: String): View = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { textView(view.getChildAt(it), text) }.getOrNull() }
        else -> error("no $text")
    }
}
