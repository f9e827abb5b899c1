/*
 * Declares the one method that fills a ShoppingCartFragment's injected members.
 */
package info.melvanix.newshop.ui.feature.shopping;

public interface ShoppingCartFragment_GeneratedInjector {
  void injectShoppingCartFragment(ShoppingCartFragment shoppingCartFragment);
}
