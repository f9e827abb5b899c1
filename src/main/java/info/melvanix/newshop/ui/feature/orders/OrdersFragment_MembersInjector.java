/*
 * Fills the two injected fields of OrdersFragment. injectMembers asks its providers for a
 * NetworkChecker and an OrdersAdaptor. It sets the checker through BaseFragment_MembersInjector's
 * static helper and the adaptor through injectOrdersAdaptor.
 */
package info.melvanix.newshop.ui.feature.orders;

import dagger.MembersInjector;

import info.melvanix.newshop.utils.BaseFragment_MembersInjector;

import javax.inject.Provider;

import reza.myapprecipe.utils.NetworkChecker;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<OrdersAdaptor> ordersAdaptorProvider;

  public OrdersFragment_MembersInjector(Provider<NetworkChecker> networkCheckerProvider,
      Provider<OrdersAdaptor> ordersAdaptorProvider) {
    this.networkCheckerProvider = networkCheckerProvider;
    this.ordersAdaptorProvider = ordersAdaptorProvider;
  }

  /**
   * Static entry point equivalent to the constructor that returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<OrdersFragment> create(
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<OrdersAdaptor> ordersAdaptorProvider) {
    return new OrdersFragment_MembersInjector(networkCheckerProvider, ordersAdaptorProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // The checker is assigned before the adaptor, and each provider is asked once per call.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, networkCheckerProvider.get());
    injectOrdersAdaptor(instance, ordersAdaptorProvider.get());
  }

  public static void injectOrdersAdaptor(OrdersFragment instance, OrdersAdaptor ordersAdaptor) {
    // This is a plain assignment, so the field must be non-private.
    instance.ordersAdaptor = ordersAdaptor;
  }
}
