/*
 * Fills the two injected fields of OrderDetailsFragment. injectMembers takes a NetworkChecker and
 * an OrdersDetailsAdaptor from the stored providers. It sets the checker through
 * BaseFragment_MembersInjector's static helper and the adaptor through this class's static
 * injectOrdersDetailsAdaptor, which assigns the field directly.
 */
package info.melvanix.newshop.ui.feature.orders;

import dagger.MembersInjector;

import info.melvanix.newshop.utils.BaseFragment_MembersInjector;

import javax.inject.Provider;

import reza.myapprecipe.utils.NetworkChecker;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<OrdersDetailsAdaptor> ordersDetailsAdaptorProvider;

  public OrderDetailsFragment_MembersInjector(Provider<NetworkChecker> networkCheckerProvider,
      Provider<OrdersDetailsAdaptor> ordersDetailsAdaptorProvider) {
    this.networkCheckerProvider = networkCheckerProvider;
    this.ordersDetailsAdaptorProvider = ordersDetailsAdaptorProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<OrdersDetailsAdaptor> ordersDetailsAdaptorProvider) {
    return new OrderDetailsFragment_MembersInjector(networkCheckerProvider, ordersDetailsAdaptorProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // The network checker is assigned first and the adaptor second, and each provider is asked
    // once per call.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, networkCheckerProvider.get());
    injectOrdersDetailsAdaptor(instance, ordersDetailsAdaptorProvider.get());
  }

  public static void injectOrdersDetailsAdaptor(OrderDetailsFragment instance,
      OrdersDetailsAdaptor ordersDetailsAdaptor) {
    // This is a plain assignment, so the field must be non-private for this write to compile.
    instance.ordersDetailsAdaptor = ordersDetailsAdaptor;
  }
}
