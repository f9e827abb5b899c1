/*
 * Supplies OrdersDetailsAdaptor objects for Dagger. The factory takes no inputs, so create returns
 * one shared factory instance, and each get builds a new adaptor through newInstance.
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
public final class OrdersDetailsAdaptor_Factory implements Factory<OrdersDetailsAdaptor> {
  @Override
  public OrdersDetailsAdaptor get() {
    return newInstance();
  }

  public static OrdersDetailsAdaptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersDetailsAdaptor newInstance() {
    return new OrdersDetailsAdaptor();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first access to the holder; JVM class initialization makes this happen only
     * once.
     */
    private static final OrdersDetailsAdaptor_Factory INSTANCE = new OrdersDetailsAdaptor_Factory();
  }
}
