/*
 * Gives the schedule-voucher-email screen a directions object for its one navigation action,
 * passing only the resource action id and no arguments.
 */
package think.lava.ui.screen_main.screen_schedule_voucher_email;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.lava.R;

public class ScheduleVoucherEmailFragmentDirections {
  private ScheduleVoucherEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionScheduleVoucherEmailFragmentToHomeFragment() {
    // A new object is built per call, so callers can pass it straight to navigate.
    return new ActionOnlyNavDirections(R.id.action_scheduleVoucherEmailFragment_to_homeFragment);
  }
}
