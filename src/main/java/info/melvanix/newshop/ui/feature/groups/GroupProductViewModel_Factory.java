/*
 * Creates GroupProductViewModel objects from a GroupProductRepository. get asks the provider for a
 * repository on each call and hands it to the constructor, and newInstance accepts a repository
 * that is already resolved.
 */
package info.melvanix.newshop.ui.feature.groups;

import dagger.internal.Factory;

import info.melvanix.newshop.core.domin.GroupProductRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupProductViewModel_Factory implements Factory<GroupProductViewModel> {
  // Kept as a provider, so the repository is resolved only when a view model is made.
  private final Provider<GroupProductRepository> repositoryProvider;

  public GroupProductViewModel_Factory(Provider<GroupProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupProductViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GroupProductViewModel_Factory create(
      Provider<GroupProductRepository> repositoryProvider) {
    return new GroupProductViewModel_Factory(repositoryProvider);
  }

  public static GroupProductViewModel newInstance(GroupProductRepository repository) {
    return new GroupProductViewModel(repository);
  }
}
