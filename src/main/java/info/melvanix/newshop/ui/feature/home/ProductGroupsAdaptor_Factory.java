/*
 * Supplies ProductGroupsAdaptor objects to Dagger. Each get() call builds a new adaptor through
 * newInstance(), while create() always returns the one factory held in InstanceHolder, created on
 * first use.
 */
package info.melvanix.newshop.ui.feature.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductGroupsAdaptor_Factory implements Factory<ProductGroupsAdaptor> {
  @Override
  public ProductGroupsAdaptor get() {
    return newInstance();
  }

  public static ProductGroupsAdaptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductGroupsAdaptor newInstance() {
    return new ProductGroupsAdaptor();
  }

  private static final class InstanceHolder {
    private static final ProductGroupsAdaptor_Factory INSTANCE = new ProductGroupsAdaptor_Factory();
  }
}
