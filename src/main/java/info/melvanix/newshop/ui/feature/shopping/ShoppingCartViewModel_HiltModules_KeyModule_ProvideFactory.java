package info.melvanix.newshop.ui.feature.shopping;

import dagger.internal.Factory;

/**
 * Factory for the key module's value. get() boxes the always-true result of KeyModule.provide().
 */
public final class ShoppingCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShoppingCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingCartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no state, so a single instance is shared. It is created on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final ShoppingCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
