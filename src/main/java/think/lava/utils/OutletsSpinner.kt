/*
 * A spinner of outlets that swaps an overlaid arrow icon between an open and a closed image as its
 * dropdown opens and closes. A click marks the spinner as opened and fires the opened event. When
 * the window focus comes back, the closed event fires. Both events go to a private listener that
 * refreshes the adapter and changes the icon. The listener needs initOverlayingView to have been
 * called first. initSpinnerWithAdapter builds the item list: it sorts the brands, shortens some
 * titles and adds a header row at the top.
 */
package think.lava.utils

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner

import think.lava.R
import think.lava.ui.screen_main.receipt_scanner_details.OutletSelectorDataModel
import think.lava.ui.screen_main.receipt_scanner_details.SpinnerItemType

class OutletsSpinner : Spinner {
    /**
     * Set on click and cleared on close, so that focus changes which are not caused by this
     * spinner's popup are ignored.
     */
    private var hasBeenOpened = false
    /**
     * The listener uses this icon, so initOverlayingView must run before the first open or close
     * while an adapter is set.
     */
    private lateinit var spinnerImage: ImageView

    constructor(context: Context?) : super(context)
    constructor(context: Context?, mode: Int) : super(context, mode)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, mode: Int) : super(
        context,
        attrs,
        defStyleAttr,
        mode
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        mode: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes, mode)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        mode: Int,
        popupTheme: Resources.Theme?
    ) : super(context, attrs, defStyleAttr, defStyleRes, mode, popupTheme)


    private fun performClosedEvent() {
        hasBeenOpened = false
        spinnerOpenListener.onSpinnerClosed(this)
    }

    // The dropdown popup takes the window focus; getting it back means the popup was closed
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if ((hasBeenOpened && hasFocus))
            performClosedEvent()
    }

    override fun performClick(): Boolean {
        // The flag is set before super opens the popup, because the popup takes the focus away and
        // the later regain needs the flag to count as a close.
        hasBeenOpened = true
        spinnerOpenListener.onSpinnerOpened(this)
        return super.performClick()
    }

    fun initOverlayingView(spinnerImage: ImageView) {
        this.spinnerImage = spinnerImage
    }

    private val spinnerOpenListener = object : OnSpinnerEventsListener {
        override fun onSpinnerOpened(spinner: Spinner) {
            // Without an adapter, neither the adapter refresh nor the icon change happens.
            if (adapter == null) return
            (adapter as ArrayAdapter<*>).notifyDataSetChanged()
            spinnerImage.setImageResource(R.drawable.ic_close)
        }

        override fun onSpinnerClosed(spinner: Spinner) {
            if (adapter == null) return
            (adapter as ArrayAdapter<*>).notifyDataSetChanged()
            spinnerImage.setImageResource(R.drawable.ic_down)
        }
    }

    interface OnSpinnerEventsListener {
        fun onSpinnerOpened(spinner: Spinner)

        fun onSpinnerClosed(spinner: Spinner)
    }

    fun initSpinnerWithAdapter(
        context: Context,
        brandsList: ArrayList<OutletSelectorDataModel>
    ) {
        // Sorting uses the full titles, before the prefixes are removed. The list is new, but its
        // elements are the objects passed in, so the caller's titles are changed too.
        val brandsListCopiedAndSorted = ArrayList(brandsList.sortedBy { it.title })

        brandsListCopiedAndSorted.forEach { currentBrand ->
            when {
                // Only the first matching prefix is removed: the title keeps just the text after
                // it.
                currentBrand.title.contains("Atlas Insurancz ") -> {
                    currentBrand.title =
                        currentBrand.title.substringAfter("Atlas Insurancz ")
                }
                currentBrand.title.contains("Markz") -> {
                    currentBrand.title = currentBrand.title.substringAfter("Markz")
                }
            }
        }

        // The header row is added after sorting, so it always stays at index 0 as the title item.
        brandsListCopiedAndSorted.add(0,
            OutletSelectorDataModel(
                context.resources.getString(R.string.outlets),
                SpinnerItemType.TITLE
            )
        )

        this.adapter =
            OutletSpinnerAdapter(
                context,
                brandsListCopiedAndSorted
            )
    }

}
