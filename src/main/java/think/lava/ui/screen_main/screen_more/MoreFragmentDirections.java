/*
 * Navigation actions from the more screen to its secondary pages, such as profile, about us, FAQ,
 * news, settings, privacy, donations, receipt scanner details and invite friend. Each static
 * method wraps one action id in an ActionOnlyNavDirections, so none of them passes arguments. A
 * NavController resolves each id against the navigation graph.
 */
package think.lava.ui.screen_main.screen_more;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.lava.R;

public class MoreFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private MoreFragmentDirections() {
  }

  public static NavDirections actionMoreFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_profileFragment);
  }

  public static NavDirections actionMoreFragmentToAboutUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_aboutUsFragment);
  }

  public static NavDirections actionMoreFragmentToFaqFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_faqFragment);
  }

  /**
   * There are two invite-friend actions, this one and the New variant further down, and each has
   * its own action id. Callers pick the destination by choosing which method to call.
   */
  public static NavDirections actionMoreFragmentToInviteFriendFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_inviteFriendFragment);
  }

  public static NavDirections actionMoreFragmentToNewsFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_newsFragment);
  }

  public static NavDirections actionMoreFragmentToSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_settingFragment);
  }

  public static NavDirections actionMoreFragmentToReceiptScannerDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_receiptScannerDetailsFragment);
  }

  public static NavDirections actionMoreFragmentToDonationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_donationsFragment);
  }

  public static NavDirections actionMoreFragmentToLavaMtFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_lavaMtFragment);
  }

  public static NavDirections actionMoreFragmentToPrivacyFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_privacyFragment);
  }

  public static NavDirections actionMoreFragmentToInviteFriendFragmentNew() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_inviteFriendFragmentNew);
  }
}
