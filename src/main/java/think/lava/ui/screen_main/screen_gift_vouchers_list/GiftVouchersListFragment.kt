/*
 * Shows the gift voucher list screen: once the view exists it builds the presenter and lets it set
 * up the views before a tab is chosen.
 */
package think.lava.ui.screen_main.screen_gift_vouchers_list

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentGiftVouchersBinding

class GiftVouchersListFragment : BaseFragmentV2<FragmentGiftVouchersBinding, GiftVouchersListPresenter>(
    FragmentGiftVouchersBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = GiftVouchersListPresenter(this)
        presenter.initViews(binding)

        // Missing arguments or a missing "purchased" flag both give null here, which opens the
        // claimed tab.
        if (arguments?.getBoolean("purchased") == true) {
            presenter.purchasedClicked(binding)
        } else {
            presenter.claimedClicked(binding)
        }
    }
}
