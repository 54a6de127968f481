/*
 * Handles the informational screen's actions. It opens a fixed external web address through the
 * host activity, and it picks the logo drawable to match the device's dark-mode setting. It must
 * run while the fragment is attached.
 */
package think.lava.ui.screen_main.screen_more_lava_mt

import android.net.Uri
import mt.think.loyalebasicapp.utils.isDarkModeActive
import mt.think.loyalebasicapp.utils.openLink
import think.lava.R
import think.lava.databinding.FragmentLavaMtBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class LavaMtPresenter(fragment: LavaMtFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentLavaMtBinding>(fragment){

    fun visitWebsiteClicked(){
        val url = Uri.parse("https://brand-site.example/")
        // The link is opened with the activity taken from the activityPresenter held by the base
        // presenter.
        openLink(url, activityPresenter.activity)
    }

    fun checkDarkModeForLogo(view: FragmentLavaMtBinding){

        // requireContext throws if the fragment is detached, so this is called only from
        // onViewCreated.
        val darkMode: Boolean = isDarkModeActive(fragment.requireContext())

        // The light logo is shown on a dark background and vice versa
        if(darkMode){
            view.fragmentLavaMtLogo.setImageResource(R.drawable.lava_mt_horizontal_light)
        } else {
            view.fragmentLavaMtLogo.setImageResource(R.drawable.lava_mt_horizontal_dark)
        }

    }

}
