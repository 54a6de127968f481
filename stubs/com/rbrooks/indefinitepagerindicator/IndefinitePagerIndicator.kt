/*
 * Stands in for com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator (the library is not
 * served): a row of dots, one per page of the attached RecyclerView, showing at most dotCount at a
 * time around the selected one (smaller dots at a cut edge), following the pager as it scrolls and
 * as its adapter changes. Only attachToRecyclerView is offered, the one member the app calls.
 */
package com.rbrooks.indefinitepagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * This stub passes attrs only to View and never reads the library's XML attributes (such as
 * dotCount, dotColor or RTL and vertical support), so a layout's settings for them are ignored,
 * unlike the library, which applies them.
 */
class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var dotCount = 5
    var dotColor = Color.LTGRAY
    var selectedDotColor = Color.DKGRAY
    private val density = context.resources.displayMetrics.density
    private val dotRadius = 4 * density
    private val selectedDotRadius = 5.5f * density
    private val dotSeparation = 12 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var recyclerView: RecyclerView? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    /** The page shown now: the child whose centre is nearest the pager's centre. */
    var selectedItemPosition = 0
        private set

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateSelectedPosition()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refresh()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refresh()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = null
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
        selectedItemPosition = 0
        refresh()
    }

    private fun refresh() {
        val adapter = recyclerView?.adapter
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            adapter?.registerAdapterDataObserver(dataObserver)
            observedAdapter = adapter
        }
        selectedItemPosition = selectedItemPosition.coerceIn(0, max(0, itemCount - 1))
        requestLayout()
        invalidate()
    }

    private val itemCount: Int
        get() = recyclerView?.adapter?.itemCount ?: 0

    private fun updateSelectedPosition() {
        val pager = recyclerView ?: return
        // The adapter may be set after attaching, so the observer is hooked here too.
        if (pager.adapter !== observedAdapter) refresh()
        val center = pager.width / 2f
        var nearest: View? = null
        var nearestDistance = Float.MAX_VALUE
        for (i in 0 until pager.childCount) {
            val child = pager.getChildAt(i)
            val distance = abs((child.left + child.right) / 2f - center)
            if (distance < nearestDistance) {
                nearestDistance = distance
                nearest = child
            }
        }
        val position = nearest?.let { pager.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION && position != selectedItemPosition) {
            selectedItemPosition = position
            invalidate()
        }
    }

    /** The first page whose dot is drawn: the window of dotCount dots keeps the selected one inside. */
    private fun firstVisibleDot(): Int {
        val visible = min(dotCount, itemCount)
        return (selectedItemPosition - visible / 2).coerceIn(0, max(0, itemCount - visible))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val visible = min(dotCount, itemCount)
        val width = (paddingLeft + paddingRight + visible * dotSeparation).toInt()
        val height = (paddingTop + paddingBottom + 2 * selectedDotRadius).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = itemCount
        val visible = min(dotCount, count)
        if (visible <= 1 && count <= 1) return
        val first = firstVisibleDot()
        val startX = (width - visible * dotSeparation) / 2f + dotSeparation / 2f
        val centerY = height / 2f
        for (i in 0 until visible) {
            val page = first + i
            val cutEdge = (i == 0 && page > 0) || (i == visible - 1 && page < count - 1)
            val radius = when {
                page == selectedItemPosition -> selectedDotRadius
                cutEdge -> dotRadius / 2
                else -> dotRadius
            }
            paint.color = if (page == selectedItemPosition) selectedDotColor else dotColor
            canvas.drawCircle(startX + i * dotSeparation, centerY, radius, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (recyclerView != null) refresh()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = null
    }
}
