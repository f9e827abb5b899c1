package info.melvanix.newshop.ui.feature.groups;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps the primitive true from KeyModule.provide() as a Boolean.
    return provide();
  }

  public static GroupProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single shared instance, which is possible because this factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupProductViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GroupProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
