/*
 * Gives order-details screen code the graph's global navigation actions. Each method forwards to
 * NavigationMainDirections with its arguments unchanged.
 */
package info.melvanix.newshop.ui.feature.orders;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import info.melvanix.newshop.NavigationMainDirections;

public class OrderDetailsFragmentDirections {
  /**
   * Private constructor, so the class only serves as a holder of static methods.
   */
  private OrderDetailsFragmentDirections() {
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
    // Returns the specific action type that NavigationMainDirections declares, not plain
    // NavDirections.
    return NavigationMainDirections.actionGlobalProductDetailsFragment(productId, groupID);
  }

  @NonNull
  public static NavDirections actionGlobalRegisterFragment() {
    return NavigationMainDirections.actionGlobalRegisterFragment();
  }
}
