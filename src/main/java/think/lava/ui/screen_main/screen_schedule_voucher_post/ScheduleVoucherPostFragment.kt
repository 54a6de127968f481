/*
 * Runs the screen where a user enters a postal address for a voucher. The presenter is created in
 * onViewCreated, starts loading the town suggestions, and receives the back and send clicks. The
 * voucher id is read from the fragment arguments only when the send button is pressed.
 */
package think.lava.ui.screen_main.screen_schedule_voucher_post

import android.os.Bundle
import android.view.View
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentScheduleVoucherPostBinding

class ScheduleVoucherPostFragment :
    BaseFragmentV2<FragmentScheduleVoucherPostBinding, ScheduleVoucherPostPresenter>(
        FragmentScheduleVoucherPostBinding::inflate
    ) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created before the calls below, which use it and this fragment's
        // binding.
        presenter = ScheduleVoucherPostPresenter(this@ScheduleVoucherPostFragment)

        presenter.initTownsList(binding.fragmentScheduleVoucherPostTown)

        binding.fragmentScheduleVoucherPostBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

        binding.fragmentScheduleVoucherPostButton.setOnClickListener {
            val voucherID = requireArguments().getString("voucherId")
            // The "voucherId" argument must be present, because the non-null assertion throws if
            // it is missing.
            presenter.sendByPostClicked(voucherID!!)
        }
    }


}
