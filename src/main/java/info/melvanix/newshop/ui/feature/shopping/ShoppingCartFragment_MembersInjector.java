/*
 * Fills the injected fields of a ShoppingCartFragment from three providers. injectMembers calls
 * each provider's get once. The first NetworkChecker goes to BaseFragment_MembersInjector, and the
 * second goes to the networkChecker field this class writes. The shopping cart adaptor follows. If
 * the two checker providers return different objects, the two fields end up holding different
 * checkers.
 */
package info.melvanix.newshop.ui.feature.shopping;

import dagger.MembersInjector;

import info.melvanix.newshop.utils.BaseFragment_MembersInjector;

import javax.inject.Provider;

import reza.myapprecipe.utils.NetworkChecker;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<NetworkChecker> networkCheckerProvider;

  /**
   * Separate from networkCheckerProvider; it supplies the field set by this class rather than by
   * the base-class injector.
   */
  private final Provider<NetworkChecker> networkCheckerProvider2;

  private final Provider<ShoppingCartAdaptor> shoppingCartAdaptorProvider;

  public ShoppingCartFragment_MembersInjector(
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkChecker> networkCheckerProvider2,
      Provider<ShoppingCartAdaptor> shoppingCartAdaptorProvider) {
    this.networkCheckerProvider = networkCheckerProvider;
    this.networkCheckerProvider2 = networkCheckerProvider2;
    this.shoppingCartAdaptorProvider = shoppingCartAdaptorProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkChecker> networkCheckerProvider2,
      Provider<ShoppingCartAdaptor> shoppingCartAdaptorProvider) {
    return new ShoppingCartFragment_MembersInjector(networkCheckerProvider, networkCheckerProvider2, shoppingCartAdaptorProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    // The base-class field is injected first, then this fragment's own fields.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, networkCheckerProvider.get());
    injectNetworkChecker(instance, networkCheckerProvider2.get());
    injectShoppingCartAdaptor(instance, shoppingCartAdaptorProvider.get());
  }

  /**
   * Static so a caller can set the field with an existing NetworkChecker, skipping the providers.
   * The direct write needs the field visible from this package.
   */
  public static void injectNetworkChecker(ShoppingCartFragment instance,
      NetworkChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }

  /**
   * Sets the adaptor field directly, the same way injectNetworkChecker sets the checker.
   */
  public static void injectShoppingCartAdaptor(ShoppingCartFragment instance,
      ShoppingCartAdaptor shoppingCartAdaptor) {
    instance.shoppingCartAdaptor = shoppingCartAdaptor;
  }
}
