package info.melvanix.newshop.ui.feature.search;

import dagger.internal.Factory;

/**
 * Factory for the key module's value. get() boxes the always-true result of KeyModule.provide().
 */
public final class SearchProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchProductViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no state, so a single instance is shared. It is created on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final SearchProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
