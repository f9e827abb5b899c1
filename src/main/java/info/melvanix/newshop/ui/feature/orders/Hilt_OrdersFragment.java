package info.melvanix.newshop.ui.feature.orders;

import dagger.hilt.internal.UnsafeCasts;

import info.melvanix.newshop.utils.BaseFragment;

/**
 * Base class of the @AndroidEntryPoint OrdersFragment. Its superclass BaseFragment is itself an
 * @AndroidEntryPoint, so (as Hilt does) this class only overrides inject(): the component manager,
 * context wrapper, onAttach and ViewModel factory all come from Hilt_BaseFragment. The override
 * does not call super.inject(): OrdersFragment's members injection also fills BaseFragment's
 * networkChecker, so every field is injected exactly once.
 */
public abstract class Hilt_OrdersFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OrdersFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OrdersFragment_GeneratedInjector) this.generatedComponent()).injectOrdersFragment(UnsafeCasts.<OrdersFragment>unsafeCast(this));
    }
  }
}
