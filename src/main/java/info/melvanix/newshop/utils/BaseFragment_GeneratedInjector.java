/*
 * Declares the method a component implements to inject a BaseFragment.
 */
package info.melvanix.newshop.utils;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
