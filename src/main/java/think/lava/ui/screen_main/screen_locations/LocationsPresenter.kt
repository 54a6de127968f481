/*
 * Drives the locations screen. It loads brands with their outlets on a background coroutine,
 * builds a map fragment, and draws outlet markers filtered by a brand spinner. Every marker added
 * is recorded in markersToOutletDataMap, which is always cleared together with the map, so a
 * tapped marker resolves to its outlet. outletToBrand, built from the same load, maps that outlet
 * back to its brand for the details popup. Picking a brand also opens an outlet list popup, held
 * in outletsPopupWindow. googleMap is set only inside the map callback, so the marker and location
 * methods need that callback to have run first.
 */
package think.lava.ui.screen_main.screen_locations

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import android.widget.AdapterView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.utils.getMapMarker
import mt.think.loyalebasicapp.utils.isDarkModeActive
import mt.think.loyalebasicapp.utils.showSnackbar
import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator
import think.lava.R
import think.lava.databinding.FragmentLocationsBinding
import think.lava.repository.data_models_ui.UiBrandDataModel
import think.lava.repository.data_models_ui.UiOutletsDataModel
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

const val REQUEST_CODE_PERMISSION_LOCATION = 32

class LocationsPresenter(fragment: LocationsFragment) : LavaMainActivityBaseFragmentPresenter<LocationsFragment, FragmentLocationsBinding>(fragment) {

    /**
     * Assigned in the getMapAsync callback; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Created once; later initMap calls reuse it and only attach it to the holder again.
     */
    private var mapFragment: SupportMapFragment? = null
    /**
     * Keyed by the Marker objects that addMarker returns; every path that clears the map clears
     * this map too, so it holds only markers that are on screen.
     */
    private val markersToOutletDataMap = HashMap<Marker, UiOutletsDataModel>()
    private var outletsPopupWindow: PopupWindowCreator? = null
    /**
     * Set only after a successful load; outletSelected reads it, so it has to be filled before any
     * outlet can be tapped.
     */
    lateinit var outletToBrand: HashMap<UiOutletsDataModel, UiBrandDataModel>

