/*
 * Reads the about-us text from string resources, wraps it with CSS and shows it as HTML in the
 * fragment's web view.
 */
package think.lava.ui.screen_main.menu_screen_about_us

import think.lava.R
import think.lava.databinding.FragmentAboutUsBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.getHtmlWithCssString

class AboutUsPresenter(fragment: AboutUsFragment) : LavaMainActivityBaseFragmentPresenter<Any, FragmentAboutUsBinding>(
    fragment
) {
    fun loadAndDisplayData(view: FragmentAboutUsBinding) {
        val webview = view.fragmentAboutUsWebview
        // Read through the activity presenter's activity, while the CSS helper is given the
        // fragment's host activity instead.
        val text = activityPresenter.activity.resources
            .getString(R.string.text_about_us)

        webview.loadDataWithBaseURL("", getHtmlWithCssString(text, fragment.requireActivity()),
            "text/html", "UTF-8", "")
    }
}
