package info.melvanix.newshop.ui.feature.shopping;

import dagger.hilt.internal.UnsafeCasts;

import info.melvanix.newshop.utils.BaseFragment;

/**
 * Base class of the @AndroidEntryPoint ShoppingCartFragment. Its superclass BaseFragment is itself an
 * @AndroidEntryPoint, so (as Hilt does) this class only overrides inject(): the component manager,
 * context wrapper, onAttach and ViewModel factory all come from Hilt_BaseFragment. The override
 * does not call super.inject(): ShoppingCartFragment's members injection also fills BaseFragment's
 * networkChecker, so every field is injected exactly once.
 */
public abstract class Hilt_ShoppingCartFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ShoppingCartFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShoppingCartFragment_GeneratedInjector) this.generatedComponent()).injectShoppingCartFragment(UnsafeCasts.<ShoppingCartFragment>unsafeCast(this));
    }
  }
}
