/*
 * Builds the change-password screen from its inflated binding and passes both button presses to a
 * ChangePassPresenter, which handles field checks, the request and navigation.
 */
package think.lava.ui.screen_main.menu_screen_profile_change_pass

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentChangePassBinding

class ChangePassFragment :
    BaseFragmentV2<FragmentChangePassBinding, ChangePassPresenter>(FragmentChangePassBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is assigned before the click listeners are set, so each listener's lambda
        // finds it ready.
        presenter = ChangePassPresenter(this)
        binding.fragmentChangePassBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
        binding.fragmentChangePassButton.setOnClickListener {
            presenter.resetPassPressed()
        }
    }
}
