/*
 * Navigation actions out of the send screen, either to a success screen or to inviting a friend.
 * Each returns an argument-free ActionOnlyNavDirections built from one action id.
 */
package think.lava.ui.screen_main.screen_home_send;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.lava.R;

public class HomeSendFragmentDirections {
  private HomeSendFragmentDirections() {
  }

  public static NavDirections actionHomeSendFragmentToSendSucceedFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeSendFragment_to_sendSucceedFragment);
  }

  public static NavDirections actionHomeSendFragmentToInviteFriendFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeSendFragment_to_inviteFriendFragment);
  }
}
