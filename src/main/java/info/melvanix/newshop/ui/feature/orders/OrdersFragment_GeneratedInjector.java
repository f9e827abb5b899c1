/*
 * Declares the single hook through which OrdersFragment receives its injected fields.
 */
package info.melvanix.newshop.ui.feature.orders;

public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
