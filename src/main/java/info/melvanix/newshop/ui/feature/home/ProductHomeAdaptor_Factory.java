/*
 * Builds a ProductHomeAdaptor for Dagger and passes it a login-state flag. The Boolean provider is
 * queried and unboxed on every get(), so each new adaptor receives whatever state the provider
 * reports at that moment.
 */
package info.melvanix.newshop.ui.feature.home;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductHomeAdaptor_Factory implements Factory<ProductHomeAdaptor> {
  private final Provider<Boolean> isLoginStateProvider;

  public ProductHomeAdaptor_Factory(Provider<Boolean> isLoginStateProvider) {
    this.isLoginStateProvider = isLoginStateProvider;
  }

  @Override
  public ProductHomeAdaptor get() {
    return newInstance(isLoginStateProvider.get().booleanValue());
  }

  // A new factory is returned on each call, because each factory wraps the provider it is given.
  public static ProductHomeAdaptor_Factory create(Provider<Boolean> isLoginStateProvider) {
    return new ProductHomeAdaptor_Factory(isLoginStateProvider);
  }

  public static ProductHomeAdaptor newInstance(boolean isLoginState) {
    return new ProductHomeAdaptor(isLoginState);
  }
}
