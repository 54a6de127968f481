package think.lava.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same spacing around every item: leftRightPx on the left and right, topBottomPx on the
 * top and bottom.
 */
class PaddingItemDecoration(
    private val leftRightPx: Int,
    private val topBottomPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(leftRightPx, topBottomPx, leftRightPx, topBottomPx)
    }
}
