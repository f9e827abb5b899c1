/*
 * Supplies OrdersAdaptor objects for Dagger. The factory needs no inputs, so create always returns
 * one shared factory, while get builds a new adaptor on each call.
 */
package info.melvanix.newshop.ui.feature.orders;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrdersAdaptor_Factory implements Factory<OrdersAdaptor> {
  @Override
  public OrdersAdaptor get() {
    return newInstance();
  }

  public static OrdersAdaptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersAdaptor newInstance() {
    return new OrdersAdaptor();
  }

  // The holder class defers creating the shared factory until create first touches it.
  private static final class InstanceHolder {
    private static final OrdersAdaptor_Factory INSTANCE = new OrdersAdaptor_Factory();
  }
}
