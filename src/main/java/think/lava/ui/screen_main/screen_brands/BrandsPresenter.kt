/*
 * Loads the brand list for the brands screen and routes taps on it to navigation. loadBrands
 * fetches the "AppBrandsSection" scheme field on the IO dispatcher, then switches to the main
 * thread to hide the progress indicator, parse the field's JSON and flatten each section's brands
 * into UiBrandDataModel rows. The rows are passed through the repository and then handed to
 * BrandsScreenAdapter through displayBrands. The adapter calls back into brandSelected and
 * getActivity, so this presenter has to outlive the adapter it creates.
 */
package think.lava.ui.screen_main.screen_brands

import android.app.Activity
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.beust.klaxon.JsonObject
import com.beust.klaxon.JsonReader
import com.beust.klaxon.Klaxon
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.StringReader
import think.lava.R
import think.lava.databinding.FragmentBrandsBinding
import think.lava.repository.BrandsTypes
import think.lava.repository.getTypeByFranchId
import think.lava.repository.data_models_ui.UiBrandDataModel
import think.lava.repository.data_models_ui.UiOutletsDataModel
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class BrandsPresenter(fragment: BrandsFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentBrandsBinding>(fragment) {

    fun loadBrands(view: FragmentBrandsBinding) {
        activityPresenter.showProgress()
        // The returned coroutine is stored in job. Only the network call runs on IO, and every
        // view touch happens inside the Main block below.
        job = CoroutineScope(Dispatchers.IO).launch {
            val brandsResponse = repository.getAdditionalSchemeFields("AppBrandsSection")
            // Progress is hidden before the success check, so it is dismissed on both the success
            // path and the error path.
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (brandsResponse.isSucceed) {
                    val brands = ArrayList<ApiBrandValueAdditionalDataModel>()
                    val uiBrands = ArrayList<UiBrandDataModel>()
                    val klaxon = Klaxon()
                    // The field value holds a JSON array of brand sections
                    JsonReader(StringReader(brandsResponse.payload?.value)).use { reader ->
                        reader.beginArray {
                            while (reader.hasNext()) {
                                // Each array element is first read as a raw JsonObject and then
                                // bound to the model class. The loop stops when the reader reports
                                // no further element.
                                val obj = klaxon.parser(ApiBrandValueAdditionalDataModel::class, reader.lexer, true)
                                    .parse(reader) as JsonObject
                                brands.add(
                                    klaxon.fromJsonObject(obj,
                                        ApiBrandValueAdditionalDataModel::class.java,
                                        ApiBrandValueAdditionalDataModel::class) as ApiBrandValueAdditionalDataModel
                                )
                            }
                        }


                        // This flattens the sections in order, for example two sections holding 3
                        // and 2 brands give 5 DATA rows. Every row copies its section name from
                        // i.section. A null brand name becomes an empty title.
                        for (i in brands) {
                            for (brand in i.brands) {
                                // requireActivity throws if the fragment is detached by the time
                                // this main-thread block runs.
                                uiBrands.add(
                                    UiBrandDataModel(
                                        brand.brandId,
                                        BrandsTypes.DATA,
                                        Uri.parse(brand.imageUrl),
                                        brand.name ?: "",
                                        fragment.requireActivity().resources.getString(
                                            getTypeByFranchId(
                                                brand.brandId
                                            ).brandTypeTitle
                                        ),
                                        brand.pointsText,
                                        ArrayList<UiOutletsDataModel>(),
                                        i.section,
                                        brand.category,
                                        0
                                    )
                                )
                            }
                        }
                    }
                    // The flattened list goes through the repository before display, and the list
                    // it returns is the one that is shown.
                    val dummyBrands=repository.addaCategoriesItemsToListOfBrands(uiBrands)
                    displayBrands(view, dummyBrands)
                } else {
                    // Only the first error message is shown. The !! makes this throw if the failed
                    // response carries no messages.
                    activityPresenter.activity.showError(brandsResponse.errorMessages!![0])
                }
            }
        }
    }

    /**
     * Each call builds a new layout manager and adapter, so any earlier list and its scroll
     * position are replaced.
     */
    private fun displayBrands(
        view: FragmentBrandsBinding,
        brandsList: ArrayList<UiBrandDataModel>
    ) {
        val layoutManager = LinearLayoutManager(fragment.context)
        val recyclerAdapter = BrandsScreenAdapter(brandsList, this)
        view.fragmentBrandsRecycler.layoutManager = layoutManager
        view.fragmentBrandsRecycler.adapter = recyclerAdapter
    }

    fun getActivity(): Activity {
        return activityPresenter.activity
    }

    fun brandSelected(brand: UiBrandDataModel) {
        // The selection is stored in the repository before navigation starts.
        repository.saveSelectedBrand(brand)
        navigator.navigate(R.id.action_brandsFragment_to_locationsFragment)
    }

    fun toLocationClicked() {
        // popUpTo homeFragment with inclusive set to false clears everything above home but keeps
        // home, so pressing back from locations returns there.
        navigator.navigate(
            R.id.locationsFragment,
            null,
            NavOptions.Builder()
                .setPopUpTo(R.id.homeFragment, false).build()
        )
    }
}
