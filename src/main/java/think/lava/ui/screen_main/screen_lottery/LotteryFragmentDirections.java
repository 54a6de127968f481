/*
 * Navigation actions from the lottery screen to its description, details and winner-details
 * screens. Each returns an ActionOnlyNavDirections that carries only the action id, so the target
 * screen receives no arguments through these directions.
 */
package think.lava.ui.screen_main.screen_lottery;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.lava.R;

public class LotteryFragmentDirections {
  private LotteryFragmentDirections() {
  }

  public static NavDirections actionLotteryFragmentToLotteryDescriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_lotteryFragment_to_lotteryDescriptionFragment);
  }

  public static NavDirections actionLotteryFragmentToLotteryDetailsWinnerFragment() {
    return new ActionOnlyNavDirections(R.id.action_lotteryFragment_to_lotteryDetailsWinnerFragment);
  }

  public static NavDirections actionLotteryFragmentToLotteryDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_lotteryFragment_to_lotteryDetailsFragment);
  }
}
