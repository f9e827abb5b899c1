/*
 * Declares the single hook through which OrderDetailsFragment receives its injected fields.
 */
package info.melvanix.newshop.ui.feature.orders;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
