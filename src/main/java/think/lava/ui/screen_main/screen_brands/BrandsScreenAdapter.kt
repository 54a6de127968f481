/*
 * Shows brand rows and section title rows in one RecyclerView. getItemViewType marks rows whose
 * brandModelType is DATA as TYPE_DATA and all others as TYPE_TITLE. onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts the holder's generic binding back by that same
 * type. A tap on a data row is forwarded to the presenter.
 */
package think.lava.ui.screen_main.screen_brands

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import mt.think.loyalebasicapp.utils.formatNumber
import think.lava.R
import think.lava.databinding.ItemBrandBinding
import think.lava.databinding.ItemBrandTitleBinding
import think.lava.repository.BrandsTypes
import think.lava.repository.data_models_ui.UiBrandDataModel

private const val TYPE_DATA = 1
private const val TYPE_TITLE = 0

/**
 * dataSet is read by position and is never copied, so outside changes to the list need a notify
 * call before the view reflects them.
 */
class BrandsScreenAdapter(
    private var dataSet: ArrayList<UiBrandDataModel>,
    private val fragmentPresenter: BrandsPresenter
) : RecyclerView.Adapter<BrandsScreenAdapter.BrandViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The inflated binding must match the type from getItemViewType, because onBindViewHolder
        // casts on holder.itemViewType.
        val brandBinding: ViewBinding = if (viewType == TYPE_DATA) {
            ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            ItemBrandTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return BrandViewHolder(brandBinding)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val itemModel = dataSet[position]
        if (holder.itemViewType == TYPE_DATA) {
            // A data row shows the logo loaded from imageUri, the title, the category as subtitle
            // and the points text.
            Picasso.get().load(itemModel.imageUri).into((holder.view as ItemBrandBinding).itemBrandLogo)
            (holder.view).itemBrandTitle.text = itemModel.title
            (holder.view).itemBrandSubtitle.text = itemModel.brandCategory
            (holder.view).itemBrandPoints.setText(
                getPointsString(
                    itemModel.pointsPerBrand
                ), TextView.BufferType.SPANNABLE
            )
            // The listener captures this position's model and is set again on every bind, so a
            // recycled view never keeps a stale brand.
            holder.view.root.setOnClickListener {
                fragmentPresenter.brandSelected(itemModel)
            }
        } else {
            (holder.view as ItemBrandTitleBinding).itemBrandTitleImage.setAnimation(itemModel.brandModelType.imageId)
            (holder.view).itemBrandTitleText.text = itemModel.title
        }
    }

    /**
     * The result is the number in bold, then a space and the R.string.pts text at 70% size. For
     * "120", the "120" is bold and the rest is smaller.
     */
    fun getPointsString(pointsNumber: String): SpannableStringBuilder {
        val pointsBuilder = SpannableStringBuilder()
        val points = SpannableString(pointsNumber)
        points.setSpan(StyleSpan(Typeface.BOLD), 0, points.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        pointsBuilder.append(points)
        val pts = SpannableString(" " + fragmentPresenter.getActivity().resources.getString(R.string.pts))
        pts.setSpan(RelativeSizeSpan(.7f), 0, pts.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        pointsBuilder.append(pts)
        return pointsBuilder
    }

    /**
     * This behaves like the String overload, except the number is first passed through
     * formatNumber.
     */
    fun getPointsString(pointsNumber: Int): SpannableStringBuilder {
        val pointsBuilder = SpannableStringBuilder()
        val points = SpannableString(formatNumber(pointsNumber))
        points.setSpan(StyleSpan(Typeface.BOLD), 0, points.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        pointsBuilder.append(points)
        val pts = SpannableString(" " + fragmentPresenter.getActivity().resources.getString(R.string.pts))
        pts.setSpan(RelativeSizeSpan(.7f), 0, pts.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        pointsBuilder.append(pts)
        return pointsBuilder
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataSet[position].brandModelType == BrandsTypes.DATA) {
            TYPE_DATA
        } else {
            TYPE_TITLE
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * The holder keeps the binding as a plain ViewBinding, so callers must cast it to the concrete
     * binding type.
     */
    class BrandViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)
}
