/*
 * Builds navigation actions that leave the login screen, one static factory per action; the class
 * cannot be instantiated, and each result carries only an action ID with no arguments.
 */
package think.lava.ui.login_screens.screen_login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.lava.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToForgotPassFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPassFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFragment);
  }
}