    /**
     * Shows progress, fetches on a background coroutine, then switches to Main before touching
     * views or the activity. The result leads to one of three outcomes: success builds the map, an
     * auth error logs out, and any other failure shows the first error message.
     */
    fun loadData(view: FragmentLocationsBinding) {
        activityPresenter.showProgress()
        job = GlobalScope.launch {
            val holder = repository.getBrandsListForLocationsScreen()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (holder.isSucceed) {
                    // outletToBrand is filled before initMap, so it exists by the time any marker
                    // or row can be tapped.
                    outletToBrand = getOutletToBrandsMap(holder.payload!!)
                    initMap(view, holder.payload!!)
                } else if (holder.isAuthError) {
                    activityPresenter.performLogout()
                } else {
                    activityPresenter.activity.showError(holder.errorMessages!![0])
                }
            }
        }
    }

    /**
     * Flattens brands into outlet-to-brand entries; brands A with o1 and o2 and B with o3 give
     * o1→A, o2→A, o3→B. If the same outlet key appears under two brands, the later brand wins.
     */
    fun getOutletToBrandsMap(brands: ArrayList<UiBrandDataModel>): HashMap<UiOutletsDataModel, UiBrandDataModel> {
        val map = HashMap<UiOutletsDataModel, UiBrandDataModel>()
        brands.forEach { brand ->
            brand.outletsList.forEach { outlet ->
                map[outlet] = brand
            }
        }
        return map
    }

    /**
     * The map callback, and with it the drawing of brands, is registered only when mapFragment is
     * first created. Later calls put the same fragment back into the holder without drawing the
     * new brands.
     */
    fun initMap(view: FragmentLocationsBinding, brands: ArrayList<UiBrandDataModel>) {
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            mapFragment?.getMapAsync { googleMap ->
                this@LocationsPresenter.googleMap = googleMap
                googleMap.uiSettings.isMapToolbarEnabled = false
                googleMap.uiSettings.isMyLocationButtonEnabled = false
                showDataOnMap(googleMap, view, brands)
                // The current-location button appears only once the map is ready, because
                // showUsersLocation needs googleMap.
                view.fragmentMapCurrentLocation.visibility = View.VISIBLE
                if (isDarkModeActive(activityPresenter.activity)) {
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activityPresenter.activity, R.raw.map_style))
                }
            }
        }
        fragment.childFragmentManager.beginTransaction().replace(R.id.fragment_location_map_holder, mapFragment!!).commit()
    }

    private fun showDataOnMap(googleMap: GoogleMap, view: FragmentLocationsBinding, brandsList: ArrayList<UiBrandDataModel>) {
        view.fragmentMapSearch.initSpinnerWithAdapter(fragment.requireContext(), R.layout.item_spinner, brandsList)
        view.fragmentMapSearch.initOverlayingView(view.fragmentMapSearchImage)
        view.fragmentMapSearch.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Each selection redraws from scratch: the map and the marker lookup are cleared
                // together before new markers are added.
                googleMap.clear()
                markersToOutletDataMap.clear()
                if (position == 0) {
                    showAllOutlets(brandsList)
                } else {
                    // Positions after 0 hold brand models, so the cast picks the brand for that
                    // entry.
                    val brand = parent.getItemAtPosition(position) as UiBrandDataModel
                    brandSelected(googleMap, brand)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // restore previously selected brand.
        repository.savedBrand?.let { saved ->
            // The saved brand is found by its id among the spinner's items (sorted, after the header).
            (0 until view.fragmentMapSearch.count).firstOrNull { (view.fragmentMapSearch.getItemAtPosition(it) as UiBrandDataModel).brandId == saved.brandId }
                ?.let { view.fragmentMapSearch.setSelection(it) }
        }
        googleMap.setOnMarkerClickListener {
            handleMarkerClick(it)
        }
    }

    /**
     * Redraws the map with only the tapped outlet's marker and zooms to it at level 10.
     * outletSelected then repeats the same clear-and-add and opens the details popup, so one
     * marker remains. Returning false lets the map also run its default marker-click behaviour.
     */
    private fun handleMarkerClick(marker: Marker): Boolean {
        // Every marker on the map has an entry here, because both are cleared together. Markers
        // are added only for outlets with latLng, which the !! below relies on.
        val outlet = markersToOutletDataMap[marker]
        setAllMapMarkersInactive()
        val newMarker = googleMap.addMarker(MarkerOptions().position(outlet!!.latLng!!).icon(getMapMarker(fragment.activity!!, R.drawable.ic_pin)))
        if (newMarker != null) {
            newMarker.position?.let {
                val center = CameraUpdateFactory.newLatLngZoom(it, 10f)
                googleMap.animateCamera(center)
            }
        }
        if (newMarker != null) {
            markersToOutletDataMap[newMarker] = outlet
        }
        outletSelected(outlet)
        return false
    }

    private fun setAllMapMarkersInactive() {
        googleMap.clear()
        markersToOutletDataMap.clear()
    }

    /**
     * Skips outlets without coordinates, then centres on one fixed position at zoom 10, whichever
     * outlets were drawn.
     */
    fun showAllOutlets(brandsList: ArrayList<UiBrandDataModel>) {
        // brandsList holds only real brands (the "all outlets" header lives in the spinner's own
        // copy), so every brand's outlets are drawn.
        for (index in 0 until brandsList.size) {
            val brand = brandsList[index]
            for (outlet in brand.outletsList) {
                if (outlet.latLng == null) continue
                val marker = googleMap.addMarker(
                        MarkerOptions()
                                .position(outlet.latLng!!)
                                .icon(getMapMarker(fragment.requireActivity(), R.drawable.ic_pin)))
                if (marker != null)
                    markersToOutletDataMap[marker] = outlet
            }
        }
        try {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(35.975472, 14.340549), 10f))
        } catch (ex: IndexOutOfBoundsException) {
            // ignore
        }
    }

    /**
     * Draws this brand's outlets that have coordinates, zooms to level 11 on the first outlet,
     * then replaces any open list popup with one for this brand.
     */
    fun brandSelected(googleMap: GoogleMap, brand: UiBrandDataModel) {
        brand.outletsList.forEach {
            if (it.latLng != null) {
                val marker = googleMap.addMarker(MarkerOptions()
                        .position(it.latLng)
                        .icon(getMapMarker(fragment.activity!!, R.drawable.ic_pin)))
                if (marker != null)
                    markersToOutletDataMap[marker] = it
            }
        }

        // An empty outlet list makes index 0 throw IndexOutOfBoundsException, which is caught so
        // the camera stays where it is; a first outlet without coordinates also leaves the camera
        // unchanged.
        try {
            brand.outletsList[0].latLng?.let {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 11f))
            }
        } catch (ex: IndexOutOfBoundsException) {
            // ignore
        }


        // Dismissing the old popup first keeps at most one outlet list on screen.
        outletsPopupWindow?.dismiss?.invoke()
        outletsPopupWindow = showOutletsList(
                activityPresenter.activity,
                fragment.binding.fragmentLocationBaseView,
                brand.outletsList,
                this
        )
    }

    /**
     * Only the outlet list popup is tracked here; the details popup is not closed on pause.
     */
    fun onPause() {
        outletsPopupWindow?.dismiss?.invoke()
    }

    /**
     * Reached from both marker taps and list rows. It leaves a single marker for this outlet (none
     * if it has no coordinates), zooms to it at level 10, and opens the details popup with its
     * brand from outletToBrand. An outlet missing from that map throws on brand!!.
     */
    fun outletSelected(outlet: UiOutletsDataModel) {
        setAllMapMarkersInactive()
        val marker =
                if (outlet.latLng != null)
                    googleMap.addMarker(
                            MarkerOptions().position(outlet.latLng).icon(getMapMarker(fragment.activity!!, R.drawable.ic_pin))
                    )
                else
                    null

        if (marker != null) {
            marker.position?.let {
                val center = CameraUpdateFactory.newLatLngZoom(it, 10f)
                googleMap.animateCamera(center)
            }
        }
        if (marker != null)
            markersToOutletDataMap[marker] = outlet
        val brand = outletToBrand[outlet]
        showOutletsDetails(outlet, brand!!, activityPresenter.activity)
    }

    /**
     * The activity-level permission callback is installed before asking, so the result of the
     * request below reaches onRequestPermissionsResult here.
     */
    fun currentLocationClicked() {
        activityPresenter.onPermissionResultHandler = { requestCode, permissions, grantResults ->
            onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showUsersLocation()
        } else {
            ActivityCompat.requestPermissions(
                    fragment.activity!!,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    PERMISSION_REQUEST_ACCESS_LOCATION
            )
        }
    }

    private fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results with any other request code are ignored.
        if (requestCode == PERMISSION_REQUEST_ACCESS_LOCATION) {
            // Received permission result

            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Location permission has been granted.
                fragment.view!!.showSnackbar(R.string.location_permission_granted, -1)

                showUsersLocation()
            } else {
                // Location permission was denied.
                fragment.view!!.showSnackbar(R.string.location_permission_denied, -1)
            }
        }
    }

    /**
     * When a rationale should be shown, a snackbar's OK action asks for the permission; otherwise
     * a notice is shown and the request is sent at once. Both paths request through the fragment.
     */
    private fun requestPermissionLocation() {
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            fragment.view!!.showSnackbar(R.string.location_access_required,
                    -2,
                    android.R.string.ok) {
                fragment.requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        PERMISSION_REQUEST_ACCESS_LOCATION
                )
            }

        } else {
            fragment.view!!.showSnackbar(R.string.location_permission_not_available, -1)

            // Request the permission.
            fragment.requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    PERMISSION_REQUEST_ACCESS_LOCATION
            )
        }
    }

    /**
     * Turns on the map's own location layer, then centres at zoom 15 on the known fix if there is
     * one.
     */
    private fun showUsersLocation() {
        googleMap.isMyLocationEnabled = true
        // The location may not be known yet right after enabling it.
        val location: Location = googleMap.myLocation ?: return
        val userPos = LatLng(location.latitude, location.longitude)
        val center = CameraUpdateFactory.newLatLngZoom(userPos, 15f)
        googleMap.animateCamera(center)
    }

    /**
     * Pops the back stack to homeFragment, keeping it, and then opens brandsFragment, so going
     * back from brands lands on home.
     */
    fun toBrandsClicked() {
        navigator.navigate(
            R.id.brandsFragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.homeFragment, false).build()
        )
    }

    companion object {
        /**
         * Used both when requesting and when checking the result, so the two must stay equal.
         */
        private const val PERMISSION_REQUEST_ACCESS_LOCATION = 32
    }

}
