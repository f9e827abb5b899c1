/*
 * Supplies ProductCategoryAdaptor objects to Dagger. Each get() call builds a new adaptor through
 * newInstance(), and create() returns the one factory object held in InstanceHolder, created the
 * first time it is used.
 */
package info.melvanix.newshop.ui.feature.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductCategoryAdaptor_Factory implements Factory<ProductCategoryAdaptor> {
  @Override
  public ProductCategoryAdaptor get() {
    return newInstance();
  }

  public static ProductCategoryAdaptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductCategoryAdaptor newInstance() {
    return new ProductCategoryAdaptor();
  }

  private static final class InstanceHolder {
    private static final ProductCategoryAdaptor_Factory INSTANCE = new ProductCategoryAdaptor_Factory();
  }
}
