/*
 * Shows the member barcode popup and turns notification extras into repository selections.
 * showBarcodeLayout raises brightness, opens a popup with a spinner, fetches barcode data from
 * LavaRepository in a background coroutine, then fills the popup on the main thread. On failure it
 * either closes the popup and logs out, or shows an error. Every dismissal restores brightness
 * through the popup's dismiss listener. showProperScreen stores the notification's id and type on
 * the repository, where other screens can read them.
 */
package think.lava.ui.screen_main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.ui.ui_parents.MainActivityPresenterBase
import mt.think.loyalebasicapp.utils.NotificationsDestinations
import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator
import think.lava.R
import think.lava.databinding.LayoutBarcodeBinding
import think.lava.repository.LavaRepository
import think.lava.ui.login_screens.LoginActivity

class MainActivityPresenter(override val activity: MainActivity, repository: LavaRepository) :
    MainActivityPresenterBase(repository) {

    init {
        // Assigned at construction so the inherited loginActivityClassName points to this app's
        // LoginActivity before any presenter method runs.
        loginActivityClassName = LoginActivity::class.java
    }

    // The delivered coupon that home has already prompted about (HomePresenter.showLastDeliveredCoupon).
    var promptedNewCouponId: String? = null

    fun showBarcodeLayout() {

        setBrightnessToMaximum()

        val popupWindowCreater = PopupWindowCreator(activity)
        val barcodeLayoutBinding = LayoutBarcodeBinding.inflate(LayoutInflater.from(activity))
        barcodeLayoutBinding.layoutBarcodeCloseBtn.setOnClickListener {
            popupWindowCreater.dismiss()
        }

        // The popup is shown only when this view is found, but the coroutine below still fetches
        // data and fills the inflated layout either way.
        val baseView = activity.binding?.root?.getViewById(R.id.activity_main_base_view)
        if (baseView != null) {
            popupWindowCreater.createAndShow(
                barcodeLayoutBinding.root,
                baseView
            )
        }

        // Registered after createAndShow, so it covers the close button and both failure branches,
        // and each one restores the initial brightness.
        popupWindowCreater.popupWindow.setOnDismissListener {
            setBrightnessBackToInitVal()
        }

        // The spinner stays visible until the barcode image load reports success or error; a
        // failed fetch dismisses the popup instead.
        barcodeLayoutBinding.barcodeProgress.visibility = View.VISIBLE

        // The repository call runs off the main thread, and every view update is switched back to
        // Dispatchers.Main.
        GlobalScope.launch {
            val barcodeDataHolder = (repository as LavaRepository).getDataForBarcode()
            withContext(Dispatchers.Main) {
                hideProgress()
                if (barcodeDataHolder.isSucceed) {
                    // A successful holder is expected to carry a payload, so it is force-unwrapped
                    // here and again for tierName.
                    val basicUserDataModel = barcodeDataHolder.payload!!.basicUserDataModel
                    barcodeLayoutBinding.layoutBarcodeName.text =
                        "${basicUserDataModel.userFirstName} ${basicUserDataModel.userLastName}"
                    barcodeLayoutBinding.layoutBarcodeLavaTier.text =
                        barcodeDataHolder.payload!!.tierName
                    // Both the Picasso onError callback and this catch fall back to
                    // ic_default_profile. The catch handles exceptions thrown while building the
                    // request, and the callback handles load failures.
                    try {
                        Picasso.get()
                            .load(Uri.parse(basicUserDataModel.imageUriString))
                            .into(barcodeLayoutBinding.fragmentBarcodeProfileImg, object :
                                Callback {
                                override fun onSuccess() {}

                                override fun onError(e: Exception?) {
                                    barcodeLayoutBinding.fragmentBarcodeProfileImg.setImageResource(R.drawable.ic_default_profile)
                                }
                            })
                    } catch (e: Exception) {
                        barcodeLayoutBinding.fragmentBarcodeProfileImg.setImageResource(R.drawable.ic_default_profile)
                    }

                    // A null barcode is passed as an empty string to build the image URI.
                    val barcodeUri = repository.getBarcodeUri(basicUserDataModel.barCode ?: "")
                    Picasso.get()
                        .load(barcodeUri)
                        .into(barcodeLayoutBinding.layoutBarcodeHolder, object : Callback {
                            override fun onSuccess() {
                                barcodeLayoutBinding.barcodeProgress.visibility = View.GONE
                            }

                            override fun onError(e: Exception?) {
                                barcodeLayoutBinding.barcodeProgress.visibility = View.GONE
                            }

                        })
                    barcodeLayoutBinding.layoutBarcodeNumber.text =
                        basicUserDataModel.barCode
                } else {
                    // An auth error closes the popup and logs out. Any other failure closes it and
                    // shows only the first error message.
                    if (barcodeDataHolder.isAuthError) {
                        popupWindowCreater.dismiss()
                        performLogout()
                    } else {
                        popupWindowCreater.dismiss()
                        activity.showError(barcodeDataHolder.errorMessages!![0])
                    }
                }
            }
        }

    }

    /**
     * Null extras do nothing, and a "type" that matches none of the three destinations is ignored.
     * A missing "id" is stored as an empty string. The TRANSACTIONS branch stores only the id, not
     * the type.
     */
    fun showProperScreen(extras: Bundle?) {
        extras ?: return

        when (extras.get("type")) {
            NotificationsDestinations.ALERTS.textValue -> {
                (repository as LavaRepository).setNotificationSelectedAlertId(
                    extras.getString("id") ?: ""
                )
                (repository as LavaRepository).setNotificationSelectedType(
                    extras.getString("type") ?: ""
                )
            }
            NotificationsDestinations.TRANSACTIONS.textValue -> {
                (repository as LavaRepository).setNotificationSelectedTransactionId(
                    extras.getString("id") ?: ""
                )
            }
            NotificationsDestinations.REWARDS.textValue -> {
                (repository as LavaRepository).setNotificationSelectedCouponId(
                    extras.getString("id") ?: ""
                )
                (repository as LavaRepository).setNotificationSelectedType(
                    extras.getString("type") ?: ""
                )
            }
        }
    }

}
