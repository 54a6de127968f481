/*
 * Turns a countries response into a sorted list of country names and has the presenter load it
 * into the autocomplete field; unlike the area-code and town tasks, it keeps no copy of the list
 * on the presenter.
 */
package mt.think.loyalebasicapp.ui

import android.widget.AutoCompleteTextView

import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiCountryModel

internal class InitCountriesTask(
    private val countriesResponse: ResponseHolder<*>,
    private val presenter: BasicProfilePresenter<*, *>,
    private val countriesView: AutoCompleteTextView
) {
    fun showCountries() {
        if (countriesResponse.isSucceed) {
            val countriesNames = ArrayList<String>()
            ((countriesResponse.payload!!) as ArrayList<ApiCountryModel>)
                .forEach {
                    countriesNames.add(it.name)
                }
            countriesNames.sort()
            presenter.initCountryViewWithArray(countriesNames, countriesView)
        } else {
            val activity = presenter.activityPresenter.activity
            // Only the first entry of the error messages is shown, cast to String.
            activity.showError(countriesResponse.errorMessages!![0] as String)
        }
    }
}
