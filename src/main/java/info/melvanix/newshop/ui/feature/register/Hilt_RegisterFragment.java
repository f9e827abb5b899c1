package info.melvanix.newshop.ui.feature.register;

import dagger.hilt.internal.UnsafeCasts;

import info.melvanix.newshop.utils.BaseFragment;

/**
 * Base class of the @AndroidEntryPoint RegisterFragment. Its superclass BaseFragment is itself an
 * @AndroidEntryPoint, so (as Hilt does) this class only overrides inject(): the component manager,
 * context wrapper, onAttach and ViewModel factory all come from Hilt_BaseFragment. The override
 * does not call super.inject(): RegisterFragment's members injection also fills BaseFragment's
 * networkChecker, so every field is injected exactly once.
 */
public abstract class Hilt_RegisterFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RegisterFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RegisterFragment_GeneratedInjector) this.generatedComponent()).injectRegisterFragment(UnsafeCasts.<RegisterFragment>unsafeCast(this));
    }
  }
}
