/*
 * Fills the NetworkChecker field of a BaseFragment. injectMembers takes one value from the stored
 * provider and passes it to the static setter, which writes the field directly.
 */
package info.melvanix.newshop.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import reza.myapprecipe.utils.NetworkChecker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<NetworkChecker> networkCheckerProvider;

  public BaseFragment_MembersInjector(Provider<NetworkChecker> networkCheckerProvider) {
    this.networkCheckerProvider = networkCheckerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<NetworkChecker> networkCheckerProvider) {
    return new BaseFragment_MembersInjector(networkCheckerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Calls get() on each injection, so a repeated call assigns whatever the provider yields at
    // that moment and replaces the earlier value.
    injectNetworkChecker(instance, networkCheckerProvider.get());
  }

  public static void injectNetworkChecker(BaseFragment instance, NetworkChecker networkChecker) {
    // Writes the field directly, which compiles only because the field is reachable from this
    // package. Any value already there is overwritten without a check.
    instance.networkChecker = networkChecker;
  }
}
