/*
 * Exercises the More tab and what it leads to in a running MainActivity started with a stored
 * login: profile, photo change, profile edit, password change, card request, deactivation,
 * settings, info pages, news and transfer points. Helpers open screens by clicking the rows a user
 * would, then await the expected fragment with a readiness check, because screens load from the
 * stub server asynchronously. Outcomes are checked against the stub's state (request log, customer
 * records, uploads, card requests) and against intents and web content captured by Robolectric's
 * shadows. Tests that change a customer record first create one with newCustomer, and the settings
 * test restores the global night mode itself.
 */
package think.lava

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import mt.think.loyalebasicapp.repository.local_storage.LocalStorage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import think.lava.repository.LavaRepository
import think.lava.ui.login_screens.LoginActivity
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_main.menu_screen_about_us.AboutUsFragment
import think.lava.ui.screen_main.menu_screen_faq.FaqFragment
import think.lava.ui.screen_main.menu_screen_news.NewsFragment
import think.lava.ui.screen_main.menu_screen_news_details.NewsDetailsFragment
import think.lava.ui.screen_main.menu_screen_privacy.PrivacyFragment
import think.lava.ui.screen_main.menu_screen_profile.ProfileFragment
import think.lava.ui.screen_main.menu_screen_profile_change_pass.ChangePassFragment
import think.lava.ui.screen_main.menu_screen_profile_edit.ProfileEditFragment
import think.lava.ui.screen_main.menu_screen_profile_terms.TermsFragment
import think.lava.ui.screen_main.menu_screen_settings.SettingFragment
import think.lava.ui.screen_main.menu_screen_transfer_points.TransferPointFragment
import think.lava.ui.screen_main.screen_more.MoreFragment
import think.lava.ui.screen_main.screen_more_lava_mt.LavaMtFragment

