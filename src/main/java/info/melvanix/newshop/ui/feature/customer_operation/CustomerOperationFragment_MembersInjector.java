/*
 * Fills the injectable fields of a CustomerOperationFragment from Dagger providers. injectMembers
 * pulls a value from each provider and assigns it: the NetworkChecker goes through the
 * base-fragment injector, then the paging adaptor goes straight into the fragment's field.
 */
package info.melvanix.newshop.ui.feature.customer_operation;

import dagger.MembersInjector;

import info.melvanix.newshop.utils.BaseFragment_MembersInjector;

import javax.inject.Provider;

import reza.myapprecipe.utils.NetworkChecker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomerOperationFragment_MembersInjector implements MembersInjector<CustomerOperationFragment> {
  // Providers rather than values, so each injection asks for an object at that moment, following
  // the scope of its binding.
  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<CustomerOperationPagingAdaptor> customerOperationPagingAdaptorProvider;

  public CustomerOperationFragment_MembersInjector(
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<CustomerOperationPagingAdaptor> customerOperationPagingAdaptorProvider) {
    this.networkCheckerProvider = networkCheckerProvider;
    this.customerOperationPagingAdaptorProvider = customerOperationPagingAdaptorProvider;
  }

  public static MembersInjector<CustomerOperationFragment> create(
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<CustomerOperationPagingAdaptor> customerOperationPagingAdaptorProvider) {
    return new CustomerOperationFragment_MembersInjector(networkCheckerProvider, customerOperationPagingAdaptorProvider);
  }

  @Override
  public void injectMembers(CustomerOperationFragment instance) {
    // Sets the base-class field first, then this class's own; each get may hand back a new object
    // or a shared one, depending on the provider's scope.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, networkCheckerProvider.get());
    injectCustomerOperationPagingAdaptor(instance, customerOperationPagingAdaptorProvider.get());
  }

  // Static so other injectors can set this field without building a MembersInjector; it writes the
  // field directly, so the field must be visible within this package.
  public static void injectCustomerOperationPagingAdaptor(
      CustomerOperationFragment instance,
      CustomerOperationPagingAdaptor customerOperationPagingAdaptor) {
    instance.customerOperationPagingAdaptor = customerOperationPagingAdaptor;
  }
}
