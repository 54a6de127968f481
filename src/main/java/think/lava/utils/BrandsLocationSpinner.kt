/*
 * Spinner for picking a brand whose first entry is a synthetic header. The header's title and a
 * companion icon change when the dropdown opens and closes. Opening is caught in performClick.
 * Closing is inferred when the window regains focus after an open, since the dropdown popup takes
 * focus while it is shown. Call initOverlayingView before the first click once an adapter is set,
 * or the lateinit icon access throws.
 */
package think.lava.utils

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner

import think.lava.R
import think.lava.repository.BrandsTypes
import think.lava.repository.data_models_ui.UiBrandDataModel
import think.lava.repository.data_models_ui.UiOutletsDataModel

class BrandsLocationSpinner : Spinner {

    constructor(context: Context) : super(context)

    constructor(context: Context, mode: Int) : super(context, mode)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, mode: Int) : super(context, attrs, defStyleAttr, mode)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int, mode: Int)
            : super(context, attrs, defStyleAttr, defStyleRes, mode)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int, mode: Int, popupTheme: Resources.Theme)
            : super(context, attrs, defStyleAttr, defStyleRes, mode, popupTheme)


    /**
     * Read only inside the listener, and only when an adapter is present.
     */
    private lateinit var spinnerImage: ImageView

    /**
     * True from performClick until the next time window focus is regained.
     */
    private var hasBeenOpened = false

    /**
     * Both callbacks assume item 0 is a UiBrandDataModel and the adapter is an ArrayAdapter, as
     * initSpinnerWithAdapter sets up. They edit the header in place, then call
     * notifyDataSetChanged so the views redraw.
     */
    private val spinnerOpenListener = object : OnSpinnerEventsListener {
        override fun onSpinnerOpened(spinner: Spinner) {
            adapter?.let {
                (it.getItem(0) as UiBrandDataModel).apply {
                    this.title = context.resources.getString(R.string.all_outlets)
                }
                (it as ArrayAdapter<*>).notifyDataSetChanged()
                spinnerImage.setImageResource(R.drawable.ic_close)
            }
        }

        override fun onSpinnerClosed(spinner: Spinner) {
            adapter?.let {
                (it.getItem(0) as UiBrandDataModel).apply {
                    this.title = context.resources.getString(R.string.brands)
                }
                (it as ArrayAdapter<*>).notifyDataSetChanged()
                spinnerImage.setImageResource(R.drawable.ic_down)
            }
        }
    }

    fun initOverlayingView(spinnerImage: ImageView) {
        this.spinnerImage = spinnerImage
    }

    /**
     * simpleSpinnerDropdownItem is the layout resource handed to the ArrayAdapter, and brandsList
     * itself is left unchanged. For example, titles [Zeta, Alpha] become [header, Alpha, Zeta].
     */
    fun initSpinnerWithAdapter(context: Context, simpleSpinnerDropdownItem: Int, brandsList: ArrayList<UiBrandDataModel>) {
        // To sort by name
        val adapterList = brandsList.sortedBy { it.title }
        // A mutable copy is needed because sortedBy returns a read-only list that cannot take the
        // header.
        val localList = adapterList.toMutableList()
        // Header item shown at the top of the list
        localList.add(0, UiBrandDataModel("", BrandsTypes.DATA, Uri.parse(""),
                context.resources.getString(R.string.select_brand), "", "0", ArrayList<UiOutletsDataModel>(),
                "", "", 0))

        localList.let {
            // Setting main adapter
            adapter = ArrayAdapter<UiBrandDataModel>(context, simpleSpinnerDropdownItem, it)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Closing is reported only once per open; focus changes without a prior click are ignored.
        if (hasBeenOpened && hasFocus) {
            performClosedEvent();
        }
    }

    override fun performClick(): Boolean {
        // Register that the Spinner was opened so we have a status
        // indicator for when the container holding this Spinner lose its focus
        hasBeenOpened = true;
        // The header and icon are updated before super opens the popup.
        spinnerOpenListener.onSpinnerOpened(this)
        return super.performClick()
    }

    private fun performClosedEvent() {
        hasBeenOpened = false;
        spinnerOpenListener.onSpinnerClosed(this)
    }

    interface OnSpinnerEventsListener {
        fun onSpinnerOpened(spinner: Spinner)
        fun onSpinnerClosed(spinner: Spinner)
    }
}
