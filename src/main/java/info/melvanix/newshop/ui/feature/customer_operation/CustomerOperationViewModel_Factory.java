/*
 * Creates CustomerOperationViewModel objects for Dagger, taking a CustomerOperationRepository from
 * its provider each time get runs.
 */
package info.melvanix.newshop.ui.feature.customer_operation;

import dagger.internal.Factory;

import info.melvanix.newshop.core.domin.CustomerOperationRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomerOperationViewModel_Factory implements Factory<CustomerOperationViewModel> {
  // Holds a provider rather than a repository, so the repository is resolved only when a view
  // model is requested and follows whatever scope its binding has.
  private final Provider<CustomerOperationRepository> repositoryProvider;

  public CustomerOperationViewModel_Factory(
      Provider<CustomerOperationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerOperationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomerOperationViewModel_Factory create(
      Provider<CustomerOperationRepository> repositoryProvider) {
    return new CustomerOperationViewModel_Factory(repositoryProvider);
  }

  // Static so a caller that already has a repository can build the view model without a factory
  // instance.
  public static CustomerOperationViewModel newInstance(CustomerOperationRepository repository) {
    return new CustomerOperationViewModel(repository);
  }
}
