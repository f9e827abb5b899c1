/*
 * Registers SearchProductViewModel in Hilt's ViewModel map through two modules that both use the
 * lazy class key SearchProductViewModel. KeyModule adds the key to the key set. BindsModule binds
 * a SearchProductViewModel as a ViewModel into the map under that key.
 */
package info.melvanix.newshop.ui.feature.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchProductViewModel_HiltModules {
  private SearchProductViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchProductViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is a marker only; the key being in the set is what counts.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchProductViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchProductViewModel viewmodel);
  }
}
