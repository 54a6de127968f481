/*
 * Renders the donations information text as styled HTML in the screen's web view.
 */
package think.lava.ui.screen_main.menu_screen_donations.donations_info

import think.lava.R
import think.lava.databinding.FragmentDonationsInfoBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.getHtmlWithCssString

class DonationsInfoPresenter(fragment: DonationsInfoFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentDonationsInfoBinding>(fragment) {

    fun loadAndDisplayData(view: FragmentDonationsInfoBinding) {
        // The donations_info string is wrapped with CSS by getHtmlWithCssString for the fragment's
        // activity and loaded straight into the web view as UTF-8 HTML.
        view.donationsInfoWebview.loadDataWithBaseURL(
            "", getHtmlWithCssString(
                activityPresenter.activity.resources.getString(
                    R.string.donations_info
                ), fragment.activity!!
            ), "text/html", "UTF-8", ""
        )
    }
}
