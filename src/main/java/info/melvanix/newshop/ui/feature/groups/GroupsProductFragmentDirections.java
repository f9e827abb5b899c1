/*
 * Offers the navigation actions this screen can take, each of which passes straight to the
 * matching global action in NavigationMainDirections: register, product details, main and login.
 * The private constructor stops instantiation, so the static methods are the only way in.
 */
package info.melvanix.newshop.ui.feature.groups;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import info.melvanix.newshop.NavigationMainDirections;

public class GroupsProductFragmentDirections {
  private GroupsProductFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalRegisterFragment() {
    return NavigationMainDirections.actionGlobalRegisterFragment();
  }

  /**
   * Passes the two ints in this order. Note that the product id here is an int, while
   * GroupsProductFragmentArgs holds productId as a String.
   */
  @NonNull
  public static NavigationMainDirections.ActionGlobalProductDetailsFragment actionGlobalProductDetailsFragment(
      int ProductId, int groupID) {
    return NavigationMainDirections.actionGlobalProductDetailsFragment(ProductId, groupID);
  }

  @NonNull
  public static NavDirections actionGlobalMainFragment() {
    return NavigationMainDirections.actionGlobalMainFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavigationMainDirections.actionGlobalLoginFragment();
  }
}
