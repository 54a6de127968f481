/*
 * Runs the gift voucher screens under Robolectric against a stub server and checks both what the
 * screens show and what the stub records. Each test either seeds vouchers into the stub's state
 * through addVoucher or uses its existing vouchers, then starts the main activity and drives the
 * screens with clicks and text. openWallet, shown and choose wait on the paged list. options opens
 * the bottom sheet from which the claim, scan and purchase screens start. openBoughtVoucher leads
 * the details, e-mail and post tests. Tests that change the default time zone or the stub's
 * payment flag put the old value back in a finally block.
 */
package think.lava

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.StubServer
import stubs.StubState
import think.lava.databinding.ItemGiftVoucherBinding
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_main.screen_claim_voucher.ClaimVoucherFragment
import think.lava.ui.screen_main.screen_gift_voucher.GiftVouchersScannerFragment
import think.lava.ui.screen_main.screen_gift_voucher_details.GiftVoucherDetailsFragment
import think.lava.ui.screen_main.screen_gift_voucher_details.GiftVoucherDetailsPersonInfoBottomSheet
import think.lava.ui.screen_main.screen_gift_vouchers_list.GiftVouchersListFragment
import think.lava.ui.screen_main.screen_gift_vouchers_list.GiftVouchersOptionsBottomSheet
import think.lava.ui.screen_main.screen_gift_vouchers_list.GiftVouchersRecyclerAdapter
import think.lava.ui.screen_main.screen_home.HomeFragment
import think.lava.ui.screen_main.screen_purchase_voucher.PurchaseVoucherFragment
import think.lava.ui.screen_main.screen_schedule_voucher_email.ScheduleVoucherEmailFragment
import think.lava.ui.screen_main.screen_schedule_voucher_post.ScheduleVoucherPostFragment
import think.lava.ui.screen_main.screen_succeed_claim.SucceedClaimFragment

/** Gift vouchers: the wallet, claiming by code and QR, purchase, details, e-mail and post delivery. */
@RunWith(RobolectricTestRunner::class)
class GiftVouchersTest {
    /**
     * A getter, not a stored value, so each use reads the stub's state at that moment; tests that
     * compare counts before and after an action depend on this.
     */
    private val state get() = AppDriver.server.state()

    /**
     * Looks a voucher up by id in the stub's linked gift cards; first throws
     * NoSuchElementException when no voucher has that id.
     */
    private fun voucher(id: String) = state.giftCardsLinked.first { it.get("id").asString == id }

    /** A voucher of the stub's EUR 25 gift card, held by [holder] and bought by [buyer], ending [days] from now. */
    private fun addVoucher(holder: String?, buyer: String?, days: Long?, fromName: String? = null): JsonObject =
        JsonObject().apply {
            // Every seeded voucher points at the same stub gift card and gets a fresh id; a null
            // holder leaves it unclaimed and a null buyer marks it as not purchased.
            addProperty("id", StubState.newId()); addProperty("giftCardId", "giftcard-25")
            addProperty("customerId", holder); addProperty("purchasingCustomerId", buyer)
            // The barcode is "49" followed by the clock's nanoseconds modulo 100,000,000,000, so
            // it has at most 13 digits.
            addProperty("barCode", "49" + (System.nanoTime() % 100_000_000_000L)); addProperty("fromName", fromName)
            addProperty("originalValue", 25.0); addProperty("currentValue", 25.0)
            addProperty("from", StubState.now()); addProperty("createdDate", StubState.now())
            // A null days leaves "to" null, an open-ended voucher; a negative one puts the end in
            // the past, so days = -1 ends a day ago and the wallet's to>=today filter drops it.
            addProperty("to", days?.let { StubState.iso(Instant.now().plus(it, ChronoUnit.DAYS)) })
            // The voucher is added to the stub as it is built, so it exists before any screen asks
            // for it.
            state.giftCardsLinked.add(this)
        }

    /**
     * Switches the bottom navigation to the wallet tab; waitFor takes its fragment type from this
     * function's return type.
     */
    private fun openWallet(main: MainActivity): GiftVouchersListFragment {
        Screen.tab(main, R.id.giftVouchersListFragment)
        return Screen.waitFor(main)
    }

    /**
     * The recycler's ConcatAdapter holds the paged vouchers first and the loading footer second,
     * so adapters[0] is the paging adapter; the cast fails if that order changes.
     */
    private fun pages(list: GiftVouchersListFragment) =
        (list.binding.fragmentGiftVouchersRecycler.adapter as ConcatAdapter).adapters[0] as GiftVouchersRecyclerAdapter

