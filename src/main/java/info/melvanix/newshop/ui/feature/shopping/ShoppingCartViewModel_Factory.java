/*
 * Builds ShoppingCartViewModel objects from a provider of ShoppingCartRepository. create wraps
 * that provider in a new factory. Each get fetches a repository from the provider and passes it to
 * newInstance, which runs the constructor. newInstance also works on its own when a repository is
 * already available.
 */
package info.melvanix.newshop.ui.feature.shopping;

import dagger.internal.Factory;

import info.melvanix.newshop.core.domin.ShoppingCartRepository;

import javax.inject.Provider;

public final class ShoppingCartViewModel_Factory implements Factory<ShoppingCartViewModel> {
  private final Provider<ShoppingCartRepository> repositoryProvider;

  public ShoppingCartViewModel_Factory(Provider<ShoppingCartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShoppingCartViewModel get() {
    // Each call yields a new ViewModel built with the repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static ShoppingCartViewModel_Factory create(
      Provider<ShoppingCartRepository> repositoryProvider) {
    return new ShoppingCartViewModel_Factory(repositoryProvider);
  }

  public static ShoppingCartViewModel newInstance(ShoppingCartRepository repository) {
    return new ShoppingCartViewModel(repository);
  }
}
