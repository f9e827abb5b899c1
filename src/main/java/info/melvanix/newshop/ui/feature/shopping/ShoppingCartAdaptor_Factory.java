/*
 * Builds ShoppingCartAdaptor objects, which take no dependencies. create returns one shared
 * factory from a lazily loaded holder class. get and newInstance create a new adaptor on each
 * call.
 */
package info.melvanix.newshop.ui.feature.shopping;

import dagger.internal.Factory;

public final class ShoppingCartAdaptor_Factory implements Factory<ShoppingCartAdaptor> {
  @Override
  public ShoppingCartAdaptor get() {
    return newInstance();
  }

  public static ShoppingCartAdaptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingCartAdaptor newInstance() {
    return new ShoppingCartAdaptor();
  }

  /**
   * Loading this holder on first use by create is what creates the single factory INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ShoppingCartAdaptor_Factory INSTANCE = new ShoppingCartAdaptor_Factory();
  }
}
