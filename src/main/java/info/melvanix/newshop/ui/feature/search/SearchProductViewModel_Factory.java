/*
 * Builds SearchProductViewModel objects from a provider of SearchProductRepository. create wraps
 * the provider in a new factory. Each get asks the provider for a repository and passes it to
 * newInstance, which calls the constructor. newInstance can also be called directly with a
 * repository already at hand.
 */
package info.melvanix.newshop.ui.feature.search;

import dagger.internal.Factory;

import info.melvanix.newshop.core.domin.SearchProductRepository;

import javax.inject.Provider;

public final class SearchProductViewModel_Factory implements Factory<SearchProductViewModel> {
  private final Provider<SearchProductRepository> repositoryProvider;

  public SearchProductViewModel_Factory(Provider<SearchProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchProductViewModel get() {
    // Builds a new ViewModel on each call, using whatever repository the provider returns that
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static SearchProductViewModel_Factory create(
      Provider<SearchProductRepository> repositoryProvider) {
    return new SearchProductViewModel_Factory(repositoryProvider);
  }

  public static SearchProductViewModel newInstance(SearchProductRepository repository) {
    return new SearchProductViewModel(repository);
  }
}