    /** The vouchers the list shows once its pages have loaded: the list waits a second after a tab is chosen. */
    private fun shown(list: GiftVouchersListFragment, expected: Int? = null): List<ItemGiftVoucherBinding> {
        // The paged vouchers come first, then the footer of the loading state.
        fun rows() = Screen.rows(list.binding.fragmentGiftVouchersRecycler).take(pages(list).itemCount).map { ItemGiftVoucherBinding.bind(it) }
        // Calling rows() on each pass reads the recycler's rows while the pages arrive. With
        // expected set, the wait also needs the exact count, so a list still on its first page of
        // 10 does not pass for 11.
        AppDriver.waitUntil(6000) {
            Screen.pass(100)
            rows()
            pages(list).itemCount > 0 && (expected == null || pages(list).itemCount == expected)
        }
        // The condition is never true, so the call spends its whole 300 ms on passes, letting rows
        // that arrive late bind before they are read.
        AppDriver.waitUntil(300) { Screen.pass(100); rows(); false }
        return rows()
    }

    /** Chooses a tab of the list, which asks the stub for that tab's vouchers once the list's wait is over. */
    private fun choose(tab: View) {
        // Counts the list requests the stub has seen, so a higher count after the click shows the
        // tab asked for its own page.
        fun asked() = state.requests.count { it.startsWith("GET /api/GiftCardsLinked?") }
        val before = asked()
        tab.performClick()
        // Waits for a new request rather than for new rows, because the old tab's rows stay shown
        // until the new page replaces them.
        AppDriver.waitUntil { Screen.pass(100); asked() > before }
    }

    private fun options(main: MainActivity, list: GiftVouchersListFragment): GiftVouchersOptionsBottomSheet {
        list.binding.fragmentGiftVoucherClaimButton.performClick()
        // The sheet is a navigation destination, so the test waits on the nav controller's current
        // destination before looking for the fragment.
        AppDriver.waitUntil { Screen.nav(main).currentDestination?.id == R.id.giftVouchersOptionsBottomSheet }
        // single() fails if the sheet is missing or shown twice.
        return list.parentFragmentManager.fragments.filterIsInstance<GiftVouchersOptionsBottomSheet>().single()
    }

    @Test
    fun walletListsClaimedAndPurchasedVouchersPastOnePageAndOffersTheOptions() {
        // 11 claimed vouchers, one more than the page size of 10 the list asks for, so the list
        // needs a second request; each gets a distinct end date from 100 to 110 days out.
        repeat(11) { addVoucher("cust-anna", null, 100L + it, fromName = "Lava") }
        // 12 purchased vouchers with no holder, for the purchased tab; they carry no sender name.
        repeat(12) { addVoucher(null, "cust-anna", 200L + it) }
        val main = Screen.startMain("anna@example.com", "Lava2024!")
        val list = openWallet(main)
        val claimed = shown(list, 11)
        assertEquals(11, pages(list).itemCount)
        // With 11 vouchers and pages of 10, page 1 holds 10 and only a Page=2 request brings the
        // 11th.
        assertTrue(state.requests.any { it.startsWith("GET /api/GiftCardsLinked?") && it.contains("Page=2") })
        // The title comes from the stub's gift card, and the value 25.0 shows as €25.00 with two
        // decimals.
        assertEquals("Lava Gift Voucher EUR 25", claimed[0].itemGiftVoucherTitle.text.toString())
        assertEquals("€25.00", claimed[0].itemGiftVoucherValue.text.toString())
        assertEquals("Received from: Lava", claimed[0].itemGiftVoucherMessageTitle.text.toString())
        // Every seeded claimed voucher has an end date, so its subtitle starts with "Valid Till "
        // and not with the bare "Valid" of an open-ended one.
        assertTrue(claimed[0].itemGiftVoucherSubtitle.text.startsWith("Valid Till "))

        choose(list.binding.fragmentGiftVouchersPurchased)
        val purchased = shown(list, 12)
        assertEquals(12, pages(list).itemCount)
        // These purchased vouchers have no sender name, and their rows hide the message block.
        assertEquals(View.GONE, purchased[0].itemGiftVoucherMessageLayout.visibility)

        val sheet = options(main, list)
        // Checks only that the three options are present, not their order.
        assertTrue(AppDriver.texts(sheet.binding.root).containsAll(listOf("Scan QR code", "Input code", "Purchase a gift voucher")))
    }

