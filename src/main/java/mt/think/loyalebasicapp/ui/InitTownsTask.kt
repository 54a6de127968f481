/*
 * Turns a towns response into a sorted list of town names, keeps it on the presenter and has the
 * presenter load it into the autocomplete field; a failed response shows its first error message
 * through the presenter's activity.
 */
package mt.think.loyalebasicapp.ui

import android.widget.AutoCompleteTextView

import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiTown

internal class InitTownsTask(
    private val townsListResponse: ResponseHolder<*>,
    private val presenter: BasicProfilePresenter<*, *>,
    private val townsSpinnerView: AutoCompleteTextView
) {
    fun showTowns() {
        if (townsListResponse.isSucceed) {
            val towns = ArrayList<String>()
            ((townsListResponse.payload!!) as ArrayList<ApiTown>)
                .forEach {
                    towns.add(it.name)
                }
            towns.sort()
            // The list is stored on the presenter before the same list fills the view.
            presenter.townsListForSpinner = towns
            presenter.initTownsWithArray(towns, townsSpinnerView)
        } else {
            val activity = presenter.activityPresenter.activity
            activity.showError(townsListResponse.errorMessages!![0] as String)
        }
    }
}
