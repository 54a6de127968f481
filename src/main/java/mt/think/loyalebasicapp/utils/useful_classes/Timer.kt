package mt.think.loyalebasicapp.utils.useful_classes

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts down from seconds, starting at construction. Every second, on the main thread, the
 * listener gets the seconds left (first the full count, last 0), and then the finished listener
 * runs once. A count of 0 or less finishes at once. releaseTimer stops it. Each tick is timed
 * from the end, so a late one does not delay the rest.
 */
class Timer(seconds: Int) {

    private var secondsLeft = seconds
    private var onSecondsUpdatedListener: (Int) -> Unit = {}
    private var onFinishedListener: () -> Unit = {}
    private val handler = Handler(Looper.getMainLooper())
    private val endTime = SystemClock.uptimeMillis() + seconds * 1000L

    private val tick = object : Runnable {
        override fun run() {
            if (secondsLeft <= 0) {
                onSecondsUpdatedListener(0)
                onFinishedListener()
            } else {
                onSecondsUpdatedListener(secondsLeft)
                secondsLeft--
                handler.postAtTime(this, endTime - secondsLeft * 1000L)
            }
        }
    }

    init {
        // Posted rather than run here, so listeners set right after construction get the first
        // tick.
        handler.post(tick)
    }

    fun setOnSecondsUpdatedListener(listener: (Int) -> Unit) {
        onSecondsUpdatedListener = listener
    }

    fun setOnFinishedListener(listener: () -> Unit) {
        onFinishedListener = listener
    }

    fun releaseTimer() {
        handler.removeCallbacks(tick)
    }
}
