/*
 * Creates ProductDetailsViewModel objects. get resolves a ProductDetailsRepository from the
 * provider on each call and passes it to the view model's constructor, and newInstance builds one
 * from a repository the caller already holds.
 */
package info.melvanix.newshop.ui.feature.details;

import dagger.internal.Factory;

import info.melvanix.newshop.core.domin.ProductDetailsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  // Kept as a provider, so the repository is resolved only when a view model is made, not when the
  // factory is built.
  private final Provider<ProductDetailsRepository> repositoryProvider;

  public ProductDetailsViewModel_Factory(Provider<ProductDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      Provider<ProductDetailsRepository> repositoryProvider) {
    return new ProductDetailsViewModel_Factory(repositoryProvider);
  }

  public static ProductDetailsViewModel newInstance(ProductDetailsRepository repository) {
    return new ProductDetailsViewModel(repository);
  }
}
