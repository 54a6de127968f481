package mt.think.loyalebasicapp.utils.popup_window_managers

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.utils.convertDpToPixel

class PopupWindowCreator(private val activity: Activity) {

    /**
     * Set by every createAndShow* call, each replacing the last reference. dismiss and dimBehind
     * throw if called before any of them has run.
     */
    lateinit var popupWindow: PopupWindow

    /**
     * Reads popupWindow when invoked, so it always dismisses the most recently created window.
     */
    val dismiss: () -> Unit = {
        popupWindow.dismiss()
    }

    fun createAndShow(popupView: View, parentView: View) {
        //Specify the length and width through constants
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.MATCH_PARENT

        //Make Inactive Items Outside Of PopupWindow
        val focusable = true

        //Create a window with our parameters
        popupWindow = PopupWindow(popupView, width, height, focusable).apply {
            animationStyle = R.style.aimation_pop_up_window
        }
        //Set the location of the window on the screen
        if (activity.isFinishing) return
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
        // Must follow showAtLocation: only an attached popup's root view carries
        // WindowManager.LayoutParams, which dimBehind casts to.
        dimBehind()
        popupView.setOnTouchListener(PopupWindowTouchListener(activity, this))
    }

    fun createAndShowWithBottomMargin(popupView: View, baseView: View) {
        //Specify the length and width through constants
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT

        //Leave Items Outside Of PopupWindow Active
        val focusable = false

        //Create a window with our parameters
        popupWindow = PopupWindow(popupView, width, height, focusable).apply {
            animationStyle = R.style.aimation_pop_up_window
        }

        //Set the location of the window on the screen
        popupWindow.showAtLocation(baseView, Gravity.BOTTOM, 0, convertDpToPixel(56f).toInt())

        popupView.setOnTouchListener(PopupWindowTouchListener(activity, this))
    }

    fun createAndShow(popupView: View, parentView: View, width: Int, height: Int, gravity: Int) {
        //Make Inactive Items Outside Of PopupWindow
        val focusable = true

        //Create a window with our parameters
        popupWindow = PopupWindow(popupView, width, height, focusable).apply {
            animationStyle = R.style.aimation_pop_up_window
        }
        //Set the location of the window on the screen
        popupWindow.showAtLocation(parentView, gravity, 0, 0)
        dimBehind()
        popupView.setOnTouchListener(PopupWindowTouchListener(activity, this))
    }

    fun dimBehind() {
        dimBehind(popupWindow)
    }

    fun dimBehind(dimAmount: Float) {
        dimBehind(popupWindow, dimAmount)
    }

    private fun dimBehind(popupWindow: PopupWindow) {
        // Default dim of 0.6 on the 0 (no dim) to 1 (fully dark) scale.
        dimBehind(popupWindow, 0.6f)
    }

    private fun dimBehind(popupWindow: PopupWindow, dimAmount: Float) {
        // The root view is the view added to the window manager, so updating its params restyles
        // the popup's own window.
        val container = popupWindow.contentView.rootView
        val context = popupWindow.contentView.context
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = container.layoutParams as WindowManager.LayoutParams
        // OR keeps the flags already set on the window and only adds dimming.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = dimAmount
        wm.updateViewLayout(container, p)
    }
}
