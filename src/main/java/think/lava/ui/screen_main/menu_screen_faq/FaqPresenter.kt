/*
 * Fills the FAQ web view in two ways: displayData loads a bundled string at once, while
 * getDescriptionData fetches the "Faqs" scheme field on an IO coroutine. Back on the main thread,
 * that fetch either replaces the page with the returned value or shows the first error message.
 */
package think.lava.ui.screen_main.menu_screen_faq

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import think.lava.R
import think.lava.databinding.FragmentFaqBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.getHtmlWithCssString

class FaqPresenter(fragment: FaqFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentFaqBinding>(fragment) {

    fun displayData(view: FragmentFaqBinding) {
        view.fragmentFaqWebview.loadDataWithBaseURL(
            "", getHtmlWithCssString(
                activityPresenter.activity.resources.getString(
                    R.string.text_faq
                ), fragment.requireActivity()
            ), "text/html", "UTF-8", ""
        )
    }

    fun getDescriptionData(view: FragmentFaqBinding) {
        activityPresenter.showProgress()
        // This scope is not tied to the fragment's lifecycle, which is why the result handler
        // checks the fragment before touching views.
        CoroutineScope(Dispatchers.IO).launch {
            val response = repository.getAdditionalSchemeFields("Faqs")
            withContext(Dispatchers.Main) {
                // The progress indicator is hidden before the check, so it does not stay visible
                // when the screen has already gone.
                activityPresenter.hideProgress()
                if (!fragment.isAdded || fragment.view == null) return@withContext
                if (response.isSucceed) {
                    view.fragmentFaqWebview.loadDataWithBaseURL(
                        "",
                        getHtmlWithCssString(response.payload!!.value, fragment.requireActivity()),
                        "text/html",
                        "UTF-8",
                        ""
                    )
                } else {
                    activityPresenter.activity.showErrorCustom(response.errorMessages!![0])
                }
            }
        }
    }
}
