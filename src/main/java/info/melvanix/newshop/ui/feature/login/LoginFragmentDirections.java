/*
 * Exposes the navigation graph's global actions to login-screen code. Each method forwards to
 * NavigationMainDirections with its arguments unchanged, so callers get the same directions
 * objects that class returns.
 */
package info.melvanix.newshop.ui.feature.login;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import info.melvanix.newshop.NavigationMainDirections;

public class LoginFragmentDirections {
  /**
   * Private constructor, because the class offers only static methods and is never instantiated.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavigationMainDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMainFragment() {
    return NavigationMainDirections.actionGlobalMainFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalProductDetailsFragment actionGlobalProductDetailsFragment(
      int productId, int groupID) {
    // Both IDs are passed through exactly as given, with no range check at this level.
    return NavigationMainDirections.actionGlobalProductDetailsFragment(productId, groupID);
  }

  @NonNull
  public static NavDirections actionGlobalRegisterFragment() {
    return NavigationMainDirections.actionGlobalRegisterFragment();
  }
}
