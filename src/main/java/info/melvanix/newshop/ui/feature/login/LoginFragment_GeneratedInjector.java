/*
 * Declares the single hook through which LoginFragment receives its injected fields.
 */
package info.melvanix.newshop.ui.feature.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
