/*
 * Binds the transfer-points fragment to the shared main-activity presenter base and adds no
 * behavior of its own.
 */
package think.lava.ui.screen_main.menu_screen_transfer_points

import think.lava.databinding.FragmentTransferPointBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class TransferPointsPresenter(fragment: TransferPointFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentTransferPointBinding>(fragment){


}
