package info.melvanix.newshop.ui.feature.orders;

import dagger.hilt.internal.UnsafeCasts;

import info.melvanix.newshop.utils.BaseFragment;

/**
 * Base class of the @AndroidEntryPoint OrderDetailsFragment. Its superclass BaseFragment is itself an
 * @AndroidEntryPoint, so (as Hilt does) this class only overrides inject(): the component manager,
 * context wrapper, onAttach and ViewModel factory all come from Hilt_BaseFragment. The override
 * does not call super.inject(): OrderDetailsFragment's members injection also fills BaseFragment's
 * networkChecker, so every field is injected exactly once.
 */
public abstract class Hilt_OrderDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OrderDetailsFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OrderDetailsFragment_GeneratedInjector) this.generatedComponent()).injectOrderDetailsFragment(UnsafeCasts.<OrderDetailsFragment>unsafeCast(this));
    }
  }
}
