package info.melvanix.newshop.ui.feature.customer_operation;

import dagger.hilt.internal.UnsafeCasts;

import info.melvanix.newshop.utils.BaseFragment;

/**
 * Base class of the @AndroidEntryPoint CustomerOperationFragment. Its superclass BaseFragment is itself an
 * @AndroidEntryPoint, so (as Hilt does) this class only overrides inject(): the component manager,
 * context wrapper, onAttach and ViewModel factory all come from Hilt_BaseFragment. The override
 * does not call super.inject(): CustomerOperationFragment's members injection also fills BaseFragment's
 * networkChecker, so every field is injected exactly once.
 */
public abstract class Hilt_CustomerOperationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CustomerOperationFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CustomerOperationFragment_GeneratedInjector) this.generatedComponent()).injectCustomerOperationFragment(UnsafeCasts.<CustomerOperationFragment>unsafeCast(this));
    }
  }
}
