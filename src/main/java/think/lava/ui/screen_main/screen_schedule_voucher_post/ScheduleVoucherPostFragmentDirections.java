/*
 * Gives the schedule-voucher-post screen a directions object for its one navigation action,
 * passing only the resource action id and no arguments.
 */
package think.lava.ui.screen_main.screen_schedule_voucher_post;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.lava.R;

public class ScheduleVoucherPostFragmentDirections {
  private ScheduleVoucherPostFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionScheduleVoucherPostFragmentToHomeFragment() {
    // A new object is built per call, so callers can pass it straight to navigate.
    return new ActionOnlyNavDirections(R.id.action_scheduleVoucherPostFragment_to_homeFragment);
  }
}
