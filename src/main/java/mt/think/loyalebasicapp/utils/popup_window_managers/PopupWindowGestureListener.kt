package mt.think.loyalebasicapp.utils.popup_window_managers

import android.view.GestureDetector
import android.view.MotionEvent

class PopupWindowGestureListener(
    val dismiss: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // rawY is in screen pixels, growing downward. Example: 300 to 750 gives 450, which
        // dismisses. Upward flings never dismiss, nor does a fling whose start was not seen.
        val diffY = e2.rawY - (e1?.rawY ?: e2.rawY)
        return if (diffY > 400) {
            dismiss()
            true
        } else false
    }
}
