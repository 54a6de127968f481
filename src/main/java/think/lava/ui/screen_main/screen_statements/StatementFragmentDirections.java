/*
 * Gives the statement screen a directions object for its single navigation action, carrying only
 * the action id.
 */
package think.lava.ui.screen_main.screen_statements;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.lava.R;

public class StatementFragmentDirections {
  private StatementFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionStatementFragmentToSplitChoosePeopleFragment() {
    // No arguments are attached, so the destination receives an empty bundle.
    return new ActionOnlyNavDirections(R.id.action_statementFragment_to_splitChoosePeopleFragment);
  }
}
