/*
 * Tests the lottery screens by starting the program logged in as seeded customers, moving there
 * with the NavController, and reading the texts of the rendered rows. Lists are measured and laid
 * out at a fixed tall size, so every row exists as a child before it is read or tapped. Two tests
 * bypass the screens. One passes API lottery models through getListOfUiLotteries to check section
 * order, row types and won rewards. The other runs Countdown on plain TextViews with the main
 * looper to check its day, hour, minute and second split and its finish hook.
 */
package think.lava

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryRewardDataModel
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryTicketsDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import think.lava.repository.LavaRepository
import think.lava.repository.getListOfUiLotteries
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_main.screen_lottery.LotteryFragment
import think.lava.ui.screen_main.screen_lottery.data_models.LotteryItemType
import think.lava.ui.screen_main.screen_lottery_descr.LotteryDescriptionFragment
import think.lava.ui.screen_main.screen_lottery_details.LotteryDetailsFragment
import think.lava.ui.screen_main.screen_lottery_details_tickets_list.LotteryTicketsListFragment
import think.lava.ui.screen_main.screen_lottery_details_winner.LotteryDetailsWinnerFragment
import think.lava.utils.Countdown

/** Lottery list, details with countdown and tickets, tickets list, winner and description, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class LotteryTest {
    /**
     * Read through a getter, so each check sees the request log the server holds at that moment.
     */
    private val state get() = AppDriver.server.state()

    /** The main screen with the lottery list open; no menu item leads there, so the app's NavController does. */
    private fun openLotteries(email: String, password: String): MainActivity {
        val main = AppDriver.startLoggedIn(email, password)
        // Navigates straight to the list destination. The wait counts a missing screen, binding or
        // adapter as 0 rows, so it keeps polling instead of failing on null.
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.lotteryFragment)
        AppDriver.waitUntil { ((AppDriver.screen(main) as? LotteryFragment)?.binding?.fragmentLotteryRv?.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /** Lays the list out tall enough for every row, as a long screen would show it. */
    private fun layOut(list: RecyclerView) {
        // Measures 1080 by 20000 pixels, both EXACTLY, so the RecyclerView creates a child for
        // every row instead of only those a normal screen height would fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
    }

    private fun rows(list: RecyclerView): List<List<String>> {
        layOut(list)
        // One list of texts per child, in child order from the top of the laid-out list.
        return (0 until list.childCount).map { AppDriver.texts(list.getChildAt(it)) }
    }

    private fun tapRow(list: RecyclerView, text: String) {
        // The fresh layout makes rows below a normal screen height tappable; first throws when no
        // row holds the text.
        layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in AppDriver.texts(it) }.performClick()
    }

    /**
     * The cast throws if the current screen is not the lottery list.
     */
    private fun lotteryList(main: MainActivity) = (AppDriver.screen(main) as LotteryFragment).binding.fragmentLotteryRv

    @Test
    fun listShowsLotteriesUnderTheirSections() {
        val main = openLotteries("maria@example.com", "Secret123")
        val rows = rows(lotteryList(main))
        // Titles, then each lottery under the section its dates give: Summer runs, Spring has closed, Winter is drawn and won.
        assertEquals(listOf("Ongoing lotteries"), rows[0])
        assertTrue(rows[1].containsAll(listOf("Summer Draw", "One ticket for every EUR 20 spent at any Lava brand.", "2")))
        assertEquals(listOf("Closed lotteries"), rows[2])
        assertTrue(rows[3].containsAll(listOf("Spring Draw", "0")))
        assertEquals(listOf("Previous lotteries"), rows[4])
        assertTrue(rows[5].containsAll(listOf("Winter Draw", "Smart TV", main.getString(R.string.won_subtitle))))
        assertEquals(6, rows.size)
        // Shows that the list came from the per-customer lottery request.
        assertTrue(state.requests.any { it.startsWith("GET /api/Lottery/ByCustomer") })
    }

    @Test
    fun ongoingLotteryShowsDetailsCountdownPrizesAndTickets() {
        val main = openLotteries("maria@example.com", "Secret123")
        tapRow(lotteryList(main), "Summer Draw")
        // Waits for the prize pool to have items, which means the lottery's rewards have loaded.
        AppDriver.waitUntil { ((AppDriver.screen(main) as? LotteryDetailsFragment)?.binding?.fragmentLotteryDetailsPrizePool?.adapter?.itemCount ?: 0) > 0 }
        val b = (AppDriver.screen(main) as LotteryDetailsFragment).binding
        assertEquals("Summer Draw", b.fragmentLotteryDetailsLotteryName.text.toString())
        assertEquals("One ticket for every EUR 20 spent at any Lava brand.", b.fragmentLotteryDetailsLotteryDescr.text.toString())
        assertTrue(b.fragmentLotteryDetailsDate.text.isNotEmpty())
        // The draw ends 20 days from now: the countdown shows 19 full days and ticks down each second.
        assertEquals(View.VISIBLE, b.fragmentLotteryDetailsCountdowndLayout.visibility)
        // A draw ending 20 days from now, minus the moments spent starting, leaves 19 whole days.
        assertEquals("19", b.timeDays.text.toString())
        val seconds = b.timeSeconds.text.toString()
        // Advancing the main looper by one second must change the seconds view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(seconds != b.timeSeconds.text.toString())
        // The prize pool is the stub's rewards of this lottery.
        assertTrue(AppDriver.texts(b.fragmentLotteryDetailsPrizePool.also { layOut(it) }).containsAll(listOf("Weekend in Gozo", "EUR 50 voucher")))
        assertTrue(state.requests.any { it.startsWith("GET /api/LotteryReward") && it.contains("lottery-summer") })

        // Two tickets: the card counts them and opens the tickets list.
        assertTrue(AppDriver.texts(b.fragmentLotteryDetailsTicketsHolder).contains("+2 tickets"))
        // The first child of the tickets holder is the card; with two tickets, tapping it opens
        // the list.
        b.fragmentLotteryDetailsTicketsHolder.getChildAt(0).performClick()
        AppDriver.waitUntil { ((AppDriver.screen(main) as? LotteryTicketsListFragment)?.binding?.fragmentLotteryTicketsRecycler?.adapter?.itemCount ?: 0) > 0 }
        val tickets = rows((AppDriver.screen(main) as LotteryTicketsListFragment).binding.fragmentLotteryTicketsRecycler)
        // Pairs each expected number with the row at the same index, so the order is checked too:
        // 000123 must be in the first row.
        assertEquals(listOf(true, true), listOf("000123", "000124").mapIndexed { i, number -> number in tickets[i] })
        assertTrue(tickets.all { "Summer Draw" in it })
        assertTrue(tickets[0].containsAll(listOf("Style Street")))
    }

    @Test
    fun wonLotteryOpensTheWinnerScreen() {
        val main = openLotteries("maria@example.com", "Secret123")
        tapRow(lotteryList(main), "Winter Draw")
        // A won lottery opens the winner screen instead of the details screen.
        AppDriver.waitUntil { AppDriver.screen(main) is LotteryDetailsWinnerFragment }
        val b = (AppDriver.screen(main) as LotteryDetailsWinnerFragment).binding
        assertEquals("Winter Draw", b.fragmentLotteryDetailsWinnerLotteryName.text.toString())
        assertEquals("Smart TV", b.fragmentLotteryDetailsWinnerTitle.text.toString())
        assertEquals("A 55-inch smart TV.", b.fragmentLotteryDetailsWinnerSubtitle.text.toString())
        assertEquals("000042", b.fragmentLotteryDetailsWinnerTicketNumber.text.toString())
        b.fragmentLotteryDetailsWinnerBtnClose.performClick()
        // Closing the winner screen returns to the lottery list.
        AppDriver.waitUntil { AppDriver.screen(main) is LotteryFragment }
        assertTrue(AppDriver.screen(main) is LotteryFragment)
    }

    @Test
    fun descriptionShowsItsQuestionsAndContactOpensEmail() {
        // An e-mail app on the phone, which the contact row hands the address to.
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        // Registers an activity that answers SENDTO for mailto, so the contact intent resolves to
        // it.
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(mail)
        pm.addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })

        val main = openLotteries("maria@example.com", "Secret123")
        // Uses the list's action to reach the description screen.
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.action_lotteryFragment_to_lotteryDescriptionFragment)
        AppDriver.waitUntil { AppDriver.screen(main) is LotteryDescriptionFragment }
        val b = (AppDriver.screen(main) as LotteryDescriptionFragment).binding
        assertTrue(AppDriver.texts(b.root).containsAll(listOf(main.getString(R.string.lottery_question_1), main.getString(R.string.lottery_question_3_answer))))

        b.fragmentLotteryDescriptionContactUs.performClick()
        // Pulls started activities until one is a SENDTO; the sequence ends at null, and first
        // then throws if none matched.
        val email = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_SENDTO }
        assertEquals(listOf("info@mail.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun ticketCardForNoneOrOneTicketAndClosedLotteryWithoutCountdown() {
        // John has no ticket in the summer draw and one in the closed spring draw.
        val main = openLotteries("john@example.com", "Password1")
        tapRow(lotteryList(main), "Summer Draw")
        AppDriver.waitUntil { ((AppDriver.screen(main) as? LotteryDetailsFragment)?.binding?.fragmentLotteryDetailsTicketsHolder?.childCount ?: 0) > 0 }
        var b = (AppDriver.screen(main) as LotteryDetailsFragment).binding
        // With no ticket, the card shows the no-tickets text and a count of 0.
        assertTrue(AppDriver.texts(b.fragmentLotteryDetailsTicketsHolder).containsAll(listOf(main.getString(R.string.no_tickets_text), "0 tickets")))

        b.fragmentLotteryDetailsBack.performClick()
        AppDriver.waitUntil { ((AppDriver.screen(main) as? LotteryFragment)?.binding?.fragmentLotteryRv?.adapter?.itemCount ?: 0) > 0 }
        tapRow(lotteryList(main), "Spring Draw")
        AppDriver.waitUntil { ((AppDriver.screen(main) as? LotteryDetailsFragment)?.binding?.fragmentLotteryDetailsTicketsHolder?.childCount ?: 0) > 0 }
        b = (AppDriver.screen(main) as LotteryDetailsFragment).binding
        // The countdown block is hidden for a closed lottery.
        assertEquals(View.GONE, b.fragmentLotteryDetailsCountdowndLayout.visibility)
        assertTrue(AppDriver.texts(b.fragmentLotteryDetailsTicketsHolder).containsAll(listOf("Toy Town", "+1 ticket", "Toy Town Mosta")))
        // With one ticket there is nothing to open.
        b.fragmentLotteryDetailsTicketsHolder.getChildAt(0).performClick()
        // The condition never holds, so this waits out the budget before the check that the screen
        // has not changed.
        AppDriver.waitUntil(500) { false }
        assertTrue(AppDriver.screen(main) is LotteryDetailsFragment)
    }

    /**
     * Only id and status vary here. The dates are fixed in the future, the name equals the id, and
     * the remaining arguments are passed by position.
     */
    private fun apiLottery(id: String, status: Int, tickets: List<ApiLotteryTicketsDataModel> = emptyList()) =
        ApiLotteryDataModel(id, id, "", "2030-01-01T00:00:00Z", "2030-02-01T00:00:00Z", "2030-02-02T00:00:00Z", ArrayList(tickets), status, 1, 20, 10)

    /**
     * Only a winner ticket carries a reward, named "Prize" followed by the ticket number, so
     * rewards can be traced to their tickets.
     */
    private fun ticket(number: String, winner: Boolean) = ApiLotteryTicketsDataModel(
        number, "c", false, "2030-01-05T10:00:00Z", null,
        if (winner) ApiLotteryRewardDataModel("r$number", "Prize $number", "", null, 1, 1) else null, winner, number)

    @Test
    fun sectionsFollowTheStatusAndWinningTickets() {
        // getListOfUiLotteries needs a repository, built here on a bare activity that Robolectric
        // sets up.
        val repository = LavaRepository(Robolectric.buildActivity(Activity::class.java).setup().get())
        val list = getListOfUiLotteries(arrayListOf(
            apiLottery("drawn-won", 3, listOf(ticket("1", false), ticket("2", true))),
            apiLottery("closed", 2),
            apiLottery("drawn-lost", 3, listOf(ticket("3", false))),
            apiLottery("ongoing", 1, listOf(ticket("4", true))),
        ), repository)
        // Input order drawn-won, closed, drawn-lost, ongoing comes out grouped by status 1, 2 and
        // 3 under titles, keeping input order within a section: drawn-won stays before drawn-lost.
        assertEquals(listOf("Ongoing lotteries", "ongoing", "Closed lotteries", "closed", "Previous lotteries", "drawn-won", "drawn-lost"), list.map { it.title })
        assertEquals(listOf(LotteryItemType.TITLE, LotteryItemType.ONGOING, LotteryItemType.TITLE, LotteryItemType.CLOSED,
            LotteryItemType.TITLE, LotteryItemType.FINISHED_WON, LotteryItemType.FINISHED_LOSE), list.map { it.type })
        // A won lottery carries only the winning tickets' rewards, with their ticket numbers; an ongoing one never counts as won.
        assertEquals(listOf("Prize 2" to "2"), list[5].wonRewards.map { it.name to it.ticketNumber })
        assertTrue(list[1].wonRewards.isEmpty())

        // Without an ongoing lottery the list starts with the "no active lotteries" row, and empty sections get no title.
        val none = getListOfUiLotteries(arrayListOf(apiLottery("drawn", 3)), repository)
        assertEquals(listOf(LotteryItemType.NO_ACTIVE_LOTTERIES, LotteryItemType.TITLE, LotteryItemType.FINISHED_LOSE), none.map { it.type })
    }

    @Test
    fun countdownSplitsTheSecondsLeftAndFinishesAtTheDeadline() {
        val context = RuntimeEnvironment.getApplication()
        val views = List(4) { TextView(context) }
        // Countdown takes its deadline in epoch seconds, so milliseconds are divided by 1000.
        val now = System.currentTimeMillis() / 1000
        // 1 day, 1 hour, 1 minute and 2 seconds ahead.
        var finished = false
        // 90062 = 86400 + 3600 + 60 + 2, that is 1 day, 1 hour, 1 minute and 2 seconds.
        val countdown = Countdown(views[0], views[1], views[2], views[3], now + 90062)
        countdown.setOnFinishedListener { finished = true }
        // Idling runs the first update, which fills all four views.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1", "1", "1", "2"), views.map { it.text.toString() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second later the seconds view drops from 2 to 1.
        assertEquals("1", views[3].text.toString())
        assertFalse(finished)
        // Released before the same four views are handed to the next countdowns.
        countdown.releaseCountdown()

        // A deadline two seconds ahead reaches zero and calls the finish hook; a passed one finishes at once.
        val short = Countdown(views[0], views[1], views[2], views[3], now + 2)
        var shortFinished = false
        short.setOnFinishedListener { shortFinished = true }
        // Three seconds passes the two-second deadline, so every view reads 0 and the hook has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(shortFinished)
        assertEquals(listOf("0", "0", "0", "0"), views.map { it.text.toString() })
        var pastFinished = false
        // A deadline 5 seconds in the past must call the hook after only an idle of the looper.
        Countdown(views[0], views[1], views[2], views[3], now - 5).setOnFinishedListener { pastFinished = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pastFinished)
    }
}
