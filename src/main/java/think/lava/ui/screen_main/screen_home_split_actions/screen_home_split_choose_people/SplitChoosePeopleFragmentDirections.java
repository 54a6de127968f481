/*
 * Provides the single argument-free navigation action from choosing people for a split to the
 * divide-points screen, wrapped in an ActionOnlyNavDirections.
 */
package think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_choose_people;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.lava.R;

public class SplitChoosePeopleFragmentDirections {
  private SplitChoosePeopleFragmentDirections() {
  }

  public static NavDirections actionSplitChoosePeopleFragmentToSplitDividePointFragment() {
    return new ActionOnlyNavDirections(R.id.action_splitChoosePeopleFragment_to_splitDividePointFragment);
  }
}
