/*
 * Declares the one method that fills a RegisterFragment's injected members.
 */
package info.melvanix.newshop.ui.feature.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
