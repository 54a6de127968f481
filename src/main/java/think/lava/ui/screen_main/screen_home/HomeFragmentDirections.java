/*
 * Supplies the navigation actions that leave the home screen: sending, choosing people for a
 * split, phone number confirmation, coupon details and a new-coupon dialog. Each method returns an
 * ActionOnlyNavDirections holding just the action id, so no arguments go with these moves.
 */
package think.lava.ui.screen_main.screen_home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.lava.R;

public class HomeFragmentDirections {
  /**
   * Private, so no instance is ever made.
   */
  private HomeFragmentDirections() {
  }

  public static NavDirections actionHomeFragmentToHomeSendFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_homeSendFragment);
  }

  public static NavDirections actionHomeFragmentToSplitChoosePeopleFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_splitChoosePeopleFragment);
  }

  public static NavDirections actionHomeFragmentToVerifyPhoneNumberConfirmFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_verifyPhoneNumberConfirmFragment);
  }

  public static NavDirections actionHomeFragmentToCouponDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_couponDetailsFragment);
  }

  public static NavDirections actionHomeFragmentToNewCouponDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_newCouponDialogFragment);
  }
}
