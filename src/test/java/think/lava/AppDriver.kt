package think.lava

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import stubs.StubServer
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

    /** Starts SplashScreen as the launcher does, with [extras] as a tray notification would give them. */
    fun launch(extras: Intent? = null): Activity {
        server
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashScreen::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        extras?.extras?.let { intent.putExtras(it) }
        return Robolectric.buildActivity(SplashScreen::class.java, intent).setup().get()
    }

    /** Waits for the activity that [from] starts, and starts it as the system would. */
    fun next(from: Activity, timeoutMs: Long = 10_000): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitUntil(timeoutMs) { (shadowOf(from).nextStartedActivity ?: app.nextStartedActivity)?.also { intent = it } != null }
        val started = intent ?: error("${from.javaClass.simpleName} started no activity")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** The texts a person sees on [activity]: every shown TextView (buttons included) with text. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
