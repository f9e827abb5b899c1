/*
 * Declares the method that injects dependencies into a ProductDetailsFragment.
 */
package info.melvanix.newshop.ui.feature.details;

public interface ProductDetailsFragment_GeneratedInjector {
  void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment);
}
