/*
 * Builds the popup windows that the locations screen shows over the map, and the intents those
 * popups fire. showOutletsList puts a horizontal RecyclerView of outlets into a popup with a
 * bottom margin and returns its PopupWindowCreator, so the caller can dismiss it later. Tapping a
 * row goes back to the presenter, which calls showOutletsDetails. That popup fills the outlet
 * details layout with the outlet's image and address and its brand's logo, title, category and
 * points, and offers dial and navigation intents.
 */
package think.lava.ui.screen_main.screen_locations

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.Picasso

import mt.think.loyalebasicapp.utils.convertDpToPixel
import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator

import think.lava.R
import think.lava.databinding.LayoutOutletDetailsBinding
import think.lava.databinding.LayoutOutletsListBinding
import think.lava.repository.data_models_ui.UiBrandDataModel
import think.lava.repository.data_models_ui.UiOutletsDataModel
import think.lava.ui.screen_main.MainActivity
import think.lava.utils.getPositivePointsString

/**
 * Returns the creator instead of keeping it, so LocationsPresenter can dismiss the previous list
 * before it shows another one, and again on pause.
 */
fun showOutletsList(
    activity: MainActivity,
    baseView: View,
    outletsList: ArrayList<UiOutletsDataModel>,
    locationsPresenter: LocationsPresenter
): PopupWindowCreator {
    val creator = PopupWindowCreator(activity)
    val binding = LayoutOutletsListBinding.inflate(LayoutInflater.from(activity))
    val manager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    // Adapter rows call locationsPresenter.outletSelected, which opens the details popup for that
    // outlet.
    val adapter = OutletsListAdapter((outletsList), locationsPresenter)
    binding.layoutOutletsLayoutRv.layoutManager = manager
    binding.layoutOutletsLayoutRv.adapter = adapter

    creator.createAndShowWithBottomMargin(
        binding.root,
        baseView
    )
    return creator
}

/**
 * The caller passes brand from its outlet-to-brand map; this function does no lookup of its own.
 */
fun showOutletsDetails(
    outlet: UiOutletsDataModel,
    brand: UiBrandDataModel,
    activity: MainActivity
) {
    val creator = PopupWindowCreator(activity)
    val popupView = LayoutOutletDetailsBinding.inflate(LayoutInflater.from(activity))
    val view = activity.layoutInflater.inflate(R.layout.layout_outlet_details, null)
    popupView.layoutOutletCloseBtn.setOnClickListener {
        creator.dismiss()
    }
    convertDpToPixel(18f).toInt()
    Picasso.get().load(outlet.img).fit().centerCrop()
        .into(popupView.layoutOutletImage)
    Picasso.get().load(brand.imageUri).into(popupView.layoutOutletLogo)
    popupView.layoutOutletBrandTitle.text = brand.title
    popupView.layoutOutletBrandSubtitle.text = brand.categoryName
    // The SPANNABLE buffer keeps any spans in the text that getPositivePointsString builds.
    popupView.layoutOutletBrandPoints.setText(
        getPositivePointsString(
            brand.pointsPerBrand,
            activity
        ), TextView.BufferType.SPANNABLE
    )

    // The hours, Facebook and web rows are hidden for every outlet; only the phone row depends on
    // the data.
    popupView.layoutOutletWorkingHours.visibility = View.GONE
    popupView.layoutOutletWorkingHoursSeparator.visibility = View.GONE

    // An empty phone number hides the row and its separator; otherwise tapping the row opens the
    // dialer with that number.
    if (outlet.phoneNumber.isEmpty()) {
        popupView.layoutOutletPhone.visibility = View.GONE
        popupView.layoutOutletPhoneSeparator.visibility = View.GONE
    } else {
        popupView.layoutOutletPhoneText.text = outlet.phoneNumber
        popupView.layoutOutletPhone.setOnClickListener {
            makePhoneCall(outlet.phoneNumber, activity)
        }
    }

    popupView.layoutOutletFacebook.visibility = View.GONE
    popupView.layoutOutletFacebookSeparator.visibility = View.GONE

    popupView.layoutOutletWeb.visibility = View.GONE
    popupView.layoutOutletWebSeparator.visibility = View.GONE

    popupView.layoutOutletLocationString.text = outlet.fullAddressString
    popupView.layoutOutletShowOnMap.setOnClickListener {
        // For an outlet without coordinates, the show-on-map tap does nothing.
        if (outlet.latLng != null)
            showLocationOnGoogleMap(outlet.latLng!!, activity)
    }

    // When a motion transition settles, the panel background is swapped: rounded top corners in
    // the state with id small, a plain rectangle in any other state.
    popupView.layoutOutletDetailsBaseLayout.setTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int
        ) {
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
        }

        override fun onTransitionCompleted(
            motionLayout: MotionLayout?,
            currentId: Int
        ) {
            if (currentId == R.id.small)
                popupView.layoutOutletDetailsLayout.background =
                    activity.getDrawable(R.drawable.shape_rect_rounded_top_corners)
            else
                popupView.layoutOutletDetailsLayout.background =
                    activity.getDrawable(R.drawable.shape_rect)
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }

    })

    // The popup is anchored to the activity's base view; if the binding or that view is null,
    // nothing is shown, yet dimBehind below still runs.
    activity.binding?.activityMainBaseView?.let {
        creator.createAndShow(
            popupView.root,
            it
        )
    }
    creator.dimBehind(0f)
}

/**
 * ACTION_DIAL opens the dialer with the number filled in but doesn't place the call, so no call
 * permission is needed.
 */
fun makePhoneCall(
    phoneNumber: String,
    activity: MainActivity
) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    activity.startActivity(intent)
}

/**
 * Appends a newline after every entry, including the last; for example, two entries "A" and "B"
 * give "A", newline, "B", newline. An empty list gives an empty string.
 */
private fun getOpeningHours(openingHours: ArrayList<String>): String {
    val stringBuilder = StringBuilder()
    openingHours.forEach {
        stringBuilder.append(it + "\n")
    }
    return stringBuilder.toString()
}

/**
 * ACTION_VIEW hands the parsed URI to whichever app handles its scheme.
 */
private fun openLink(linkToOpen: String, activity: MainActivity) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(linkToOpen)
    activity.startActivity(intent)
}

/**
 * Builds a google.navigation URI from latitude and longitude, for example 1.5 and 2.5 give
 * q=1.5,2.5. setPackage limits the intent to that one maps app, so if the app is missing, no
 * activity matches and startActivity throws ActivityNotFoundException.
 */
private fun showLocationOnGoogleMap(
    latLng: LatLng,
    activity: MainActivity
) {
    val gmmIntentUri: Uri =
        Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    mapIntent.setPackage("com.google.android.apps.maps")
    activity.startActivity(mapIntent)
}
