package mt.think.loyalebasicapp.utils.popup_window_managers

import android.annotation.SuppressLint
import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Dismisses the creator's popup when the user flings it downwards.
 */
class PopupWindowTouchListener(activity: Activity, creator: PopupWindowCreator) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(activity, PopupWindowGestureListener(creator.dismiss))

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Touches that reach the popup's own view are kept, so the fling gets the whole gesture.
        return true
    }
}
