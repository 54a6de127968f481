/*
 * Sends the schedule request for a gift voucher on a background coroutine and reports the result
 * on the main thread. It reads the email and date text directly from the fragment's binding and
 * converts the date with convertDateTimeToUTC. On success, a dialog whose button navigates home is
 * shown; on failure, the first error message is shown.
 */
package think.lava.ui.screen_main.screen_schedule_voucher_email

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import think.lava.R
import think.lava.databinding.FragmentScheduleVoucherEmailBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.convertDateTimeToUTC

class ScheduleVoucherEmailPresenter(fragment: ScheduleVoucherEmailFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentScheduleVoucherEmailBinding>(fragment) {

    fun scheduleEmail(giftVoucherId: String) {
        // Each call launches its own coroutine on the IO dispatcher, so the repository call runs
        // off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val holder =
                repository.scheduleEmail(
                    giftVoucherId,
                    fragment.binding.fragmentScheduleVoucherEmail.text.toString(),
                    convertDateTimeToUTC(fragment.binding.fragmentScheduleVoucherDate.text.toString())
                )
            // Switches back to Main because dialogs and navigation touch the UI.
            withContext(Dispatchers.Main) {
                if (holder.isSucceed) {
                    // The message repeats the field text exactly as shown, that is, the local time
                    // before conversion.
                    activityPresenter.activity.showContinueToActionDialog(
                        "Success!",
                        "The Lava Rewards gift voucher will be sent to ${fragment.binding.fragmentScheduleVoucherEmail.text} on ${fragment.binding.fragmentScheduleVoucherDate.text}.",
                        "Continue"
                    ){
                        navigator.navigate(R.id.action_scheduleVoucherEmailFragment_to_homeFragment)
                    }
                } else {
                    // Relies on errorMessages being non-null with at least one entry whenever
                    // isSucceed is false; otherwise the !! operator or the index throws.
                    activityPresenter.activity.showErrorCustom(holder.errorMessages!![0])
                }
            }
        }
    }
}
