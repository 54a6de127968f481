package think.lava

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start command (see README): the stub API server on 127.0.0.1, the API setting pointed at it, and
 * SplashScreen launched under Robolectric as the launcher would, following each screen it opens; then it prints what
 * the screen it lands on shows. Not a test: surefire's default includes leave it out, README runs it by name.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    @Test
    fun start() {
        // -Dstart.login=email:password starts with that login stored, as after an earlier sign-in.
        System.getProperty("start.login")?.split(":", limit = 2)?.let { AppDriver.storeLogin(it[0], it[1]) }
        var screen = AppDriver.launch()
        while (true) {
            screen = runCatching { AppDriver.next(screen, 3_000) }.getOrNull() ?: break
        }
        println("\n=== ${screen.javaClass.simpleName} (API: ${System.getProperty("lava.api.url")}) ===")
        AppDriver.texts(screen).forEach { println("  $it") }
    }
}
