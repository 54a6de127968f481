/*
 * Single-method callback that hands an Android View to implementers.
 */
package think.lava.ui.screen_main.screen_home

import android.view.View

interface PointsUpdateListener {
    fun updatePoints(view: View)
}
