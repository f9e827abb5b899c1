/*
 * Fills LoginFragment's networkChecker field. injectMembers asks the stored provider for a
 * NetworkChecker and hands it to the static injectNetworkChecker, which assigns it directly.
 */
package info.melvanix.newshop.ui.feature.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import reza.myapprecipe.utils.NetworkChecker;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<NetworkChecker> networkCheckerProvider;

  public LoginFragment_MembersInjector(Provider<NetworkChecker> networkCheckerProvider) {
    this.networkCheckerProvider = networkCheckerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<NetworkChecker> networkCheckerProvider) {
    return new LoginFragment_MembersInjector(networkCheckerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The provider is asked on every injection; whether the same checker comes back depends on how
    // it is bound.
    injectNetworkChecker(instance, networkCheckerProvider.get());
  }

  /**
   * This is a plain field write, so the field must not be private for this to compile.
   */
  public static void injectNetworkChecker(LoginFragment instance,
      NetworkChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }
}