    @Test
    fun walletFiltersByHolderBuyerAndEndDate() {
        // Four vouchers, one for each case the filter must tell apart: held and open-ended, held
        // but ended, bought for someone else and still valid, bought but ended.
        addVoucher("cust-john", null, null, fromName = "Open ended")
        addVoucher("cust-john", null, -1, fromName = "Expired")
        addVoucher("cust-maria", "cust-john", 30, fromName = "Given to Maria")
        addVoucher(null, "cust-john", -2, fromName = "Expired purchase")
        val main = Screen.startMain("john@example.com", "Password1")
        val list = openWallet(main)
        fun senders() = shown(list).map { it.itemGiftVoucherMessageTitle.text.toString() }
        // Claimed: the ones John holds that have not ended, an open-ended one included.
        AppDriver.waitUntil { "Received from: Open ended" in senders() }
        val claimed = shown(list)
        // An open-ended voucher has no end date to show, so its subtitle is just "Valid".
        assertEquals("Valid", claimed.first { it.itemGiftVoucherMessageTitle.text == "Received from: Open ended" }.itemGiftVoucherSubtitle.text.toString())
        // The held voucher that has ended and the one bought for another customer both stay out of
        // the claimed tab.
        assertFalse(senders().any { it.contains("Expired") || it.contains("Given to Maria") })
        // Purchased: the ones John bought that have not ended, whoever holds them.
        choose(list.binding.fragmentGiftVouchersPurchased)
        // The purchased tab lists by buyer, so a voucher now held by another customer still shows
        // there.
        AppDriver.waitUntil { "Received from: Given to Maria" in senders() }
        assertFalse(senders().any { it.contains("Expired") || it.contains("Open ended") })
        // Today's date in the default time zone, as yyyy-MM-dd, the form the filter in the request
        // uses.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        // Requests are compared after URL-decoding, so the expected query can be written with its
        // raw commas, ">=" and "==". It filters to end dates from today and this customer as
        // buyer, newest first, page 1 of 10.
        assertTrue(state.requests.map { java.net.URLDecoder.decode(it, "UTF-8") }
            .contains("GET /api/GiftCardsLinked?Filters=to>=$today,purchasingCustomerId==cust-john&Sorts=-createdDate&Page=1&PageSize=10"))
    }

    @Test
    fun claimByCodeMovesTheVoucherToTheCustomer() {
        val main = Screen.startMain("john@example.com", "Password1")
        options(main, openWallet(main)).binding.bottomSheetVoucherOptionsInputButton.performClick()
        val claim = Screen.waitFor<ClaimVoucherFragment>(main)
        // The barcode of an unclaimed promo voucher in the stub's seed data.
        claim.binding.fragmentClaimVoucherValue.setText("4000000000036")
        claim.binding.fragmentClaimVoucherClaimButton.performClick()
        Screen.dialogWith("The Gift Voucher was claimed successfully!")
        // The claim must change the stub's record, not only the screen: the voucher's customerId
        // becomes the signed-in customer's.
        assertEquals("cust-john", voucher("gcl-promo-unclaimed").get("customerId").asString)
        Screen.tapInDialog("View Gift Voucher")
        val list = Screen.waitFor<GiftVouchersListFragment>(main)
        // The dialog's button opens the wallet, where the newly claimed voucher is now among the
        // claimed ones.
        assertTrue(shown(list).any { it.itemGiftVoucherTitle.text == "Lava Promo Voucher EUR 10" })
    }

    @Test
    fun claimRefusesAnEmptyUnknownOrTakenCode() {
        val main = Screen.startMain("anna@example.com", "Lava2024!")
        options(main, openWallet(main)).binding.bottomSheetVoucherOptionsInputButton.performClick()
        val claim = Screen.waitFor<ClaimVoucherFragment>(main)
        // Counts link requests before the empty claim so the test can show that nothing was sent.
        val links = state.requests.count { it.startsWith("POST /api/GiftCardsLinked/Link") }
        claim.binding.fragmentClaimVoucherClaimButton.performClick()
        // An empty field is caught on the device with a toast, and the unchanged count on the next
        // line shows no request left.
        assertEquals("Please, input your barcode", ShadowToast.getTextOfLatestToast())
        assertEquals(links, state.requests.count { it.startsWith("POST /api/GiftCardsLinked/Link") })

        claim.binding.fragmentClaimVoucherValue.setText("12345")
        claim.binding.fragmentClaimVoucherClaimButton.performClick()
        // An unknown code does reach the stub, and the error dialog quotes the code; it is
        // dismissed so the next code can be tried on the same screen.
        Screen.dialogWith("Gift card with the code 12345 not found").dismiss()
        // Maria's birthday voucher is hers already.
        claim.binding.fragmentClaimVoucherValue.setText("4000000000012")
        claim.binding.fragmentClaimVoucherClaimButton.performClick()
        Screen.dialogWith("This gift card has already been claimed")
        // A refused claim leaves the voucher with its holder, and the claim screen stays open.
        assertEquals("cust-maria", voucher("gcl-maria-birthday").get("customerId").asString)
        assertTrue(Screen.current(main) is ClaimVoucherFragment)
    }

