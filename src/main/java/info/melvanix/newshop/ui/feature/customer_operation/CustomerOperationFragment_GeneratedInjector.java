/*
 * Lets a component inject dependencies into a given CustomerOperationFragment instance.
 */
package info.melvanix.newshop.ui.feature.customer_operation;

public interface CustomerOperationFragment_GeneratedInjector {
  void injectCustomerOperationFragment(CustomerOperationFragment customerOperationFragment);
}
