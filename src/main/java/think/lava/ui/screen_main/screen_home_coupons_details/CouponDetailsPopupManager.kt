/*
 * Builds and shows a popup for activating a coupon. It fills a freshly inflated dialog layout with
 * the coupon's barcode image and number, title, description, validity dates and text, plus one row
 * listing where the coupon can be used. Either the back control or the main button runs the
 * caller's onActivateClicked and then dismisses the popup. The popup is anchored on MainActivity's
 * base view, so it appears only when that view is present.
 */
package think.lava.ui.screen_main.screen_home_coupons_details

import android.app.Activity
import android.view.LayoutInflater

import com.squareup.picasso.Picasso

import mt.think.loyalebasicapp.utils.parseNullableStringToUri
import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator

import think.lava.R
import think.lava.databinding.ItemCouponDetailsLocationAvailableBinding
import think.lava.databinding.LayoutActivateCouponDialogNewBinding
import think.lava.repository.data_models_ui.UiCoupon
import think.lava.ui.screen_main.MainActivity

fun showActivateCouponDialog(activity: Activity, coupon: UiCoupon, onActivateClicked: () -> Unit) {
    val popupWindowCreator = PopupWindowCreator(activity)

    val binding = LayoutActivateCouponDialogNewBinding.inflate(LayoutInflater.from(activity))

    // The back control also counts as activation: onActivateClicked runs before dismissal, the
    // same as for the button below.
    binding.layoutActivateCouponDialogNewBack.setOnClickListener {
        onActivateClicked()
        popupWindowCreator.dismiss()
    }
    binding.layoutActivateCouponDialogNewButton.setOnClickListener {
        onActivateClicked()
        popupWindowCreator.dismiss()
    }

    Picasso
        .get()
        .load(parseNullableStringToUri(coupon.barCodeUriString))
        .into(binding.layoutActivateCouponDialogNewImg)

    binding.layoutActivateCouponNewBarcodeNumber.setText(coupon.barcodeNumber)

    binding.layoutActivateCouponDialogNewTitle.text = coupon.title
    binding.layoutActivateCouponDialogNewDescription.text = coupon.description
    // The from and date fields are inserted as they are, with no formatting here.
    binding.fragmentCouponDetailsTimeText.text = "Offer valid from ${coupon.from} to ${coupon.date}"
    binding.fragmentCouponDetailsUseText.text = coupon.validString

    val fragmentCouponDetailsLocationHolder = binding.fragmentCouponDetailsLocationHolder
    // Drops any children the layout itself put in the holder, so it ends up with just the one row
    // added below.
    fragmentCouponDetailsLocationHolder.removeAllViews()

    val fragmentCouponsLocationItemBinding =
        ItemCouponDetailsLocationAvailableBinding.inflate(LayoutInflater.from(activity))

    // An empty franchise list shows the available_everywhere string instead of outlet names.
    if (coupon.availableAtFranchises.isEmpty()) {
        val available_at_all_our_locations_text =
            binding.root.context.getString(R.string.available_everywhere)
        fragmentCouponsLocationItemBinding.itemTitle.text =
            available_at_all_our_locations_text
        fragmentCouponDetailsLocationHolder.addView(fragmentCouponsLocationItemBinding.root)
    } else {
        // This branch and the else branch both join every outlet title of every franchise into the
        // same single row.
        if (coupon.availableAtFranchises.size == 1) {
            var titles = ""
            // A null outlet list is skipped, leaving the row's inflated default text. Titles are
            // joined with ", ", so outlets "A" and "B" show "A, B".
            coupon.availableAtFranchises.forEach { uiFranchisePartner ->
                uiFranchisePartner.availableAtOutlets?.forEach {
                    titles += it.title + ", "
                    // Rewritten after each outlet, so the last pass leaves the full joined text.
                    fragmentCouponsLocationItemBinding.itemTitle.text =
                        titles.removeSuffix(", ")
                }
            }
            fragmentCouponDetailsLocationHolder.addView(fragmentCouponsLocationItemBinding.root)
        } else {
            var titles = ""
            // Each title is followed by ", ", and the last one is dropped when shown, so outlets
            // "A" and "B" show "A, B".
            coupon.availableAtFranchises.forEach { uiFranchisePartner ->
                uiFranchisePartner.availableAtOutlets?.forEach { uiOutlet ->
                    titles += uiOutlet.title + ", "
                    fragmentCouponsLocationItemBinding.itemTitle.text =
                        titles.removeSuffix(", ")
                }
            }
            fragmentCouponDetailsLocationHolder.addView(fragmentCouponsLocationItemBinding.root)

        }
    }

    // The activity must be a MainActivity or this cast throws; a null binding or base view leaves
    // the popup unshown.
    val mainBaseView = (activity as MainActivity).binding?.activityMainBaseView

    if (mainBaseView != null) {
        popupWindowCreator.createAndShow(
            binding.root,
            mainBaseView,
        )
    }
}
