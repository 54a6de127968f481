/*
 * Lets the user choose a recipient email and a future date and time for a gift voucher, then
 * passes the scheduling request to the presenter. Tapping the date field opens a date picker,
 * which opens a time picker. The time picker writes the combined date and time into that same
 * field. The schedule button calls the presenter only when both the date and email fields hold
 * text. One Calendar instance is shared by both pickers, and each pick changes its fields.
 */
package think.lava.ui.screen_main.screen_schedule_voucher_email

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.R
import think.lava.databinding.FragmentScheduleVoucherEmailBinding

class ScheduleVoucherEmailFragment :
    BaseFragmentV2<FragmentScheduleVoucherEmailBinding, ScheduleVoucherEmailPresenter>(
        FragmentScheduleVoucherEmailBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created before the click listeners are set, so every handler below can
        // use it.
        presenter = ScheduleVoucherEmailPresenter(this)

        binding.fragmentScheduleVoucherEmailButton.setOnClickListener {
            if(binding.fragmentScheduleVoucherDate.text.toString().length != 0 && binding.fragmentScheduleVoucherEmail.text.toString().length != 0) {
                // The fragment must be opened with a "voucherId" string argument;
                // requireArguments() throws if there are no arguments, and the !! operator throws
                // if the key is missing.
                presenter.scheduleEmail(requireArguments().getString("voucherId")!!)
            }
            else {
                Toast.makeText(
                    requireContext(),
                    "Please, fill all fields above.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.fragmentScheduleVoucherEmailBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

        // This Calendar is created once per view. Every date pick overwrites its year, month and
        // day and passes the same instance on to timePicker.
        val calendar = Calendar.getInstance()

        binding.fragmentScheduleVoucherDate.setOnClickListener {
            val cal = Calendar.getInstance()
            val datePicker = DatePickerDialog(
                requireContext(),
                R.style.CustomDatePickerDialog,
                { view, year, month, dayOfMonth ->
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DATE, dayOfMonth)
                    val myFormat = "yyyy-MM-dd"
                    val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
                    val data = sdf.format(calendar.time)
                    // The field is not updated at this point; text appears only after the time
                    // picker accepts a time.
                    timePicker(calendar)

                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
            // The earliest selectable day is now plus 3,600,000 ms, which is one hour. For
            // example, at 23:30 that moment falls on the next day, so today cannot be picked.
            datePicker.datePicker.minDate = cal.toInstant().toEpochMilli() + 3600000
            datePicker.show()
        }
    }

    /**
     * Checks the chosen time against the current moment. It reopens itself until a time passes the
     * check or the dialog is dismissed.
     */
    private fun timePicker(date: Calendar) {
        // Holds the current moment, which serves as the comparison point and as the picker's
        // initial time.
        val hour = Calendar.getInstance()
        val picker = TimePickerDialog(
            requireContext(),
            { view, h, m ->
                if (!(hour.get(Calendar.YEAR) == date.get(Calendar.YEAR) && hour.get(Calendar.MONTH) == date.get(
                        Calendar.MONTH
                    ) && hour.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH)) || (hour.get(
                        Calendar.HOUR_OF_DAY
                    ) < h)
                ) {
                    // check if date is set on another day then today or if set current
                    // day then check hours if choosen hour less the current hours normal
                    // if not event to the next day or next hour and choose again
                    date.set(Calendar.HOUR_OF_DAY, h)
                    date.set(Calendar.MINUTE, m)

                    val myFormat = "yyyy-MM-dd"
                    val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
                    val data = sdf.format(date.time)

                    // The hour is padded too: the time is read back with the pattern "yyyy-MM-dd HH:mm".
                    val out =
                        data + " " + (if (h <= 9) "0$h" else h) + ":" + (if (m <= 9) "0$m" else m)
                    // Example on today's date at 14:20: choosing 15:05 reaches this line because
                    // 14 < 15. Choosing 14:50 goes to the else branch, because only the hours are
                    // compared.
                    binding.fragmentScheduleVoucherDate.setText(out)
                } else {
                    // A rejected time is still written into the shared calendar, but the field
                    // text is left unchanged.
                    date.set(Calendar.HOUR_OF_DAY, h)
                    date.set(Calendar.MINUTE, m)

                    val myFormat = "yyyy-MM-dd"
                    val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
                    val data = sdf.format(date.time)

                    val proLater =
                        data + " " + (hour.get(Calendar.HOUR_OF_DAY) + 1) + ":" + (if (hour.get(
                                Calendar.MINUTE
                            ) <= 9
                        ) "0" + hour.get(
                            Calendar.MINUTE
                        ) else hour.get(Calendar.MINUTE))
                    Toast.makeText(
                        requireContext(),
                        "Invalid date or time.", Toast.LENGTH_LONG
                    ).show()
                    // Reopens the picker with the same calendar instance. It starts again at the
                    // current time.
                    timePicker(date)
                }
            },
            hour.get(Calendar.HOUR_OF_DAY),
            hour.get(Calendar.MINUTE),
            true
        )
        // The true argument selects 24-hour mode, so h ranges from 0 to 23.
        picker.show()
    }
}
