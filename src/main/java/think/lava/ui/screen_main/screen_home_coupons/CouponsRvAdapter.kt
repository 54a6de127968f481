/*
 * Shows coupons as rows in a RecyclerView, each with the coupon's title, validity text and image.
 * A tap passes the coupon and this adapter's usedCoupons flag back to the presenter. Callers grow
 * the list with newAddedData and empty it with resetData, and both redraw every row.
 */
package think.lava.ui.screen_main.screen_home_coupons

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.squareup.picasso.Picasso

import mt.think.loyalebasicapp.utils.parseNullableStringToUri

import think.lava.databinding.ItemCouponBinding
import think.lava.repository.data_models_ui.UiCoupon

class CouponsRvAdapter(
    val couponsListPresenter: CouponsListPresenter,
    val usedCoupons: Boolean
) :
    RecyclerView.Adapter<CouponsRvAdapter.CouponViewHolder>() {

    private var coupons: MutableList<UiCoupon> = ArrayList()

    class CouponViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = ItemCouponBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CouponViewHolder(binding)
    }

    override fun getItemCount() = coupons.size

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = coupons[position]

        (holder.view as ItemCouponBinding).apply {
            itemCouponTitle.text = coupon.title
            itemCouponSubtitle.text = coupon.validString
            Picasso
                .get()
                .load(parseNullableStringToUri(coupon.imageUriString))
                .into(itemCouponImg)

            root.setOnClickListener {
                couponsListPresenter.couponClicked(coupon, usedCoupons)
            }
        }
    }

    /**
     * Appends rather than replaces, so 3 shown coupons plus 2 added give a getItemCount of 5; call
     * resetData first to show a fresh list.
     */
    fun newAddedData(addedNews: ArrayList<UiCoupon>) {
        coupons.addAll(addedNews)
        notifyDataSetChanged()
    }

    fun resetData() {
        // Swaps in a new empty list, so the item count drops to 0 and later appends start from
        // there.
        coupons = ArrayList()
        notifyDataSetChanged()
    }

}
