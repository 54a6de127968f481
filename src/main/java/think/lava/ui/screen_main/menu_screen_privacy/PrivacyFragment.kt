/*
 * Privacy policy screen built on the FAQ layout binding. It attaches its presenter, which sets the
 * title and loads the policy page, and makes the back button return to the previous screen.
 */
package think.lava.ui.screen_main.menu_screen_privacy

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentFaqBinding

class PrivacyFragment : BaseFragmentV2<FragmentFaqBinding, PrivacyPresenter>(FragmentFaqBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = PrivacyPresenter(this)

        presenter.loadData(binding)

        binding.fragmentFaqBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }

}
