package think.lava.ui.screen_main.menu_screen_transfer_points

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentTransferPointBinding

/**
 * The transfer points screen: an empty frame whose presenter adds nothing of its own.
 */
class TransferPointFragment :
    BaseFragmentV2<FragmentTransferPointBinding, TransferPointsPresenter>(FragmentTransferPointBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = TransferPointsPresenter(this)
    }
}
