/*
 * Supplies the search screen's navigation actions as NavDirections. It defines no local actions.
 * Every method forwards to the corresponding global action in NavigationMainDirections, so the
 * directions match those built there.
 */
package info.melvanix.newshop.ui.feature.search;

import androidx.navigation.NavDirections;

import info.melvanix.newshop.NavigationMainDirections;

public class SearchProductFragmentDirections {
  private SearchProductFragmentDirections() {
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
   * Passes both ids straight through and returns NavigationMainDirections' product-details action
   * type.
   */
  public static NavigationMainDirections.ActionGlobalProductDetailsFragment actionGlobalProductDetailsFragment(
      int ProductId, int groupID) {
    return NavigationMainDirections.actionGlobalProductDetailsFragment(ProductId, groupID);
  }
}
