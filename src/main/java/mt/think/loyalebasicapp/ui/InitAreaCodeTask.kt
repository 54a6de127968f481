/*
 * Turns an area-code response into a sorted list of code strings, stores it on the presenter and
 * has the presenter fill the spinner; a failed response instead shows its first error message
 * through the presenter's activity.
 */
package mt.think.loyalebasicapp.ui

import android.widget.Spinner

import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiAreaCodesDataModel

internal class InitAreaCodeTask(
    private val areaCodeResponse: ResponseHolder<*>,
    private val presenter: BasicProfilePresenter<*, *>,
    private val spinnerView: Spinner
) {
    fun showAreaCodes() {
        if (areaCodeResponse.isSucceed) {
            val codes = ArrayList<String>()
            ((areaCodeResponse.payload!!) as ArrayList<ApiAreaCodesDataModel>)
                .forEach {
                    codes.add(it.code)
                }
            // Strings sort character by character, so "+356" comes before "+44".
            codes.sort()
            presenter.areaCodesList = codes
            presenter.initAreaCodeWithArray(codes, spinnerView)
        } else {
            val activity = presenter.activityPresenter.activity
            activity.showError(areaCodeResponse.errorMessages!![0] as String)
        }
    }
}
