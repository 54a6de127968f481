/*
 * Shows an informational screen whose logo matches the current theme. After the base setup, it
 * builds the presenter, sets the logo, and sends back and website taps to the presenter.
 */
package think.lava.ui.screen_main.screen_more_lava_mt

import android.os.Bundle
import android.view.View
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentLavaMtBinding

class LavaMtFragment : BaseFragmentV2<FragmentLavaMtBinding, LavaMtPresenter>(FragmentLavaMtBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is assigned before any listener is set, so a tap always finds it ready.
        presenter = LavaMtPresenter(this)
        presenter.checkDarkModeForLogo(binding)

        binding!!.fragmentLavaMtBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

        binding!!.fragmentLavaMtWebsiteButton.setOnClickListener {
            presenter.visitWebsiteClicked()
        }

    }

}
