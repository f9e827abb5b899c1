/*
 * Builds ProductPageAdaptor objects, which need no dependencies. create hands out one shared
 * factory kept in a lazily loaded holder. get and newInstance build a fresh adaptor on every call.
 */
package info.melvanix.newshop.ui.feature.search;

import dagger.internal.Factory;

public final class ProductPageAdaptor_Factory implements Factory<ProductPageAdaptor> {
  @Override
  public ProductPageAdaptor get() {
    return newInstance();
  }

  public static ProductPageAdaptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductPageAdaptor newInstance() {
    return new ProductPageAdaptor();
  }

  /**
   * The holder class, and with it INSTANCE, is loaded only on first use by create.
   */
  private static final class InstanceHolder {
    private static final ProductPageAdaptor_Factory INSTANCE = new ProductPageAdaptor_Factory();
  }
}
