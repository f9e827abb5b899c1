/*
 * Registers CustomerOperationViewModel with Hilt's view-model support through two map entries
 * keyed by the class. BindsModule maps the class to the injectable view model, and KeyModule adds
 * the class to the key set that marks it as a Hilt view model.
 */
package info.melvanix.newshop.ui.feature.customer_operation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerOperationViewModel_HiltModules {
  private CustomerOperationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomerOperationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerOperationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomerOperationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the entry; the class key is what the key set records.
      return true;
    }
  }
}
