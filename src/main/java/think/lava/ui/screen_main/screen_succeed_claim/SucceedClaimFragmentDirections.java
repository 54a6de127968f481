/*
 * Gives the succeed-claim screen a directions object for its single navigation action, carrying
 * only the action id.
 */
package think.lava.ui.screen_main.screen_succeed_claim;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.lava.R;

public class SucceedClaimFragmentDirections {
  private SucceedClaimFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSucceedClaimFragmentToHomeFragment() {
    // No arguments are attached, so the destination receives an empty bundle.
    return new ActionOnlyNavDirections(R.id.action_succeedClaimFragment_to_homeFragment);
  }
}
