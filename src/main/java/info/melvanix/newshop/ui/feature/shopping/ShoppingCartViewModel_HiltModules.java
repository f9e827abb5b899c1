/*
 * Registers ShoppingCartViewModel in Hilt's ViewModel map through two modules keyed lazily by the
 * ShoppingCartViewModel class. KeyModule contributes the key to the key set. BindsModule binds a
 * ShoppingCartViewModel as a ViewModel into the map under that same key.
 */
package info.melvanix.newshop.ui.feature.shopping;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShoppingCartViewModel_HiltModules {
  private ShoppingCartViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShoppingCartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker; only the key's membership in the set matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShoppingCartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingCartViewModel viewmodel);
  }
}
