/*
 * Registers ProductDetailsViewModel with Hilt through two Dagger modules keyed by the same class.
 * BindsModule adds the view model to the map of ViewModel bindings, and KeyModule adds a matching
 * entry to the key set that marks its class as a Hilt view model.
 */
package info.melvanix.newshop.ui.feature.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductDetailsViewModel_HiltModules  {
  /**
   * Private constructor; the outer class only groups the two modules.
   */
  private ProductDetailsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ProductDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ProductDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
