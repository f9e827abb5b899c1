/*
 * Declares the hook that fills in a HomeFragment's injected fields.
 */
package info.melvanix.newshop.ui.feature.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
