package think.lava

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import stubs.StubServer
import kotlinx.coroutines.runBlocking
import think.lava.repository.LavaRepository
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_splash.SplashScreen

/** Runs the app as a phone would under Robolectric: the stub API server, the launcher start, and what screens show. */
object AppDriver {
    /** One stub server for the whole run; the API setting points the app at it. */
    val server: StubServer by lazy {
        StubServer.start().also { System.setProperty("lava.api.url", it.url()) }
    }

    /** Runs the main looper until [done] holds, while the app's coroutines work on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** A stored login, as the login screen leaves it: onboarding seen, token, user id and credentials saved. */
    fun storeLogin(email: String, password: String) {
        server
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val repository = LavaRepository(activity)
        repository.saveIsOnboardingScreenShown()
        check(runBlocking { repository.performLogin(email, password) }.isSucceed) { "login of $email refused" }
    }

    /** Starts SplashScreen as the launcher does, with [extras] as a tray notification would give them. */
    fun launch(extras: Intent? = null): Activity {
        server
        installProviders()
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashScreen::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        extras?.extras?.let { intent.putExtras(it) }
        return Robolectric.buildActivity(SplashScreen::class.java, intent).setup().get()
    }

    /** Stores the login of [email] and starts the program, which opens the main screen for a stored login. */
    fun startLoggedIn(email: String, password: String, extras: Intent? = null): MainActivity {
        storeLogin(email, password)
        return next(launch(extras)) as MainActivity
    }

    /** Waits for the activity that [from] starts, and starts it as the system would. */
    fun next(from: Activity, timeoutMs: Long = 10_000): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // Intents of system screens without a component of the app (the notification permission request) are passed over.
        waitUntil(timeoutMs) {
            generateSequence { shadowOf(from).nextStartedActivity ?: app.nextStartedActivity }
                .firstOrNull { it.component != null }?.also { intent = it } != null
        }
        val started = intent ?: error("${from.javaClass.simpleName} started no activity")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** The screen the main or login activity's navigation host shows now. */
    fun screen(activity: Activity): Fragment? =
        ((activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The texts a person sees on [activity]: every shown TextView (buttons included) with text. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Creates the content providers the manifest declares, as the process start does on a phone (Robolectric makes
     * them only when first asked); Picasso's provider hands Picasso.get() its context.
     */
    fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        // A new process has not read FileProvider's paths yet; its static cache would keep an earlier test's directories.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers
            ?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
    }

    /**
     * The popup windows (PopupWindow) showing over [activity], oldest first: the views the window manager holds
     * that are neither an activity's nor a dialog's window.
     */
    fun popups(activity: Activity): List<View> =
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(activity.windowManager)
            .views.filter { it.javaClass.simpleName != "DecorView" && it.isShown && owner(it.context) === activity }

    private fun owner(context: android.content.Context?): android.content.Context? =
        if (context is Activity || context !is android.content.ContextWrapper) context else owner(context.baseContext)

    /**
     * A new customer in the stub server, copied from maria@example.com with its own id, e-mail ([name]@test.example: give each test its own name),
     * phone number and barcode, and no transactions, coupons or alerts, so a test's writes touch no other test's
     * customer. The password is Secret123. Returns the stub's record (a live object: changes show in later answers).
     */
    fun newCustomer(name: String, verified: Boolean = true, points: Int = 1000): com.google.gson.JsonObject {
        val state = server.state()
        val customer = state.customerByEmail("maria@example.com")!!.deepCopy()
        val id = "cust-$name-" + System.nanoTime()
        customer.addProperty("id", id)
        customer.addProperty("email", "$name@test.example")
        customer.addProperty("firstName", name.replaceFirstChar { it.uppercase() })
        customer.addProperty("mobileNumber", "7" + (1_000_000 + (System.nanoTime() % 8_999_999)))
        customer.addProperty("barCode", "29" + (System.nanoTime() % 100_000_000_000L).toString().padStart(11, '0'))
        customer.addProperty("mobileNumberVerified", verified)
        customer.addProperty("points", points)
        customer.addProperty("onHold", false)
        customer.addProperty("deleted", false)
        customer.getAsJsonArray("additionalFields")?.forEach { it.asJsonObject.addProperty("customerId", id) }
        state.customers.add(customer)
        return customer
    }

    /**
     * A [width]x[height] photo in the phone's gallery, as the gallery app hands it back: a content:// Uri whose
     * provider (as MediaStore's would) gives its display name and its bytes (a PNG).
     */
    fun galleryImage(name: String, width: Int, height: Int): android.net.Uri {
        val app = RuntimeEnvironment.getApplication()
        val file = java.io.File(app.filesDir.parentFile, "gallery/$name").apply { parentFile!!.mkdirs() }
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file)
        if (app.contentResolver.acquireContentProviderClient(Gallery.AUTHORITY)?.also { it.close() } == null)
            Robolectric.setupContentProvider(Gallery::class.java, Gallery.AUTHORITY)
        return android.net.Uri.parse("content://${Gallery.AUTHORITY}/$name")
    }

    /** The gallery's content provider: the photos [galleryImage] put there. */
    class Gallery : android.content.ContentProvider() {
        private fun file(uri: android.net.Uri) = java.io.File(context!!.filesDir.parentFile, "gallery/" + uri.lastPathSegment)
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE))
                .apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }
        override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
            android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: android.net.Uri) = "image/png"
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            const val AUTHORITY = "test.gallery"
        }
    }
}
