/*
 * Drives the app under Robolectric from a logged-in start and checks the brands list, the
 * locations map and the receipt-scanner flow against what the AppDriver stub server records. Each
 * screen is reached through the bottom navigation or a tap. A waitUntil condition on the current
 * fragment's binding then holds the checks back until the data is bound. The map and receipt tests
 * read the server's request log, messages and uploads after the taps. The last three tests skip
 * navigation and build the repository and the two spinners on a bare Activity, checking their
 * ordering and enabling rules directly.
 */
package think.lava

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import think.lava.repository.BrandsTypes
import think.lava.repository.LavaRepository
import think.lava.repository.data_models_ui.UiBrandDataModel
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_main.receipt_scanner_details.OutletSelectorDataModel
import think.lava.ui.screen_main.receipt_scanner_details.ReceiptScannerDetailsFragment
import think.lava.ui.screen_main.receipt_scanner_details.SpinnerItemType
import think.lava.ui.screen_main.screen_brands.BrandsFragment
import think.lava.ui.screen_main.screen_locations.LocationsFragment
import think.lava.ui.screen_main.screen_more.MoreFragment
import think.lava.utils.BrandsLocationSpinner
import think.lava.utils.OutletsSpinner

/** Brands by category, the locations map with its outlets, and the receipt scanner, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class BrandsTest {
    /**
     * A getter, not a stored value, so every read goes back to AppDriver.server and sees requests
     * and messages made after the test began.
     */
    private val state get() = AppDriver.server.state()

    /**
     * Each step of the wait condition is null-safe because the current screen may not yet be
     * BrandsFragment or may have no adapter. A missing count reads as 0, so the condition holds
     * only once at least one row exists. The list is then laid out so rows() can read its
     * children.
     */
    private fun openBrands(main: MainActivity): RecyclerView {
        main.binding!!.activityMainBottomNavigation.selectedItemId = R.id.brandsFragment
        AppDriver.waitUntil { ((AppDriver.screen(main) as? BrandsFragment)?.binding?.fragmentBrandsRecycler?.adapter?.itemCount ?: 0) > 0 }
        return (AppDriver.screen(main) as BrandsFragment).binding.fragmentBrandsRecycler.also { layOut(it) }
    }

    /**
     * Measures and lays out the recycler at exactly 1080 by 20000 pixels. A RecyclerView only
     * attaches children for rows that fit its height, and rows() reads attached children only, so
     * a short height would drop the lower categories.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
    }

    /**
     * Gives one list of texts per attached child, in layout order: a header row gives its title, a
     * brand row its name, category and points among other texts.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { AppDriver.texts(list.getChildAt(it)) }

    /** The locations screen's map, once its markers are drawn. */
    private fun map(main: MainActivity): GoogleMap {
        // Set from the getMapAsync callback. The condition asks for the map again on every check
        // and stays false while the callback has not run, since null compared with true is false.
        // It ends only when at least one marker is on the map.
        var map: GoogleMap? = null
        AppDriver.waitUntil {
            val locations = AppDriver.screen(main) as? LocationsFragment
            (locations?.childFragmentManager?.findFragmentById(R.id.fragment_location_map_holder) as? SupportMapFragment)
                ?.getMapAsync { map = it }
            map?.markers?.isNotEmpty() == true
        }
        // Non-null here because the wait above only ends once the callback has set it.
        return map!!
    }

    /** Where the map's markers stand. */
    private fun markers(map: GoogleMap): Set<Pair<Double, Double>> =
        map.markers.map { it.position.latitude to it.position.longitude }.toSet()

    /**
     * Expected marker positions as latitude and longitude pairs, compared as sets so marker order
     * does not matter; the first set holds one brand's two outlets.
     */
    private val cafeOutlets = setOf(35.8989 to 14.5146, 35.9122 to 14.5042)
    private val styleOutlet = 35.9105 to 14.5019
    private val toysOutlet = 35.9096 to 14.4256

    @Test
    fun brandsAreGroupedUnderCategoriesAndOpenLocations() {
        val main = AppDriver.startLoggedIn("maria@example.com", "Secret123")
        val list = openBrands(main)
        // Header and brand rows alternate, so even indices are category titles and odd ones the
        // single brand under each.
        val rows = rows(list)
        // The scheme's sections come as food, toys, fashion; the screen orders the categories food, fashion, toys.
        assertEquals(listOf("Food"), rows[0])
        // Uses containsAll because a brand row holds more texts than its name, category and
        // points.
        assertTrue(rows[1].containsAll(listOf("Cafe Lava", "Food & Drink", "20 pts")))
        assertEquals(listOf("Fashion"), rows[2])
        assertTrue(rows[3].containsAll(listOf("Style Street", "Fashion", "15 pts")))
        assertEquals(listOf("Toys"), rows[4])
        assertTrue(rows[5].containsAll(listOf("Toy Town", "Toys", "0 pts")))
        // Exactly three headers and three brands, so no other row appears.
        assertEquals(6, rows.size)
        // Only proves the scheme field behind the section order was requested under this key.
        assertTrue(state.requests.any { it.startsWith("GET /api/AdditionalSchemeFields/byKey/AppBrandsSection") })

        // Tapping Cafe Lava opens locations on it: its two outlets on the map, Cafe Lava chosen in the filter.
        list.getChildAt(1).performClick()
        // The map opens on the tapped brand, so only its outlets have markers.
        val map = map(main)
        assertEquals(cafeOutlets, markers(map))
        assertEquals("Cafe Lava", (AppDriver.screen(main) as LocationsFragment).binding.fragmentMapSearch.selectedItem.toString())
    }

    @Test
    fun locationsMapShowsOutletsFilteredByBrandWithDetails() {
        val main = AppDriver.startLoggedIn("maria@example.com", "Secret123")
        // Used only to reach the brands screen, whose button then opens locations with no brand
        // chosen.
        openBrands(main)
        (AppDriver.screen(main) as BrandsFragment).binding.fragmentBrandsToLocation.performClick()
        // Every visible outlet of the stub gets a marker ("show all" is the first filter entry).
        val map = map(main)
        // Four markers: the first brand's two outlets plus one each for the other two brands.
        assertEquals(cafeOutlets + styleOutlet + toysOutlet, markers(map))
        assertTrue(state.requests.any { it.startsWith("GET /api/Outlet") })

        // The brand filter narrows the markers to one brand.
        val spinner = (AppDriver.screen(main) as LocationsFragment).binding.fragmentMapSearch
        // The position is found by text because the filter sorts brands by name after its first
        // entry; first() throws if no entry matches.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == "Toy Town" })
        // The markers are redrawn after the selection, so the check waits for the set to shrink to
        // the one outlet.
        AppDriver.waitUntil { markers(map) == setOf(toysOutlet) }
        assertEquals(setOf(toysOutlet), markers(map))

        // Tapping the marker shows the outlet's details; Toy Town has no points override, so 0 pts.
        map.performMarkerClick(map.markers.single())
        // The details popup is the newest one, and its phone number text shows it has been filled.
        AppDriver.waitUntil { AppDriver.texts(AppDriver.popups(main).last()).contains("+35621000004") }
        val details = AppDriver.texts(AppDriver.popups(main).last())
        // The texts themselves are the failure message, so a failing run prints everything found.
        assertTrue(details.toString(), details.containsAll(listOf("Toy Town", "Toys", "0 pts", "+35621000004", "1 Constitution Street, Mosta")))

        // The phone row dials the outlet.
        AppDriver.popups(main).last().findViewById<View>(R.id.layout_outlet_phone)!!.performClick()
        // Walks the activities started so far, ending at the first null, and takes the first dial
        // intent; it throws if none was started.
        val dial = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_DIAL }
        assertEquals(Uri.parse("tel:+35621000004"), dial.data)
    }

    /** More, receipt scanner row, the explanation dialog's Continue, then the source dialog's [choice]. */
    private fun startReceipt(main: MainActivity, choice: Int) {
        main.binding!!.activityMainBottomNavigation.selectedItemId = R.id.moreFragment
        AppDriver.waitUntil { AppDriver.screen(main) is MoreFragment }
        (AppDriver.screen(main) as MoreFragment).binding.screenMoreReceiptScanner.performClick()
        // The explanation dialog opens on the row tap, and its text is checked before it is
        // confirmed.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val explanation = ShadowDialog.getLatestDialog()
        assertTrue(AppDriver.texts(explanation.window!!.decorView).contains(main.getString(R.string.forgot_to_scan_your_barcode_at_the_cashier)))
        explanation.findViewById<View>(R.id.layout_alert_button_positive)!!.performClick()
        // The source dialog is told apart from the explanation by identity, so the wait ends only
        // once a newer alert dialog exists.
        AppDriver.waitUntil { ShadowAlertDialog.getLatestAlertDialog() !== explanation }
        // In these tests item 0 leads to the camera permission request and item 1 to the gallery
        // pick.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(choice)
    }

    @Test
    fun receiptPhotoIsSentWithTheChosenOutletAndNote() {
        val main = AppDriver.startLoggedIn("anna@example.com", "Lava2024!")
        startReceipt(main, 1)
        // The gallery hands back the picked photo.
        val pick = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_PICK }
        // The pick targets the shared external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.data)
        // The result carries a 300 by 600 image Uri from AppDriver.galleryImage, in the shape a
        // gallery result takes.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(AppDriver.galleryImage("receipt.png", 300, 600)))

        // Waits for more than one entry because the leading "Outlets" entry is there before any
        // outlet loads.
        AppDriver.waitUntil { ((AppDriver.screen(main) as? ReceiptScannerDetailsFragment)?.binding?.fragmentReceiptScannerDetailsBrandSelection?.adapter?.count ?: 0) > 1 }
        val b = (AppDriver.screen(main) as ReceiptScannerDetailsFragment).binding
        val spinner = b.fragmentReceiptScannerDetailsBrandSelection
        // Brands are headers, their outlets the choices; nothing chosen, nothing to send.
        assertEquals(listOf("Outlets", "Cafe Lava", "Cafe Lava Sliema", "Cafe Lava Valletta", "Style Street", "Style Street Sliema", "Toy Town", "Toy Town Mosta"),
            (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() })
        // Position 1 is a brand title, which cannot be chosen.
        assertFalse((spinner.adapter as android.widget.ListAdapter).isEnabled(1))
        // Send stays disabled until an outlet is chosen.
        assertFalse(b.fragmentReceiptScannerDetailsSend.isEnabled)

        // Position 2 is the first outlet under the first brand.
        spinner.setSelection(2)
        AppDriver.waitUntil { b.fragmentReceiptScannerDetailsSend.isEnabled }
        b.fragmentReceiptScannerDetailsNote.setText("Paid at the bar")
        // Counting first lets the wait spot the one new message.
        val messages = state.messages.size
        b.fragmentReceiptScannerDetailsSend.performClick()
        AppDriver.waitUntil { state.messages.size > messages }

        val message = state.messages.last()
        assertEquals("cust-anna", message.get("customerId").asString)
        // The message text joins the chosen outlet's title and the note with an em dash.
        assertEquals("Cafe Lava Sliema — Paid at the bar", message.get("text").asString)
        // The first attachment is a URL whose last path segment keys the stored upload.
        val url = message.getAsJsonArray("attachments")[0].asString
        val upload = state.uploads[url.substringAfterLast("/")]!!
        assertTrue(upload.bytes.isNotEmpty())
        // The success popup, whose Done returns to More.
        AppDriver.waitUntil { AppDriver.popups(main).isNotEmpty() }
        AppDriver.popups(main).last().findViewById<View>(R.id.fragment_receipt_succeed_btn_done)!!.performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is MoreFragment }
        assertTrue(AppDriver.screen(main) is MoreFragment)
    }

    @Test
    fun receiptCameraRefusedWithoutPermission() {
        val main = AppDriver.startLoggedIn("anna@example.com", "Lava2024!")
        // Counted first so the end can show that no message was sent.
        val messages = state.messages.size
        startReceipt(main, 0)
        // The camera permission is asked for (request code 8, as the presenter asks); the user denies it.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // The denial goes straight into the activity's permission callback with the same request
        // code.
        main.onRequestPermissionsResult(8, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        AppDriver.waitUntil { AppDriver.texts(main).contains(main.getString(R.string.camera_permission_denied)) }
        assertTrue(AppDriver.texts(main).contains(main.getString(R.string.camera_permission_denied)))
        assertTrue(AppDriver.screen(main) is MoreFragment)
        assertEquals(messages, state.messages.size)
    }

    /**
     * Builds a DATA-type brand whose title is its name and whose category fills two fields; the
     * remaining fields are empty strings, "0", an empty list and 0.
     */
    private fun brand(name: String, category: String) =
        UiBrandDataModel(name, BrandsTypes.DATA, Uri.EMPTY, name, "", "0", arrayListOf(), category, category, 0)

    @Test
    fun brandsGroupInTheFixedCategoryOrder() {
        // The repository is built on a bare Activity, with no server or screen involved.
        val repository = LavaRepository(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The input order is unrelated to the output order, so the grouping sorts categories
        // itself. The input category "Tech & Gadgets" comes out titled "Tech & gadgets", so header
        // text is the repository's own label, not the brand's category string.
        val grouped = repository.addaCategoriesItemsToListOfBrands(arrayListOf(
            brand("Gadget Hub", "Tech & Gadgets"), brand("Cover Co", "Insurance"), brand("Sofa World", "Home"),
            brand("Deli", "Food & Drink"), brand("Deli", "Food & Drink"), brand("Mystery", "Garden"), brand("Kids", "Toys"), brand("Wear", "Fashion")))
        // Title rows, each followed by its brands; an unknown category is left out and a repeated brand shows once.
        assertEquals(listOf("Food", "Deli", "Fashion", "Wear", "Home", "Sofa World", "Toys", "Kids", "Tech & gadgets", "Gadget Hub", "Insurance", "Cover Co"),
            grouped.map { it.title })
        // Header rows carry a per-category title type such as TITLE_FOOD, and brands keep DATA.
        assertEquals(listOf(BrandsTypes.TITLE_FOOD, BrandsTypes.DATA), grouped.take(2).map { it.brandModelType })
    }

    @Test
    fun brandFilterListsBrandsByNameAfterTheShowAllEntry() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Set as the content view so the spinner is attached to a window before it is clicked.
        val spinner = BrandsLocationSpinner(activity).also { activity.setContentView(it) }
        spinner.initOverlayingView(ImageView(activity))
        spinner.initSpinnerWithAdapter(activity, R.layout.item_spinner, arrayListOf(brand("Toy Town", "Toys"), brand("Cafe Lava", "Food & Drink")))
        // The brands come back in name order behind a leading "Select brand" entry, though they
        // were passed in reverse.
        assertEquals(listOf("Select brand", "Cafe Lava", "Toy Town"), (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() })
        // Opened, the first entry reads "All outlets"; closed again, "Brands".
        spinner.performClick()
        assertEquals("All outlets", spinner.getItemAtPosition(0).toString())
        // When the dropdown closes, the window regains focus, and this call delivers that focus
        // change.
        spinner.onWindowFocusChanged(true)
        assertEquals("Brands", spinner.getItemAtPosition(0).toString())
    }

    @Test
    fun outletSpinnerKeepsPrefixedOutletsUnderTheirBrandAndStripsThePrefix() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No content view is needed here because the items are read straight from the adapter.
        val spinner = OutletsSpinner(activity)
        // Each outlet title starts with a prefix that sorts just after its brand's title. The
        // brand given last comes out between the first brand's outlet and the second brand, so the
        // list is re-sorted on the prefixed titles.
        spinner.initSpinnerWithAdapter(activity, arrayListOf(
            OutletSelectorDataModel("Atlas Insurance", SpinnerItemType.TITLE), OutletSelectorDataModel("Atlas Insurancz Head Office", SpinnerItemType.ELEMENT),
            OutletSelectorDataModel("Marks & Spencer", SpinnerItemType.TITLE), OutletSelectorDataModel("Markz Sliema", SpinnerItemType.ELEMENT),
            OutletSelectorDataModel("Atlas Travel", SpinnerItemType.TITLE)))
        // The adapter holds the model objects themselves, so each item is cast back to read its
        // title.
        val items = (0 until spinner.count).map { spinner.getItemAtPosition(it) as OutletSelectorDataModel }
        // Sorted with the prefix, each outlet stays under its brand; shown without it.
        assertEquals(listOf("Outlets", "Atlas Insurance", "Head Office", "Atlas Travel", "Marks & Spencer", "Sliema"), items.map { it.title.trim() })
        // Only outlet rows are enabled; the leading "Outlets" entry and every brand title are not.
        assertEquals(listOf(false, false, true, false, false, true), (0 until spinner.count).map { (spinner.adapter as android.widget.ListAdapter).isEnabled(it) })
    }
}
