/*
 * Supplies the profile screen's navigation actions as NavDirections objects that a NavController
 * can follow. One action belongs to this screen alone and carries only a destination action id.
 * The other actions forward to NavigationMainDirections, so these calls return the same directions
 * as the shared global actions.
 */
package info.melvanix.newshop.ui.feature.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import info.melvanix.newshop.NavigationMainDirections;
import info.melvanix.newshop.R;

public class ProfileFragmentDirections {
  /**
   * Private constructor: the class only holds static factory methods.
   */
  private ProfileFragmentDirections() {
  }

  /**
   * Carries no arguments, only the action id taken from R.
   */
  public static NavDirections actionProfileFragmentToCustomerOperationFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_customerOperationFragment);
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavigationMainDirections.actionGlobalLoginFragment();
  }

  public static NavDirections actionGlobalMainFragment() {
    return NavigationMainDirections.actionGlobalMainFragment();
  }

  public static NavDirections actionGlobalRegisterFragment() {
    return NavigationMainDirections.actionGlobalRegisterFragment();
  }

  /**
   * Both ints go unchanged to NavigationMainDirections, and its own action type is returned rather
   * than plain NavDirections.
   */
  public static NavigationMainDirections.ActionGlobalProductDetailsFragment actionGlobalProductDetailsFragment(
      int ProductId, int groupID) {
    return NavigationMainDirections.actionGlobalProductDetailsFragment(ProductId, groupID);
  }
}
