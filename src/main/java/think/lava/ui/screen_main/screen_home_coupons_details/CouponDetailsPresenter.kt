/*
 * Shows the coupon the repository holds as selected and lets the user activate it through a
 * confirmation dialog. loadData fetches that coupon, or leaves the screen when there is none, and
 * displayCoupon binds the image, texts and availability row and shows the activate button. When
 * the repository reports the selected coupon's usage as true, the use and location views are
 * hidden and the time text is replaced with the coupon's validity string. Confirming activation
 * stamps an expiry time, stores the coupon as redeemed and, after the follow-up dialog, sets a
 * return flag, reloads and navigates back.
 */
package think.lava.ui.screen_main.screen_home_coupons_details

import android.view.LayoutInflater
import android.view.View
import com.squareup.picasso.Picasso
import mt.think.loyalebasicapp.utils.convertDpToPixel
import mt.think.loyalebasicapp.utils.parseNullableStringToUri
import mt.think.loyalebasicapp.utils.useful_classes.Timer
import java.util.Date
import think.lava.R
import think.lava.databinding.FragmentCouponDetailsNewBinding
import think.lava.databinding.ItemCouponDetailsLocationAvailableBinding
import think.lava.repository.data_models_ui.UiCoupon
import think.lava.utils.CustomAlertDialog
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class CouponDetailsPresenter(fragment: CouponDetailsFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentCouponDetailsNewBinding>(fragment) {

    // 15 minutes in miliseconds
    private val COUPON_EXPIRE_TIME_MILIS = 15 * 60 * 1000

    private lateinit var timer: Timer


    fun loadData(view: FragmentCouponDetailsNewBinding) {
        // With no selected coupon this returns whatever backToPrevScreen returns, so displayCoupon
        // is skipped.
        val coupon = repository.getSelectedCoupon() ?: return backToPrevScreen()
        displayCoupon(view, coupon)
    }

    private fun displayCoupon(view: FragmentCouponDetailsNewBinding, coupon: UiCoupon) {
        convertDpToPixel(15f)

        Picasso.get()
            .load(parseNullableStringToUri(coupon.imageUriString))
            .into(view.fragmentCouponDetailsImg)

        // Values are concatenated as they are, so a null from or date shows up as the text "null".
        view.fragmentCouponDetailsTimeText.text = "Offer valid from " + coupon.from + " to " + coupon.date

        view.fragmentCouponDetailsUseText.text = coupon.validString
        view.fragmentCouponDetailsTitle.text = coupon.title
        view.fragmentCouponDetailsDescription.text = coupon.description
        view.fragmentCouponDetailsTerms.text = coupon.terms

        // The button is made visible before the usage check, so checkIfCouponIsUsed can hide it
        // again afterwards; reversing the order would leave it visible on a used coupon.
        showActivateButton(view, coupon)
        val usageOfSelectedCoupon = repository.getUsageOfSelectedCoupon()
        // Usage is a nullable Boolean, and only an explicit true takes the used-coupon path; false
        // and null both keep the activate button.
        if (usageOfSelectedCoupon == true) {
            checkIfCouponIsUsed(view, coupon.validString ?: "")
        }

        with(view.fragmentCouponDetailsLocationHolder) {
            // Clearing first matters because onActivateClicked runs loadData again, which would
            // otherwise stack a second location row.
            removeAllViews()
            // One row is inflated and added in every branch, so the holder always ends up with
            // exactly one child.
            val itemBinding = ItemCouponDetailsLocationAvailableBinding.inflate(
                LayoutInflater.from(fragment.requireContext())
            )

            val franchises = coupon.availableAtFranchises

            var locationString = ""

            if (franchises.isEmpty()) {
                val resString = getResString(R.string.available_everywhere)
                itemBinding.itemTitle.text = resString
                addView(itemBinding.root)
            } else if (coupon.availableAtFranchises.size == 1) {

                // Example: one franchise with outlets A and B builds "A, B, ", and the suffix
                // removal below gives "A, B". With no outlets the title keeps the inflated
                // layout's own text.
                coupon.availableAtFranchises.forEach { franchise ->

                    val availableAtOutlets = franchise.availableAtOutlets

                    availableAtOutlets?.forEach {
                        locationString += it.title + ", "
                        itemBinding.itemTitle.text = locationString
                    }

                }
                // drop the trailing separator after the last outlet
                locationString = itemBinding.itemTitle.text.toString().removeSuffix(", ")
                itemBinding.itemTitle.text = locationString
                addView(itemBinding.root)
            } else {
                // Outlets of all franchises go into the same single row, so F1{A} and F2{B, C}
                // give "A, B, C"; if no franchise has outlets the title becomes empty.
                coupon.availableAtFranchises.forEach { franchise ->

                    val availableAtOutlets = franchise.availableAtOutlets

                    availableAtOutlets?.forEach {
                        locationString += it.title + ", "
                        itemBinding.itemTitle.text = locationString
                    }

                }
                itemBinding.itemTitle.text = locationString.removeSuffix(", ")
                addView(itemBinding.root)
            }
        }
    }


    /**
     * The date parameter receives the coupon's validString, which replaces the validity period in
     * the time text.
     */
    private fun checkIfCouponIsUsed(
        view: FragmentCouponDetailsNewBinding,
        date: String
    ) {

        view.fragmentCouponDetailsBtnUseCoupon.visibility = View.GONE
        view.fragmentCouponDetailsUseIcon.visibility = View.GONE
        view.fragmentCouponDetailsUseText.visibility = View.GONE
        view.fragmentCouponDetailsLocationIcon.visibility = View.GONE
        view.fragmentCouponDetailsLocationHolder.visibility = View.GONE
        view.viewSeparatorStrokeTop.visibility = View.GONE
        view.viewSeparatorStrokeLast.visibility = View.GONE

        view.fragmentCouponDetailsTimeText.text = date

    }


    private fun showActivateButton(view: FragmentCouponDetailsNewBinding, coupon: UiCoupon) {
        view.fragmentCouponDetailsBtnUseCoupon.visibility = View.VISIBLE
        view.fragmentCouponDetailsBtnUseCoupon.setOnClickListener {

                // Both branches stamp redeemedTime as now plus 900000 ms and add the coupon to the
                // redeemed list; only the non-"Atlas" branch first calls repository.useCoupon.
                // Cancel does nothing.
                if (coupon.externalReference == "Atlas") {
                    val customAlertDialog = CustomAlertDialog(activityPresenter.activity)
                    customAlertDialog.showDialogWith(
                        title = getResString(R.string.confirm_coupon_activation),
                        text = getResString(R.string.confirm_coupon_activation_description),
                        positiveButtonText = getResString(R.string.use_this_coupon),
                        positiveButtonAction = {
                            coupon.redeemedTime = Date().time + COUPON_EXPIRE_TIME_MILIS
                            repository.addNewRedeemedCoupon(coupon)
                            showActivateCouponDialog(activityPresenter.activity, coupon = coupon) {
                                // Runs from the activation dialog's callback, after the coupon is
                                // already stored as redeemed.
                                onActivateClicked(coupon)
                            }
                        },
                        negativeButtonText = getResString(R.string.cancel),
                        negativeButtonAction = {
                        }
                    )
                }else {

                    val customAlertDialog = CustomAlertDialog(activityPresenter.activity)
                    customAlertDialog.showDialogWith(
                        title = getResString(R.string.confirm_coupon_activation),
                        text = getResString(R.string.confirm_coupon_activation_description),
                        positiveButtonText = getResString(R.string.use_this_coupon),
                        positiveButtonAction = {

                             repository.useCoupon(coupon)
                            coupon.redeemedTime = Date().time + COUPON_EXPIRE_TIME_MILIS
                            repository.addNewRedeemedCoupon(coupon)
                            showActivateCouponDialog(activityPresenter.activity, coupon = coupon) {
                                onActivateClicked(coupon)
                            }
                        },
                        negativeButtonText = getResString(R.string.cancel),
                        negativeButtonAction = {
                        }
                    )

                }
            }

        }

    fun onActivateClicked(coupon: UiCoupon) {
        // The flag is saved before reloading and leaving, so the previous screen can read that it
        // was reached from a used coupon.
        repository.saveInfoIfReturnedFromUsedCoupon(true)
        loadData(fragment.binding)
        backToPrevScreen()
    }


    /**
     * The isInitialized check lets this run before timer is assigned without throwing
     * UninitializedPropertyAccessException.
     */
    fun cancelTimer() {
        (::timer.isInitialized).performInCondition {
            timer.releaseTimer()
        }
    }

    fun showBottomNav() {
        // The safe calls make this a no-op while the activity binding is null.
        activityPresenter.activity.binding?.activityMainBottomNavigation?.visibility = View.VISIBLE
    }

    fun hideBottomNav() {
        activityPresenter.activity.binding?.activityMainBottomNavigation?.visibility = View.GONE
    }
}

/**
 * Runs the lambda only when the receiver is true; on false it does nothing.
 */
fun Boolean.performInCondition(functionToPerform: () -> Unit) {
    if (this) {
        functionToPerform()
    }
}
