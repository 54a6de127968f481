/*
 * Drives the app end to end under Robolectric through AppDriver, starting at the launcher and
 * reading results from both the screens and the stub server's recorded state. Most tests start at
 * the login screen with startAtLogin, fill a form through the shown fragment's binding, and click.
 * They then run the main looper with AppDriver.waitUntil until a new activity, a dialog or a
 * server request appears, and only then assert. What the app stored is read back through fresh
 * LocalStorage and LavaRepository instances built on throwaway activities. The required-version
 * test restores the scheme field it edits in a finally block.
 */
package think.lava

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import java.time.Instant
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import mt.think.loyalebasicapp.repository.local_storage.LocalStorage
import mt.think.loyalebasicapp.repository.network.ApiRequests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import think.lava.repository.LavaRepository
import think.lava.ui.login_screens.LoginActivity
import think.lava.ui.login_screens.screen_forgot_pass.ForgotPassFragment
import think.lava.ui.login_screens.screen_login.LoginFragment
import think.lava.ui.login_screens.screen_sign_up.SignUpFragment
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_main.screen_more.MoreFragment

/** Log in, sign up, forgot password and log out, from the program's start against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * A getter, so server.state() is called on every read; the first read also creates and starts
     * the lazy stub server.
     */
    private val state get() = AppDriver.server.state()

    /**
     * Built on a freshly set-up plain Activity on each call, so tests can read and write the app's
     * stored values without any app screen running.
     */
    private fun storage() = LocalStorage(Robolectric.buildActivity(Activity::class.java).setup().get())

    /** The start with onboarding already seen and no login stored: SplashScreen opens LoginActivity. */
    private fun startAtLogin(): LoginActivity {
        // Reading server only forces the lazy StubServer to start and set the API URL property
        // before the app is launched.
        AppDriver.server
        storage().saveIsOnboardingScreenShown()
        // next waits for the activity the splash starts and builds it; the cast fails the test if
        // anything other than LoginActivity opens.
        val login = AppDriver.next(AppDriver.launch()) as LoginActivity
        // Runs the looper until the nav host's primary fragment is the login screen, so callers
        // can use its binding at once.
        AppDriver.waitUntil { AppDriver.screen(login) is LoginFragment }
        return login
    }

    /** Texts of the dialog shown last, once one is showing. */
    private fun dialogTexts(): List<String> {
        // Dialogs follow network answers from background coroutines, so the looper runs until the
        // latest dialog shows. If none shows within ten seconds, the false result is ignored and
        // the caller gets an empty list, so its contains check fails.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        // Only shown TextViews with non-blank text are collected, titles, messages and buttons
        // alike, so callers test membership, not order.
        return AppDriver.texts(dialog.window!!.decorView)
    }

    /**
     * Fills the login fragment shown now and taps sign in without waiting; each caller waits for
     * its own outcome.
     */
    private fun signIn(login: LoginActivity, email: String, password: String) {
        val binding = (AppDriver.screen(login) as LoginFragment).binding
        binding.fragmentLoginFieldEmail.setText(email)
        binding.fragmentLoginFieldPass.setText(password)
        binding.fragmentLoginButtonSignIn.performClick()
    }

    /**
     * first throws NoSuchElementException when no stub customer has that e-mail, which fails the
     * test.
     */
    private fun customerId(email: String) = state.customers.first { it.get("email").asString == email }.get("id").asString

    @Test
    fun logInStoresTheSessionAndOpensMain() {
        val login = startAtLogin()
        signIn(login, "anna@example.com", "Lava2024!")
        assertTrue(AppDriver.next(login) is MainActivity)

        // The !! fails the test if login saved no token and user id.
        val saved = storage().getSavedTokenUserId()!!
        assertEquals(customerId("anna@example.com"), saved.userId)
        // The saved token must be one the stub issued for this user, found in the server's token
        // table.
        assertEquals(saved.userId, state.tokens[saved.authToken])
        assertEquals("anna@example.com", storage().getSavedUser()!!.email)
    }

    /**
     * An empty password is refused in the app before any request; a wrong one is sent and refused
     * by the server.
     */
    @Test
    fun loginRefusesEmptyFieldAndWrongPassword() {
        val login = startAtLogin()
        val tokenCalls = state.requests.count { it.startsWith("POST /api/token") }
        signIn(login, "maria@example.com", "")
        assertTrue(dialogTexts().contains("Email and password can't be empty"))
        assertEquals(tokenCalls, state.requests.count { it.startsWith("POST /api/token") })

        // Dismissed so the isShowing wait in dialogTexts cannot be met by this old dialog before
        // the server's answer arrives.
        ShadowDialog.getLatestDialog().dismiss()
        signIn(login, "maria@example.com", "WrongPass1")
        // Waits for the request to reach the server; dialogTexts then waits for the dialog that
        // the answer brings.
        AppDriver.waitUntil { state.requests.count { it.startsWith("POST /api/token") } > tokenCalls }
        assertTrue(dialogTexts().contains("Wrong email or password"))
        // A refused login leaves no token or user id stored.
        assertNull(storage().getSavedTokenUserId())
        assertTrue(AppDriver.screen(login) is LoginFragment)
    }

    @Test
    fun requiredVersionAboveTheAppsHidesSignIn() {
        // The scheme field the app reads as its minimum version; first throws if the fixtures lack
        // it.
        val field = state.schemeFields.first { it.get("key").asString == "Android:RequiredVersion" }
        val value = field.get("value").asString
        // One above the 514 that the test's second half treats as the app's own version, so the
        // app must count itself as too old.
        field.addProperty("value", "515")
        // The server is shared by every test in the run, so the field is restored even when an
        // assertion fails.
        try {
            val login = startAtLogin()
            val binding = (AppDriver.screen(login) as LoginFragment).binding
            // The buttons hide only after the scheme answer arrives, so the looper runs until that
            // happens.
            AppDriver.waitUntil { binding.fragmentLoginButtonSignIn.visibility == View.GONE }
            assertEquals(View.GONE, binding.fragmentLoginButtonSignIn.visibility)
            assertEquals(View.GONE, binding.fragmentLoginButtonSignUp.visibility)
            assertTrue(dialogTexts().containsAll(listOf("App update is required", "Update")))
            // The update dialog cannot be cancelled, so it cannot be dismissed to get back to
            // signing in.
            assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        } finally {
            field.addProperty("value", value)
        }
        // At the scheme's own version (514) sign-in stays.
        val login = startAtLogin()
        // The condition is never true, so this just runs the looper for a full second, giving the
        // version check time to hide the button; the returned false is ignored.
        AppDriver.waitUntil(1000) { false }
        assertEquals(View.VISIBLE, (AppDriver.screen(login) as LoginFragment).binding.fragmentLoginButtonSignIn.visibility)
    }

    @Test
    fun signUpRegistersRequestsACardAndOpensMain() {
        val login = startAtLogin()
        (AppDriver.screen(login) as LoginFragment).binding.fragmentLoginButtonSignUp.performClick()
        AppDriver.waitUntil { AppDriver.screen(login) is SignUpFragment }
        val b = (AppDriver.screen(login) as SignUpFragment).binding
        // The area-code and town adapters are filled from server answers, so the form waits for
        // both; the town set below is the adapter's first item.
        AppDriver.waitUntil { (b.fragmentRegistrationAreaCode.adapter?.count ?: 0) > 0 && b.fragmentSignupTown.adapter != null }

        b.fragmentSignupFirstName.setText("clara")
        b.fragmentSignupLastName.setText("zammit")
        b.fragmentSignupIdNumber.setText("778899M")
        b.fragmentSignupDateOfBirth.setText("15/03/1995")
        b.fragmentSignupGender.setText("Female")
        b.fragmentSignupMobile.setText("79000111")
        b.fragmentSignupEmail.setText("clara@example.com")
        b.fragmentSignupPassword.setText("Clara2025!")
        b.fragmentSignupConfirmPassword.setText("Clara2025!")
        b.fragmentSignupTermsCheckbox.isChecked = true
        b.fragmentSignupRequestCard.isChecked = true
        b.fragmentSignupHouseName.setText("7")
        b.fragmentSignupStreet.setText("triq il-baħar")
        b.fragmentSignupTown.setText(b.fragmentSignupTown.adapter.getItem(0).toString())
        b.fragmentSignupPostCode.setText("SLM 1000")
        b.fragmentSignupButton.performClick()

        // Sign-up takes several server calls in a row, so this wait is 15 seconds instead of the
        // default 10.
        assertTrue(AppDriver.next(login, 15_000) is MainActivity)
        val clara = state.customers.first { it.get("email").asString == "clara@example.com" }
        assertEquals("Clara", clara.get("firstName").asString)
        // The test never sets the area code, so this is the spinner's initial choice.
        assertEquals("+356", clara.get("areaCode").asString)
        assertEquals("778899M", clara.get("externalRefId").asString)
        // first throws if the server recorded no card request for the new customer.
        val card = state.cardRequests.first { it.get("customerId").asString == clara.get("id").asString }
        assertEquals("7", card.get("addressLine1").asString)
        assertEquals(clara.get("id").asString, storage().getSavedTokenUserId()!!.userId)
        // The new customer can log in again.
        val repository = LavaRepository(Robolectric.buildActivity(Activity::class.java).setup().get())
        // A fresh repository logs in through the API with the new password, not the session that
        // sign-up left behind.
        assertTrue(runBlocking { repository.performLogin("clara@example.com", "Clara2025!") }.isSucceed)
    }

    @Test
    fun signUpFormChecksItsFields() {
        val login = startAtLogin()
        (AppDriver.screen(login) as LoginFragment).binding.fragmentLoginButtonSignUp.performClick()
        AppDriver.waitUntil { AppDriver.screen(login) is SignUpFragment }
        val b = (AppDriver.screen(login) as SignUpFragment).binding
        val posts = state.requests.count { it.contains("PostAdditional", true) }

        // Empty form: each required field shows its error; the terms are asked for in a dialog.
        b.fragmentSignupButton.performClick()
        assertEquals("This field is required", b.fragmentSignupFirstNameLayout.error)
        assertEquals("This field is required", b.fragmentSignupGenderLayout.error)
        assertNotNull(b.fragmentSignupEmailLayout.error)
        assertNotNull(b.fragmentSignupDateOfBirthLayout.error)
        // The same click that marks the fields also asks for the terms in a dialog.
        assertTrue(dialogTexts().contains(b.root.context.getString(R.string.error_terms_conditions)))
        ShadowDialog.getLatestDialog().dismiss()

        // Filled, but e-mail without @, mobile too short, password without a capital and symbol, then mismatched.
        b.fragmentSignupFirstName.setText("Paul")
        b.fragmentSignupLastName.setText("Vella")
        b.fragmentSignupDateOfBirth.setText("01/01/1980")
        b.fragmentSignupGender.setText("Male")
        b.fragmentSignupEmail.setText("paul.example.com")
        b.fragmentSignupMobile.setText("7912")
        b.fragmentSignupPassword.setText("password1")
        b.fragmentSignupConfirmPassword.setText("password1")
        b.fragmentSignupTermsCheckbox.isChecked = true
        b.fragmentSignupButton.performClick()
        // The filled first name loses its error, so errors are worked out again on each click.
        assertNull(b.fragmentSignupFirstNameLayout.error)
        assertNotNull(b.fragmentSignupEmailLayout.error)
        assertNotNull(b.fragmentSignupMobileLayout.error)
        // A lower-case password without a symbol gets the contains-error on the password layout.
        assertEquals(b.root.context.getString(R.string.error_password_contains), b.fragmentSignupPasswordLayout.error)
        b.fragmentSignupConfirmPassword.setText("Other1!xx")
        b.fragmentSignupButton.performClick()
        // A mismatch is reported on the password layout, not on the confirmation's.
        assertEquals(b.root.context.getString(R.string.password_does_not_match), b.fragmentSignupPasswordLayout.error)
        ShadowDialog.getLatestDialog().dismiss()
        // Seven characters of every required kind are one too few.
        b.fragmentSignupPassword.setText("Abc1@xy")
        b.fragmentSignupConfirmPassword.setText("Abc1@xy")
        b.fragmentSignupButton.performClick()
        // Abc1@xy has a capital, a digit and a symbol but only seven characters.
        assertEquals(b.root.context.getString(R.string.password_is_too_short), b.fragmentSignupPasswordLayout.error)
        ShadowDialog.getLatestDialog().dismiss()

        // A valid form with an ID card number in the wrong format, then one already held by Maria.
        b.fragmentSignupEmail.setText("paul@example.com")
        b.fragmentSignupMobile.setText("79555444")
        b.fragmentSignupPassword.setText("Paul2025!")
        b.fragmentSignupConfirmPassword.setText("Paul2025!")
        b.fragmentSignupIdNumber.setText("12A34")
        b.fragmentSignupButton.performClick()
        // 12A34 is refused by its format before anything is sent.
        assertTrue(dialogTexts().contains("Invalid ID Number format"))
        ShadowDialog.getLatestDialog().dismiss()
        // A well-formed number that a fixture customer already holds; only the server can tell, so
        // the dialog is awaited.
        b.fragmentSignupIdNumber.setText("123456M")
        b.fragmentSignupButton.performClick()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().contains(b.root.context.getString(R.string.error_id_card_is_not_unique)))
        assertEquals(posts, state.requests.count { it.contains("PostAdditional", true) })
        // No customer was created by any of the refused attempts.
        assertFalse(state.customers.any { it.get("email").asString == "paul@example.com" })
    }

    @Test
    fun forgotPasswordSendsTheResetAndShowsSuccess() {
        val login = startAtLogin()
        (AppDriver.screen(login) as LoginFragment).binding.fragmentLoginButtonForgotpass.performClick()
        AppDriver.waitUntil { AppDriver.screen(login) is ForgotPassFragment }
        val b = (AppDriver.screen(login) as ForgotPassFragment).binding
        // Resets counted first, so the wait below ends once the server has recorded the new one.
        val resets = state.passwordResets.size
        b.fragmentForgotpassFieldEmail.setText("john@example.com")
        b.fragmentForgotpassButtonSend.performClick()
        AppDriver.waitUntil { state.passwordResets.size > resets }

        val texts = dialogTexts()
        assertTrue(texts.contains(login.getString(R.string.your_password_has_been_successfully_reset)))
        assertTrue(texts.contains("We have sent a link to reset your password to john@example.com"))
        // The last reset recorded belongs to the customer with that e-mail.
        assertEquals(customerId("john@example.com"), state.passwordResets.last().get("customerId").asString)
    }

    @Test
    fun forgotPasswordRefusesEmptyAndUnknownEmail() {
        val login = startAtLogin()
        (AppDriver.screen(login) as LoginFragment).binding.fragmentLoginButtonForgotpass.performClick()
        AppDriver.waitUntil { AppDriver.screen(login) is ForgotPassFragment }
        val b = (AppDriver.screen(login) as ForgotPassFragment).binding
        b.fragmentForgotpassButtonSend.performClick()
        assertTrue(dialogTexts().contains("Email can't be empty"))
        ShadowDialog.getLatestDialog().dismiss()

        b.fragmentForgotpassFieldEmail.setText("nobody@example.com")
        b.fragmentForgotpassButtonSend.performClick()
        // An unknown address is refused by the server, so the dialog comes only after its answer.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().contains("No account is registered with the e-mail nobody@example.com"))
    }

    @Test
    fun couponListIsFilteredAndPagedAsTheAppAsks() {
        // Stores a token that the repositories built below use for their requests.
        AppDriver.storeLogin("maria@example.com", "Secret123")
        val repository = LavaRepository(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The app asks for "customerId==<me>,usesLeft!=0,to><today>": Maria's coupons with uses left, not ended.
        val now = Instant.now().toString()
        val expected = state.couponsLinked.filter {
            it.get("customerId").asString == "cust-maria" && it.get("usesLeft").asInt != 0 && it.get("to").asString > now
        }.map { it.get("id").asString }
        // One page of 50 is taken as the whole list.
        val all = runBlocking { repository.loadCouponsList(1, 50) }.payload!!.map { it.id }
        assertEquals(expected.toSet(), all.toSet())
        // The non-empty check stops two empty sets from passing; the two named ids are fixtures
        // that the filter must leave out.
        assertTrue(expected.isNotEmpty() && "cl-maria-anywhere" !in all && "cl-john-coffee" !in all)
        // Page 2 of size 1 is the second of them.
        assertEquals(all.drop(1).take(1), runBlocking { repository.loadCouponsList(2, 1) }.payload!!.map { it.id })
    }

    @Test
    fun logOutFromMoreOpensLoginAndEndsThePushSubscription() {
        AppDriver.storeLogin("john@example.com", "Password1")
        val repository = LavaRepository(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The device's push token, as Firebase gives it at login and the app registers it.
        repository.saveNotificationToken("device-push-john")
        // Registers the push token for this customer directly through ApiRequests, as the app does
        // at login.
        runBlocking { ApiRequests(repository.baseUrl, repository.activity).registerPushToken(repository.schemeId, "device-push-john", customerId("john@example.com")) }
        assertTrue(state.pushTokens.any { it.get("token").asString == "device-push-john" })

        // With a stored login, the splash goes straight to the main screen.
        val main = AppDriver.next(AppDriver.launch()) as MainActivity
        // The bottom navigation item is looked up by its menu id and clicked like a tap.
        main.binding!!.activityMainBottomNavigation.findViewById<View>(R.id.moreFragment)!!.performClick()
        AppDriver.waitUntil { AppDriver.screen(main) is MoreFragment }
        (AppDriver.screen(main) as MoreFragment).binding.screenMoreLogout.performClick()
        assertTrue(dialogTexts().contains(main.getString(R.string.phrase_confirm_logout)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Confirming logout makes the main activity start LoginActivity.
        assertTrue(AppDriver.next(main) is LoginActivity)
        // The code ends the session on the server only by unsubscribing the device (DELETE api/PushToken with the
        // old bearer token; ApiRequests.logout sends nothing), so the subscription is gone ...
        assertTrue(state.requests.any { it == "DELETE /api/PushToken?token=device-push-john" })
        assertFalse(state.pushTokens.any { it.get("token").asString == "device-push-john" })
        // ... and the app keeps neither token nor credentials to get one again; the onboarding flag stays.
        assertNull(runBlocking { LavaRepository(Robolectric.buildActivity(Activity::class.java).setup().get()).getUserToken() })
        assertNull(storage().getSavedUser())
        // Logout clears the session but keeps the onboarding flag, so the next start skips
        // onboarding.
        assertTrue(storage().getIsOnboardingScreenShown())
        // The next start goes to login.
        assertTrue(AppDriver.next(AppDriver.launch()) is LoginActivity)
    }
}
