/*
 * Builds and shows a popup that lists redeemed coupons, with one inflated row per coupon added to
 * the popup's container. Each row shows the coupon's title and image. When the coupon's redeemed
 * time is still ahead, a Timer writes the countdown text and hides the row when it finishes.
 * Tapping a row closes the popup, stores the coupon as selected in the repository and navigates to
 * the coupon details screen.
 */
package think.lava.ui.screen_main.screen_home

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.NavController
import com.squareup.picasso.Picasso
import java.util.Date
import mt.think.loyalebasicapp.utils.parseNullableStringToUri
import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator
import mt.think.loyalebasicapp.utils.useful_classes.Timer
import think.lava.R
import think.lava.databinding.LayoutRedeemedCouponBinding
import think.lava.databinding.LayoutRedeemedCouponsListBinding
import think.lava.repository.LavaRepository
import think.lava.repository.data_models_ui.UiCoupon
import think.lava.ui.screen_main.MainActivity
import think.lava.utils.getTimeStringFromSecondsNumber

fun showRedeemedCouponsList(
    activity: MainActivity,
    coupons: ArrayList<UiCoupon>,
    navigator: NavController,
    repository: LavaRepository
) {
    val creator = PopupWindowCreator(activity)
    val bind =
        LayoutRedeemedCouponsListBinding.inflate(
            LayoutInflater.from(
                activity
            )
        )
    // The popup is shown only when the activity's base view binding exists, but the rows are still
    // built into the layout either way.
    activity.binding?.activityMainBaseView?.let { creator.createAndShow(bind.root, it) }
    bind.layoutRedeemedCouponsCancel.setOnClickListener {
        creator.dismiss()
    }
    coupons.forEach { coupon ->
        val couponBind =
            LayoutRedeemedCouponBinding.inflate(LayoutInflater.from(activity))

        couponBind.layoutRedeemedCouponTitle.text = coupon.title
        Picasso.get().load(parseNullableStringToUri(coupon.imageUriString))
            .into(couponBind.layoutRedeemedCouponImg)

        // The millisecond difference from now is truncated to whole seconds, so a redeemedTime
        // 90,500 ms ahead gives 90.
        val secondsRemaining = ((coupon.redeemedTime - Date().time) / 1000).toInt()

        // If the value is zero or negative, no Timer is created, so the row stays visible without
        // a countdown.
        if (secondsRemaining > 0) {
            Timer(secondsRemaining).apply {
                setOnSecondsUpdatedListener {
                    couponBind.layoutRedeemedCouponTimer.text = getTimeStringFromSecondsNumber(it)
                }
                setOnFinishedListener {
                    couponBind.root.visibility = View.GONE
                }
            }
        }


        couponBind.root.setOnClickListener {
            creator.dismiss()
            repository.selectCoupon(coupon)
            repository.saveUsageOfSelectedCoupon(false)
            navigator.navigate(R.id.action_homeFragment_to_couponDetailsFragment)
        }

        bind.layoutRedeemedCouponsLayout.addView(couponBind.root)
    }
}