/** The More hub, profile and its actions, settings, info pages, news and transfer points, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class MoreTest {
    /**
     * A getter, so each access reads the stub's current state.
     */
    private val state get() = AppDriver.server.state()

    /**
     * reified lets the as? check against F work at runtime. crossinline is needed because ready
     * runs inside waitUntil's lambda.
     */
    private inline fun <reified F : Fragment> await(main: Activity, crossinline ready: (F) -> Boolean = { true }): F {
        // The wait's result is ignored. On a timeout, a wrong screen fails at the cast below,
        // while a right but unready one is returned as it is.
        AppDriver.waitUntil { (AppDriver.screen(main) as? F)?.let(ready) == true }
        return AppDriver.screen(main) as F
    }

    /**
     * Every customer in these tests logs in with the same password.
     */
    private fun start(email: String) = AppDriver.startLoggedIn(email, "Secret123")

    private fun openMore(main: MainActivity): MoreFragment {
        // Setting selectedItemId runs the bar's listener as a tap would, without clicking a view.
        main.binding!!.activityMainBottomNavigation.selectedItemId = R.id.moreFragment
        return await(main)
    }

    private fun openProfile(main: MainActivity): ProfileFragment {
        openMore(main).binding.screenMoreProfile.performClick()
        // The profile counts as ready once the name is filled, which means its customer load has
        // finished.
        return await(main) { it.binding.layoutProfileName.text.isNotEmpty() }
    }

    /** The dialog shown after [before], once it shows. */
    private fun dialogAfter(before: Dialog?): Dialog {
        // getLatestDialog reports only the newest dialog. The identity test against before
        // separates a new dialog from one already on screen; with null, any showing dialog is
        // accepted.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    private fun texts(dialog: Dialog) = AppDriver.texts(dialog.window!!.decorView)

    /** The positive button of the app's own dialog (CustomAlertDialog). */
    private fun confirm(dialog: Dialog) = dialog.findViewById<View>(R.id.layout_alert_button_positive)!!.performClick()

    /**
     * Drains started intents in order until one has this action, consuming those before it. The
     * sequence ends at the first null, so a missing intent throws NoSuchElementException.
     */
    private fun started(main: Activity, action: String): Intent =
        generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == action }

    /**
     * Empty when the WebView has had no loadDataWithBaseURL call.
     */
    private fun webData(web: WebView) = shadowOf(web).lastLoadDataWithBaseURL?.data ?: ""

    private fun login(email: String, password: String): Boolean {
        // Logs in through the repository on a bare Activity, so the stub's answer to a password
        // can be checked without driving the login screens. runBlocking waits for the suspend
        // call.
        val repository = LavaRepository(Robolectric.buildActivity(Activity::class.java).setup().get())
        return runBlocking { repository.performLogin(email, password) }.isSucceed
    }

    @Test
    fun moreListsItsRowsAndProfileShowsTheCustomer() {
        val main = start("maria@example.com")
        val more = openMore(main)
        assertTrue(AppDriver.texts(more.binding.root).containsAll(listOf("Profile", "Invite a friend", "Lava.mt", "Donate to the Foodbank Lifeline",
            "Receipt scanner", "About us", "FAQ", "Privacy policy", "Settings", "Contact us", "Log out")))
        // More's profile load keeps the customer's tier for the profile screen.
        AppDriver.waitUntil { LavaRepository(main).getSavedDataForOfflineActivity()?.tierName != null }

        val profile = openProfile(main).binding
        assertEquals("Maria Borg", profile.layoutProfileName.text.toString())
        assertEquals(View.VISIBLE, profile.fragmentProfileLavaTitle.visibility)
        assertEquals("Gold", profile.fragmentProfileLavaTitle.text.toString())
        assertTrue(profile.fragmentProfileImg.drawable != null)
        // The links come from the scheme's fields.
        profile.profileRatePlaymarket.performClick()
        // The rate rows open VIEW intents whose links the scheme's fields supply.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=think.lava"), started(main, Intent.ACTION_VIEW).data)
        profile.profileRateFacebook.performClick()
        assertEquals(Uri.parse("https://www.facebook.com/lavarewards"), started(main, Intent.ACTION_VIEW).data)
    }

    @Test
    fun changedPhotoIsCroppedSquareUploadedAndShown() {
        val customer = AppDriver.newCustomer("photo")
        val main = start("photo@test.example")
        val profile = openProfile(main)
        profile.binding.fragmentProfileImgAdd.performClick()
        AppDriver.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Item 1 of the chooser is the option that leads to ACTION_PICK below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)

        // The gallery hands back a 400x300 photo; the crop screen is asked for 1:1 and crops it.
        val pick = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_PICK }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(AppDriver.galleryImage("face.png", 400, 300)))
        // The photo is turned upright off the main thread, so the crop screen starts a moment later.
        val cropRequest = generateSequence { AppDriver.waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }; shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.component?.className == UCropActivity::class.java.name }
        assertEquals(UCrop.REQUEST_CROP, cropRequest.requestCode)
        // Both aspect extras must be 1, which is what makes the crop square.
        assertEquals(1f, cropRequest.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f))
        assertEquals(1f, cropRequest.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f))
        // The test reads the result intent right after setup, so building UCropActivity here
        // yields its crop result at once.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest.intent).setup().get()
        val cropped = shadowOf(crop).resultIntent
        // Equal width and height extras show that the output is square. The defaults differ (0 and
        // -1), so a missing extra fails the check.
        assertEquals(cropped.getIntExtra("com.yalantis.ucrop.ImageWidth", 0), cropped.getIntExtra("com.yalantis.ucrop.ImageHeight", -1))
        // Hands the crop result back to main with UCrop's own result code, as the system would.
        shadowOf(main).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, cropped)

        // The cropped file is what the stub now holds as the profile picture, and the profile loads it from there.
        AppDriver.waitUntil { customer.get("profileImageUrl")?.isJsonNull == false }
        val url = customer.get("profileImageUrl").asString
        val upload = state.uploads[url.substringAfterLast("/")]!!
        // The stored bytes must equal the cropped file byte for byte.
        assertArrayEquals(File(UCrop.getOutput(cropped)!!.path!!).readBytes(), upload.bytes)
        // A GET for that upload shows the profile then loaded the new picture from the stub.
        assertTrue(AppDriver.waitUntil { state.requests.contains("GET /uploads/${upload.id}") })
    }

    @Test
    fun editedProfileIsSavedAndShownOnTheNextLoad() {
        val customer = AppDriver.newCustomer("edit")
        val main = start("edit@test.example")
        openProfile(main).binding.profileEditProfile.performClick()
        // Ready once the email field is filled, i.e. the form has received the customer.
        var b = await<ProfileEditFragment>(main) { !it.binding.fragmentProfileEditEmail.text.isNullOrEmpty() }.binding
        assertEquals(listOf("Edit", "Borg", "edit@test.example", "12", "Triq il-Kbira", "Valletta", "VLT 1010"),
            listOf(b.fragmentProfileEditFirstName, b.fragmentProfileEditLastName, b.fragmentProfileEditEmail, b.fragmentProfileEditHouseName,
                b.fragmentProfileEditStreet, b.fragmentProfileEditTown, b.fragmentProfileEditPostCode).map { it.text.toString() })

        // An empty required field: its error, and nothing sent.
        val puts = state.requests.count { it.startsWith("PUT /api/customer/PutAdditional") }
        b.fragmentProfileEditFirstName.setText("")
        b.fragmentProfileEditButtonUpdate.performClick()
        assertEquals(main.getString(R.string.this_field_is_required), b.fragmentProfileEditFirstNameLayout.error)
        // The refused save also opens an error dialog, which is dismissed before going on.
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(puts, state.requests.count { it.startsWith("PUT /api/customer/PutAdditional") })

        b.fragmentProfileEditFirstName.setText("Edith")
        b.fragmentProfileEditStreet.setText("Triq San Pawl")
        b.fragmentProfileEditButtonUpdate.performClick()
        // A valid save returns to the profile, and the stub's record changes at once. The street
        // field is stored as addressLine2.
        val profile = await<ProfileFragment>(main)
        assertEquals("Triq San Pawl", customer.get("addressLine2").asString)
        assertEquals("Edith", customer.get("firstName").asString)

        profile.binding.profileEditProfile.performClick()
        // Reopening edit must read the saved values back, not the ones first seeded.
        b = await<ProfileEditFragment>(main) { !it.binding.fragmentProfileEditEmail.text.isNullOrEmpty() }.binding
        assertEquals("Edith", b.fragmentProfileEditFirstName.text.toString())
        assertEquals("Triq San Pawl", b.fragmentProfileEditStreet.text.toString())
    }

    @Test
    fun profileFormRefusesBadEmailMobileAndDate() {
        AppDriver.newCustomer("form")
        val main = start("form@test.example")
        openProfile(main).binding.profileEditProfile.performClick()
        val b = await<ProfileEditFragment>(main) { !it.binding.fragmentProfileEditEmail.text.isNullOrEmpty() }.binding
        val puts = state.requests.count { it.startsWith("PUT /api/customer/PutAdditional") }
        b.fragmentProfileEditEmail.setText("form.test.example")
        b.fragmentProfileEditMobile.setText("7912")
        // Each of these values is refused. For mobile and date the error is the required-field
        // text, not a format message.
        b.fragmentProfileEditDateOfBirth.setText("1990-04-12")
        b.fragmentProfileEditButtonUpdate.performClick()
        assertEquals(main.getString(R.string.please_enter_a_valid_email_address), b.fragmentProfileEditEmailLayout.error)
        assertEquals(main.getString(R.string.this_field_is_required), b.fragmentProfileEditMobileLayout.error)
        assertEquals(main.getString(R.string.this_field_is_required), b.fragmentProfileEditDateOfBirthLayout.error)
        // A field left valid shows no error.
        assertNull(b.fragmentProfileEditFirstNameLayout.error)
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(main.getString(R.string.error_check_fields)))
        ShadowDialog.getLatestDialog().dismiss()
        // Typing clears a field's error.
        b.fragmentProfileEditEmail.setText("form@test.example")
        assertNull(b.fragmentProfileEditEmailLayout.error)
        assertEquals(puts, state.requests.count { it.startsWith("PUT /api/customer/PutAdditional") })
        assertTrue(AppDriver.screen(main) is ProfileEditFragment)
    }

    /**
     * let chains the click into the await, so the helper returns the change-password binding.
     */
    private fun openChangePass(main: MainActivity) = openProfile(main).binding.profileChangePass.performClick().let { await<ChangePassFragment>(main).binding }

    @Test
    fun changedPasswordWorksAtTheNextLogin() {
        val customer = AppDriver.newCustomer("pass")
        val main = start("pass@test.example")
        val b = openChangePass(main)
        b.fragmentChangePassCurrentPass.setText("Secret123")
        b.fragmentChangePassNewPass.setText("Newpass99")
        b.fragmentChangePassConfirmPass.setText("Newpass99")
        b.fragmentChangePassButton.performClick()
        await<ProfileFragment>(main)
        assertEquals("Newpass99", customer.get("password").asString)
        // A real login through the repository shows that the stub now accepts the new password and
        // refuses the old one.
        assertTrue(login("pass@test.example", "Newpass99"))
        assertFalse(login("pass@test.example", "Secret123"))
    }

    @Test
    fun passwordChecksRefuseEmptyShortMismatchedAndWrongCurrent() {
        val customer = AppDriver.newCustomer("checks")
        val main = start("checks@test.example")
        val b = openChangePass(main)
        val changes = state.requests.count { it.startsWith("POST /api/Account/ChangePassword") }
        b.fragmentChangePassButton.performClick()
        // With every field empty, the current and new fields both show the empty error.
        assertEquals(main.getString(R.string.error_cant_be_empty), b.fragmentChangePassCurrentPass.error)
        assertEquals(main.getString(R.string.error_cant_be_empty), b.fragmentChangePassNewPass.error)

        b.fragmentChangePassCurrentPass.setText("Secret123")
        b.fragmentChangePassNewPass.setText("abc12")
        b.fragmentChangePassConfirmPass.setText("abc12")
        b.fragmentChangePassButton.performClick()
        // abc12 is refused as too simple before any request is made.
        assertEquals(main.getString(R.string.password_error_too_simple), b.fragmentChangePassNewPass.error)

        b.fragmentChangePassNewPass.setText("Newpass99")
        b.fragmentChangePassConfirmPass.setText("Newpass98")
        b.fragmentChangePassButton.performClick()
        assertEquals(main.getString(R.string.error_passwords_doesnt_match), b.fragmentChangePassConfirmPass.error)
        // None of the three refusals sent a change request.
        assertEquals(changes, state.requests.count { it.startsWith("POST /api/Account/ChangePassword") })

        // The stub checks the current password: a wrong one is refused with its message.
        val before = ShadowDialog.getLatestDialog()
        b.fragmentChangePassCurrentPass.setText("Wrong1234")
        b.fragmentChangePassConfirmPass.setText("Newpass99")
        b.fragmentChangePassButton.performClick()
        assertTrue(texts(dialogAfter(before)).any { it.contains("The current password is incorrect") })
        // A wrong current password leaves the stored password unchanged and the screen in place.
        assertEquals("Secret123", customer.get("password").asString)
        assertTrue(AppDriver.screen(main) is ChangePassFragment)
    }

    @Test
    fun cardRequestNeedsAnAddress() {
        val customer = AppDriver.newCustomer("card")
        val main = start("card@test.example")
        var profile = openProfile(main)
        profile.binding.profileRequestCard.performClick()
        // The first dialog asks whether to go on, and its positive button is pressed.
        confirm(dialogAfter(null))
        // The address is shown to confirm; confirming records the request.
        val address = dialogAfter(null) as androidx.appcompat.app.AlertDialog
        // The address joins house name, street and town with commas, as the edit form seeded them.
        assertTrue(texts(address).any { it.contains("12, Triq il-Kbira, Valletta") })
        address.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val succeed = dialogAfter(address)
        assertTrue(texts(succeed).contains(main.getString(R.string.request_a_new_card_succeed)))
        // The newest card request for this customer must carry the post code.
        val request = state.cardRequests.last { it.get("customerId").asString == customer.get("id").asString }
        assertEquals("VLT 1010", request.get("postCode").asString)
        confirm(succeed)

        // Without a street the dialog offers to edit the profile instead.
        customer.addProperty("addressLine2", "")
        val requests = state.cardRequests.size
        profile.binding.profileRequestCard.performClick()
        // The success dialog is the latest one, so the wait for the next dialog must skip it.
        confirm(dialogAfter(succeed))
        val missing = dialogAfter(null)
        assertTrue(texts(missing).contains(main.getString(R.string.address_details_cant_be_empty)))
        // Confirming opens the edit form, and no card request is recorded.
        confirm(missing)
        await<ProfileEditFragment>(main)
        assertEquals(requests, state.cardRequests.size)
    }

    @Test
    fun deactivationSuspendsTheCustomerAndReturnsToLogin() {
        val customer = AppDriver.newCustomer("leave")
        val main = start("leave@test.example")
        openProfile(main).binding.profileDeactivateAcc.performClick()
        val ask = dialogAfter(null)
        assertTrue(texts(ask).contains(main.getString(R.string.deactivate_account_cofirm_text)))
        confirm(ask)
        // Confirming deactivation returns to the login screen.
        assertTrue(AppDriver.next(main) is LoginActivity)
        assertTrue(customer.get("onHold").asBoolean)
        // The stub marks the customer onHold, and a login is then refused.
        assertFalse(login("leave@test.example", "Secret123"))
    }

    private fun openSettings(main: MainActivity): SettingFragment {
        openMore(main).binding.screenMoreSetting.performClick()
        return await(main)
    }

    /**
     * AppCompat keeps the open activities in a static list, which outlives a test in this JVM; a night mode switch
     * recreates them all. On a phone only this run's activities are there, so the earlier tests' ones are dropped.
     */
    private fun forgetEarlierTestsActivities() {
        // The field is private and static, so it needs isAccessible and is read with a null
        // receiver.
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (field.get(null) as MutableCollection<*>).clear()
    }

    @Test
    fun settingsSwitchLanguageAndThemeWhichHoldAfterARestartAndTheVersionAnswers() {
        // The default night mode is static and spans tests, so it is saved here and restored in
        // finally.
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        forgetEarlierTestsActivities()
        try {
            // The test starts in day mode, so the theme switch must turn it to night.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            var main = start("maria@example.com")
            var settings = openSettings(main)
            settings.binding.screenSettingsVersion.performClick()
            // The version row answers with the up-to-date dialog.
            assertTrue(texts(dialogAfter(null)).contains(main.getString(R.string.your_app_is_up_to_date)))
            ShadowDialog.getLatestDialog().dismiss()

            settings.binding.screenSettingsChangeThemeColor.performClick()
            // The open screens are recreated in the new mode.
            AppDriver.waitUntil(500) { false }
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

            // After a restart it is still night; the language switch then recreates the screen.
            main = AppDriver.next(AppDriver.launch()) as MainActivity
            assertEquals(Configuration.UI_MODE_NIGHT_YES, main.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            openSettings(main).binding.screenSettingsChangeLanguage.performClick()
            AppDriver.waitUntil(500) { false }
            // The language switch from English stores "mt" in LocalStorage.
            assertEquals("mt", LocalStorage(main).getLocaleStr())

            // The next start shows More in Maltese, at night.
            main = AppDriver.next(AppDriver.launch()) as MainActivity
            // The next start reads that stored locale, so More's rows appear in Maltese while
            // night mode also holds.
            assertTrue(AppDriver.texts(openMore(main).binding.root).containsAll(listOf("Profil", "Dwarna", "Issettjar", "Oħroġ")))
            assertEquals(Configuration.UI_MODE_NIGHT_YES, main.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, LocalStorage(main).getNightmodeState())

            // From Maltese the switch goes back to English.
            openSettings(main).binding.screenSettingsChangeLanguage.performClick()
            AppDriver.waitUntil(500) { false }
            // The same switch toggles, so from Maltese it stores "en" and the next start shows
            // English rows.
            assertEquals("en", LocalStorage(main).getLocaleStr())
            main = AppDriver.next(AppDriver.launch()) as MainActivity
            assertTrue(AppDriver.texts(openMore(main).binding.root).contains("About us"))
        } finally {
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }

    @Test
    fun infoPagesOpen() {
        val main = start("maria@example.com")
        var more = openMore(main)
        more.binding.screenMoreAboutUs.performClick()
        val about = await<AboutUsFragment>(main)
        // About us loads the app's own about text as HTML into its WebView.
        assertTrue(webData(about.binding.fragmentAboutUsWebview).contains(main.getString(R.string.text_about_us)))
        about.binding.fragmentAboutUsBack.performClick()

        more = await(main)
        more.binding.screenMoreFaq.performClick()
        // The FAQ shows the scheme's "Faqs" text in place of the local one.
        val faq = await<FaqFragment>(main) { webData(it.binding.fragmentFaqWebview).contains("How do I earn points?") }
        assertTrue(webData(faq.binding.fragmentFaqWebview).contains("<p>100 points are worth 1 euro.</p>"))
        faq.binding.fragmentFaqBack.performClick()

        more = await(main)
        more.binding.screenMorePrivacy.performClick()
        val privacy = await<PrivacyFragment>(main)
        // The privacy screen shares the FAQ layout's ids, loads a URL rather than HTML, and sets
        // its own title.
        assertEquals(main.getString(R.string.privacy_policy), privacy.binding.textViewTitleFaq.text.toString())
        assertEquals("https://www.loyalty-program.example/terms", shadowOf(privacy.binding.fragmentFaqWebview).lastLoadedUrl)
        privacy.binding.fragmentFaqBack.performClick()

        more = await(main)
        more.binding.screenMoreLavaMt.performClick()
        await<LavaMtFragment>(main).binding.fragmentLavaMtWebsiteButton.performClick()
        // The website button opens the brand site with a VIEW intent.
        assertEquals(Uri.parse("https://brand-site.example/"), started(main, Intent.ACTION_VIEW).data)
        (AppDriver.screen(main) as LavaMtFragment).binding.fragmentLavaMtBack.performClick()

        more = await(main)
        more.binding.screenMoreContactUs.performClick()
        // Contact us starts ACTION_SEND with exactly one recipient address.
        assertEquals(listOf("info@company.example"), started(main, Intent.ACTION_SEND).getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        openProfile(main).binding.screenProfileTermsCond.performClick()
        val terms = await<TermsFragment>(main)
        // The terms page is reached from the profile, not from More, and loads its own URL.
        assertEquals("https://www.loyalty-portal.example/terms", shadowOf(terms.binding.fragmentTermsWebview).lastLoadedUrl)
    }

    @Test
    fun newsListsTheFeedAndShowsAnItem() {
        val main = start("maria@example.com")
        openMore(main)
        // No row of More leads to the news; the app's NavController does.
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.action_moreFragment_to_newsFragment)
        val list = await<NewsFragment>(main) { (it.binding.fragmentNewsRv.adapter?.itemCount ?: 0) > 0 }.binding.fragmentNewsRv
        // No real layout pass happens here, so the list is measured and laid out by hand. The tall
        // height fits every row as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // The rows come in the stub feed's order.
        assertEquals(listOf("Lava Rewards turns one", "Toy Town joins Lava"), rows.map { it.findViewById<TextView>(R.id.item_news_title)!!.text.toString() })
        assertTrue(state.requests.any { it.startsWith("GET /Handlers/MobileData.ashx?action=get_all_news") })

        list.getChildAt(0).performClick()
        val details = await<NewsDetailsFragment>(main).binding
        assertEquals("Lava Rewards turns one", details.newsDetailsTitle.text.toString())
        // The details date must match the first row's subtitle.
        assertEquals(rows[0].findViewById<TextView>(R.id.item_news_subtitle)!!.text.toString(), details.newsDetailsDate.text.toString())
        // The body is loaded into the details WebView as HTML.
        assertTrue(webData(details.newsDetailsText).contains("<p>Thank you for a great first year. Double points all week!</p>"))
    }

    @Test
    fun transferPointsOpensFromSettings() {
        val main = start("maria@example.com")
        val settings = openSettings(main)
        // The settings row opens the transfer page for this customer.
        settings.binding.screenSettingsTransferPoints.performClick()
        // The settings row opens the transfer page with a VIEW intent whose link carries this
        // customer's id.
        assertEquals(Uri.parse("https://www.sample-loyalty.example/question?id=cust-maria"), started(main, Intent.ACTION_VIEW).data)
        // The transfer points screen is reached by settings' action; back returns to settings.
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.action_settingFragment_to_transferPointFragment)
        await<TransferPointFragment>(main)
        main.onBackPressed()
        // Back from the transfer screen returns to a visible settings screen.
        assertTrue(await<SettingFragment>(main).isVisible)
    }
}
