/*
 * Offers the navigation actions available from the product details screen. Each method delegates
 * to NavigationMainDirections and returns exactly what the matching method there returns.
 */
package info.melvanix.newshop.ui.feature.details;

import androidx.navigation.NavDirections;

import info.melvanix.newshop.NavigationMainDirections;

public class ProductDetailsFragmentDirections {

    /**
     * Private constructor; the class only offers static methods.
     */
    private ProductDetailsFragmentDirections() {
    }

    public static NavigationMainDirections.ActionGlobalProductDetailsFragment actionGlobalProductDetailsFragment(
            int ProductId, int groupID) {
        return NavigationMainDirections.actionGlobalProductDetailsFragment(ProductId, groupID);
    }

    public static NavDirections actionGlobalLoginFragment() {
        return NavigationMainDirections.actionGlobalLoginFragment();
    }

    public static NavDirections actionGlobalRegisterFragment() {
        return NavigationMainDirections.actionGlobalRegisterFragment();
    }

    public static NavDirections actionGlobalMainFragment() {
        return NavigationMainDirections.actionGlobalMainFragment();
    }
}
