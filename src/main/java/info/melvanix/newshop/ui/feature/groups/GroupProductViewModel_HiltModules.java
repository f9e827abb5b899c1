/*
 * Registers GroupProductViewModel with Hilt through two Dagger modules keyed by the same class.
 * BindsModule puts it into the map of ViewModel bindings, and KeyModule adds the matching key-set
 * entry that marks its class as a Hilt view model.
 */
package info.melvanix.newshop.ui.feature.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GroupProductViewModel_HiltModules  {
  /**
   * Private constructor; the outer class only groups the modules.
   */
  private GroupProductViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(GroupProductViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GroupProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(GroupProductViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