    @Test
    fun claimByScanningTheVoucherQr() {
        // Grants the camera permission before the scanner opens, so the screen can start its
        // barcode view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = Screen.startMain("john@example.com", "Password1")
        options(main, openWallet(main)).binding.bottomSheetVoucherOptionsScanButton.performClick()
        val scanner = Screen.waitFor<GiftVouchersScannerFragment>(main)
        // The camera's decoder hands its result to the callback the screen gave the barcode view.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
            .get(scanner.binding.fragmentGiftScannerItself.barcodeView) as BarcodeCallback
        // A ZXing result with the given text, no raw bytes and no result points, wrapped with no
        // source image.
        fun scan(text: String) = callback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))

        // A QR code that is not a voucher is refused, and scanning goes on after the error.
        scan("https://lava.example")
        Screen.dialogWith("Something went wrong.")
        Screen.tapInDialog(main.getString(android.R.string.ok))
        // The QR payload is voucher JSON carrying the barcode of an unclaimed voucher of the EUR
        // 25 gift card in the stub; only the barcode has to match the stub's record.
        scan("""{"barCode":"4000000000043","createdDate":"2026-01-01T00:00:00Z","customerId":null,"type":"giftcard",""" +
            """"giftCard":{"id":"giftcard-25","name":"Lava Gift Voucher EUR 25","description":"","externalReference":null,"from":"","to":"","partialUse":true}}""")
        Screen.dialogWith("The Gift Voucher was claimed successfully!")
        assertEquals("cust-john", voucher("gcl-gift-unclaimed").get("customerId").asString)
        Screen.tapInDialog("View Gift Voucher")
        val list = Screen.waitFor<GiftVouchersListFragment>(main)
        // The claimed voucher shows its sender from the stub's record, not from the scanned JSON,
        // which has no sender name.
        assertTrue(shown(list).any { it.itemGiftVoucherMessageTitle.text == "Received from: Maria" })
    }

    private fun openPurchase(main: MainActivity): PurchaseVoucherFragment {
        options(main, openWallet(main)).binding.bottomSheetVoucherOptionsPurchaseButton.performClick()
        val purchase = Screen.waitFor<PurchaseVoucherFragment>(main)
        // The screen's list of values fills after a request, so the test waits for at least one
        // row before choosing.
        AppDriver.waitUntil { (purchase.binding.fragmentPurchaseVoucherRecycler.adapter?.itemCount ?: 0) > 0 }
        return purchase
    }

    /**
     * Finds a value row by its only text; first throws if no row shows exactly that label.
     */
    private fun value(purchase: PurchaseVoucherFragment, text: String) =
        Screen.rows(purchase.binding.fragmentPurchaseVoucherRecycler).first { Screen.texts(it) == listOf(text) }

    @Test
    fun purchaseShowsValuesAndTotalsAndTheUnpaidCheckoutBuysNothing() {
        val main = Screen.startMain("maria@example.com", "Secret123")
        val purchase = openPurchase(main)
        val b = purchase.binding
        // Only the purchasable cards are offered, newest first.
        assertEquals(listOf("€50", "€25"), Screen.rows(b.fragmentPurchaseVoucherRecycler).flatMap { Screen.texts(it) })
        // The buy button stays off until a value is chosen.
        assertFalse(b.fragmentPurchaseVoucherButton.isEnabled)
        value(purchase, "€25").performClick()
        // The points line fills after the choice, so the test waits for it before reading the
        // totals.
        AppDriver.waitUntil { b.fragmentPurchaseVoucherPointsValue.text.isNotEmpty() }
        // Cafe Lava, which sells them, gives 20 points per euro.
        assertEquals("€25.00", b.fragmentPurchaseVoucherTotalValue.text.toString())
        assertEquals("20 points per €1", b.fragmentPurchaseVoucherPointsText.text.toString())
        // 20 points per euro on a €25 voucher gives 20 × 25 = 500 points.
        assertEquals("500 pts", b.fragmentPurchaseVoucherPointsValue.text.toString())

        // Remembers the voucher count so the test can show that an unpaid checkout creates none.
        val vouchers = state.giftCardsLinked.size
        b.fragmentPurchaseVoucherButton.performClick()
        Screen.dialogWith("The payment was not completed")
        // The stub still records the payment; it names the chosen gift card and its unit value but
        // is not paid.
        val payment = state.payments.last()
        assertEquals("giftcard-25", payment.get("productId").asString)
        assertEquals(25.0, payment.get("unitValue").asDouble, 0.0)
        assertFalse(payment.get("paid").asBoolean)
        assertEquals(vouchers, state.giftCardsLinked.size)
        // After the failed payment the purchase screen stays open.
        assertTrue(Screen.current(main) is PurchaseVoucherFragment)
    }

    @Test
    fun aPaidCheckoutOpensThePurchasedList() {
        val main = Screen.startMain("john@example.com", "Password1")
        val purchase = openPurchase(main)
        value(purchase, "€50").performClick()
        // A global flag on the stub that makes its payments come back paid; it is reset in finally
        // so a failing test does not leave other tests with paid checkouts.
        StubServer.paymentsPaid = true
        try {
            purchase.binding.fragmentPurchaseVoucherButton.performClick()
            // A paid checkout leaves the purchase screen for the wallet list.
            AppDriver.waitUntil { Screen.current(main) is GiftVouchersListFragment }
        } finally {
            StubServer.paymentsPaid = false
        }
        // The purchase adds a voucher at the end of the stub's list, bought by the signed-in
        // customer for the chosen card.
        val bought = state.giftCardsLinked.last()
        assertEquals("cust-john", bought.get("purchasingCustomerId").asString)
        assertEquals("giftcard-50", bought.get("giftCardId").asString)
        val list = Screen.current(main) as GiftVouchersListFragment
        assertTrue(shown(list).any { it.itemGiftVoucherTitle.text == "Lava Gift Voucher EUR 50" })
    }

    /** Maria's purchased EUR 50 voucher, opened from her wallet's purchased tab. */
    private fun openBoughtVoucher(main: MainActivity): GiftVoucherDetailsFragment {
        val list = openWallet(main)
        // Waits for the claimed tab to load first, so choosing the purchased tab is seen as a new
        // request.
        shown(list)
        choose(list.binding.fragmentGiftVouchersPurchased)
        shown(list).first { it.itemGiftVoucherTitle.text == "Lava Gift Voucher EUR 50" }.root.performClick()
        val details = Screen.waitFor<GiftVoucherDetailsFragment>(main)
        // The details screen draws the voucher's QR code after it opens; the wait ends once the
        // image view has a drawable.
        AppDriver.waitUntil { details.binding.fragmentGiftVouchersDetailsQrCode.drawable != null }
        return details
    }

    @Test
    fun detailsShowTheVoucherSaveTheMessageAndShareThePdf() {
        val main = Screen.startMain("maria@example.com", "Secret123")
        val details = openBoughtVoucher(main)
        val b = details.binding
        assertEquals("€50.00", b.fragmentGiftVouchersDetailsValue.text.toString())
        assertEquals("Purchased Gift Vouchers", b.fragmentGiftVouchersDetailsHeader.text.toString())
        assertEquals("4000000000029", b.fragmentGiftVouchersDetailsQrCodeCodeValue.text.toString())
        // The first 10 characters of the stored createdDate are its yyyy-MM-dd date.
        val bought = LocalDate.parse(voucher("gcl-maria-bought").get("createdDate").asString.substring(0, 10))
        // The screen shows the date as day/month/year with two-digit day and month, so the 3rd of
        // the 7th month becomes 03/07 and then the year.
        assertEquals("Purchased on %02d/%02d/%d".format(bought.dayOfMonth, bought.monthValue, bought.year), b.fragmentGiftVouchersDetailsDateValue.text.toString())
        // The QR code is drawn as a bitmap 400 pixels wide.
        assertEquals(400, (b.fragmentGiftVouchersDetailsQrCode.drawable as BitmapDrawable).bitmap.width)
        assertEquals(View.VISIBLE, b.fragmentGiftVouchersDetailsSendLayout.visibility)

        b.fragmentGiftVouchersDetailsEditInfoButton.performClick()
        AppDriver.waitUntil { Screen.nav(main).currentDestination?.id == R.id.giftVoucherDetailsPersonInfoBottomSheet }
        val sheet = details.parentFragmentManager.fragments.filterIsInstance<GiftVoucherDetailsPersonInfoBottomSheet>().single()
        sheet.binding.bsGiftVouchersDetailsPersonInfoTo.setText("Clara")
        sheet.binding.bsGiftVouchersDetailsPersonInfoFrom.setText("Maria")
        sheet.binding.bsGiftVouchersDetailsPersonInfoMessage.setText("Enjoy!")
        sheet.binding.bsGiftVouchersDetailsPersonInfoButton.performClick()
        // The saved message is read from the stub's record; a missing or JSON-null "message" both
        // count as not saved yet.
        AppDriver.waitUntil { voucher("gcl-maria-bought").get("message")?.takeIf { !it.isJsonNull }?.asString == "Enjoy!" }
        val saved = voucher("gcl-maria-bought")
        // The sheet's three fields are saved as toName, fromName and message on the voucher.
        assertEquals(listOf("Clara", "Maria", "Enjoy!"), listOf("toName", "fromName", "message").map { saved.get(it).asString })
        // The details screen shows the saved values once they are back, so the test waits for the
        // first one before checking all three.
        AppDriver.waitUntil { b.fragmentGiftVouchersDetailsPurchasedToText.text == "Clara" }
        assertEquals(listOf("Clara", "Maria", "Enjoy!"), listOf(b.fragmentGiftVouchersDetailsPurchasedToText, b.fragmentGiftVouchersDetailsPurchasedFromText,
            b.fragmentGiftVouchersDetailsPurchasedMessageText).map { it.text.toString() })

        b.fragmentGiftVouchersDetailsSendOption.performClick()
        // Sharing starts a chooser, and the actual share intent travels inside it as EXTRA_INTENT.
        val chooser = Screen.started(main, Intent.ACTION_CHOOSER)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The PDF is shared as a content URI from the app's FileProvider, not as a file path.
        assertEquals("think.lava.android.fileprovider", uri.authority)
        val pdf = main.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // A PDF file starts with the bytes "%PDF", so the first 4 bytes show that a real PDF was
        // written.
        assertEquals("%PDF", String(pdf, 0, 4))
        // A copy of the PDF is also kept in the app's external Downloads folder.
        assertTrue(File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "LavaGiftVoucher.pdf").exists())
    }

    private fun openEmailDelivery(main: MainActivity): ScheduleVoucherEmailFragment {
        openBoughtVoucher(main).binding.fragmentGiftVouchersDetailsEmailOption.performClick()
        return Screen.waitFor(main)
    }

    /** Picks [date] at [hour]:[minute] in the screen's date and time pickers. */
    private fun pickTime(email: ScheduleVoucherEmailFragment, date: LocalDate, hour: Int, minute: Int) {
        email.binding.fragmentScheduleVoucherDate.performClick()
        val datePicker = Screen.dialog() as DatePickerDialog
        // DatePickerDialog counts months from 0, so March, monthValue 3, is passed as 2.
        datePicker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the date opens the time picker, which the test waits for.
        AppDriver.waitUntil { Screen.dialog() is TimePickerDialog }
        val timePicker = Screen.dialog() as TimePickerDialog
        timePicker.updateTime(hour, minute)
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A short fixed wait after the time is confirmed, so the screen can check the time and
        // fill the field before the test reads it.
        AppDriver.waitUntil(200) { false }
    }

    @Test
    fun scheduleTheVoucherEmailInUtc() {
        val zone = TimeZone.getDefault()
        // Fixes the default zone so the local time picked on screen has a known UTC value; the old
        // zone is put back in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Malta"))
        try {
            val main = Screen.startMain("maria@example.com", "Secret123")
            val email = openEmailDelivery(main)
            val tomorrow = LocalDate.now().plusDays(1)
            email.binding.fragmentScheduleVoucherEmail.setText("clara@example.com")
            pickTime(email, tomorrow, 9, 5)
            assertEquals("$tomorrow 09:05", email.binding.fragmentScheduleVoucherDate.text.toString())
            email.binding.fragmentScheduleVoucherEmailButton.performClick()
            AppDriver.waitUntil { state.scheduledEmails.any { it.get("recipientEmail").asString == "clara@example.com" } }
            Screen.dialogWith("The Lava Rewards gift voucher will be sent to clara@example.com on $tomorrow 09:05.")
            val sent = state.scheduledEmails.last { it.get("recipientEmail").asString == "clara@example.com" }
            assertEquals("gcl-maria-bought", sent.get("giftCardLinkedId").asString)
            // The expected enqueue time is the picked local time moved to UTC. Malta is UTC+1 in
            // winter and UTC+2 in summer, so 09:05 local is sent as 08:05Z or 07:05Z.
            val utc = LocalDateTime.of(tomorrow, java.time.LocalTime.of(9, 5)).atZone(ZoneId.of("Europe/Malta")).withZoneSameInstant(ZoneOffset.UTC)
            assertEquals("%sT%02d:05:00Z".format(utc.toLocalDate(), utc.hour), sent.get("enqueueTime").asString)
            // Continuing from the confirmation dialog returns to the home screen.
            Screen.tapInDialog("Continue")
            Screen.waitFor<HomeFragment>(main)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun scheduleRefusesATimeWithinTheHourAMissingFieldOrABadAddress() {
        // A zone where it is about noon now, so the current hour and the next one are both today.
        val zone = TimeZone.getDefault()
        // The offset is 12 minus the current UTC hour, so local time is near noon. At 15:xx UTC
        // the offset is -3 and local time is 12:xx; over all hours the offset stays within -11 and
        // +12.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        try {
            val main = Screen.startMain("maria@example.com", "Secret123")
            val email = openEmailDelivery(main)
            val requests = state.requests.count { it.startsWith("POST /api/Payments/ScheduleEmail") }
            val now = LocalDateTime.now()
            // Minute 59 of the current hour is still within the hour, so the time is refused.
            pickTime(email, now.toLocalDate(), now.hour, 59)
            assertEquals("Invalid date or time.", ShadowToast.getTextOfLatestToast())
            // A refused time leaves the date field empty.
            assertEquals("", email.binding.fragmentScheduleVoucherDate.text.toString())
            // The picker opens again for another time; the next hour is accepted.
            val again = Screen.dialog() as TimePickerDialog
            // Local time is near noon, so the next hour, near 13, is still today and does not pass
            // 23.
            again.updateTime(now.hour + 1, 0)
            again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals("%s %02d:00".format(now.toLocalDate(), now.hour + 1), email.binding.fragmentScheduleVoucherDate.text.toString())

            email.binding.fragmentScheduleVoucherEmailButton.performClick()
            // Without a recipient address the screen refuses with a toast.
            assertEquals("Please, fill all fields above.", ShadowToast.getTextOfLatestToast())
            email.binding.fragmentScheduleVoucherEmail.setText("clara.example.com")
            email.binding.fragmentScheduleVoucherEmailButton.performClick()
            // An address without "@" is still sent, and the error comes with the reply, which the
            // test waits for before looking for the dialog.
            AppDriver.waitUntil { state.requests.count { it.startsWith("POST /api/Payments/ScheduleEmail") } > requests }
            Screen.dialogWith("A valid recipient e-mail is required")
            // The refused address is not stored among the stub's scheduled e-mails.
            assertFalse(state.scheduledEmails.any { it.get("recipientEmail").asString == "clara.example.com" })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun openPostDelivery(main: MainActivity): ScheduleVoucherPostFragment {
        openBoughtVoucher(main).binding.fragmentGiftVouchersDetailsPostOption.performClick()
        val post = Screen.waitFor<ScheduleVoucherPostFragment>(main)
        // The town list fills after the screen opens; the wait ends once the field has an adapter.
        AppDriver.waitUntil { post.binding.fragmentScheduleVoucherPostTown.adapter != null }
        return post
    }

    @Test
    fun sendTheVoucherByPost() {
        val main = Screen.startMain("maria@example.com", "Secret123")
        val post = openPostDelivery(main)
        val b = post.binding
        // The towns of Malta, sorted.
        val towns = (0 until b.fragmentScheduleVoucherPostTown.adapter.count).map { b.fragmentScheduleVoucherPostTown.adapter.getItem(it).toString() }
        assertEquals(listOf("Birkirkara", "Mosta", "Qormi", "Sliema", "Valletta", "Victoria"), towns)
        b.fragmentScheduleVoucherPostFirstName.setText("Clara")
        b.fragmentScheduleVoucherPostLastName.setText("Zammit")
        b.fragmentScheduleVoucherPostAddress1.setText("7")
        b.fragmentScheduleVoucherPostAddress2.setText("Triq il-Baħar")
        // towns[3] is "Sliema" in the sorted list checked above.
        b.fragmentScheduleVoucherPostTown.setText(towns[3])
        b.fragmentScheduleVoucherPostPostCode.setText("SLM 1000")
        val posts = state.postRequests.size
        b.fragmentScheduleVoucherPostButton.performClick()
        AppDriver.waitUntil { state.postRequests.size > posts }
        Screen.dialogWith(main.getString(R.string.your_gift_voucher_is_on_its_way), main.getString(R.string.voucher_delivery_post_description))
        val sent = state.postRequests.last()
        // Only these keys are compared, so other fields in the request do not matter; "Malta" is
        // sent as the country though the form has no country field.
        assertEquals(mapOf("giftCardLinkedId" to "gcl-maria-bought", "customerId" to "cust-maria", "firstName" to "Clara", "lastName" to "Zammit",
            "addressLine1" to "7", "addressLine2" to "Triq il-Baħar", "town" to "Sliema", "postCode" to "SLM 1000", "country" to "Malta"),
            sent.keySet().filter { it in setOf("giftCardLinkedId", "customerId", "firstName", "lastName", "addressLine1", "addressLine2", "town", "postCode", "country") }
                .associateWith { sent.get(it).asString })
        Screen.tapInDialog(main.getString(R.string.word_continue))
        Screen.waitFor<HomeFragment>(main)
    }

    @Test
    fun postFormMarksEachMissingField() {
        val main = Screen.startMain("maria@example.com", "Secret123")
        val b = openPostDelivery(main).binding
        // Counts post requests before the form is sent, to show that a form with errors sends
        // none.
        val posts = state.requests.count { it.startsWith("POST /api/Payments/ByPost") }
        val required = main.getString(R.string.this_field_is_required)
        b.fragmentScheduleVoucherPostFirstName.setText("Clara")
        b.fragmentScheduleVoucherPostTown.setText("Sliema")
        b.fragmentScheduleVoucherPostButton.performClick()
        Screen.dialogWith(main.getString(R.string.error_check_fields)).dismiss()
        // The filled fields stay unmarked while each empty one shows the required-field error.
        assertNull(b.fragmentScheduleVoucherPostFirstNameLayout.error)
        assertNull(b.fragmentScheduleVoucherPostTownLayout.error)
        assertEquals(listOf(required, required, required, required), listOf(b.fragmentScheduleVoucherPostLastNameLayout, b.fragmentScheduleVoucherPostAddress1Layout,
            b.fragmentScheduleVoucherPostAddress2Layout, b.fragmentScheduleVoucherPostPostCodeLayout).map { it.error })
        // Filled in but the post code: only that one stays marked.
        b.fragmentScheduleVoucherPostLastName.setText("Zammit")
        b.fragmentScheduleVoucherPostAddress1.setText("7")
        b.fragmentScheduleVoucherPostAddress2.setText("Triq il-Baħar")
        b.fragmentScheduleVoucherPostButton.performClick()
        Screen.dialogWith(main.getString(R.string.error_check_fields)).dismiss()
        assertNull(b.fragmentScheduleVoucherPostLastNameLayout.error)
        // The post code is the one field still empty, so it alone keeps its error.
        assertEquals(required, b.fragmentScheduleVoucherPostPostCodeLayout.error)
        // The condition is never true, so the call spends its whole 300 ms on passes; any request
        // sent late would show in the count that follows.
        AppDriver.waitUntil(300) { false }
        assertEquals(posts, state.requests.count { it.startsWith("POST /api/Payments/ByPost") })
    }

    @Test
    fun claimSuccessScreenLeadsHome() {
        val main = Screen.startMain("anna@example.com", "Lava2024!")
        // No screen of the app leads here; it is opened as its destination.
        Screen.nav(main).navigate(R.id.succeedClaimFragment)
        val done = Screen.waitFor<SucceedClaimFragment>(main)
        assertNotNull(done.binding.fragmentSucceedVoucherClaimBgVideo)
        // The done button returns to the home screen.
        done.binding.fragmentSucceedVoucherClaimBtnDone.performClick()
        Screen.waitFor<HomeFragment>(main)
    }
}
