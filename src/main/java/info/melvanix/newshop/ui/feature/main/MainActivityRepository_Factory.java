/*
 * Builds MainActivityRepository objects for Dagger. get pulls a Context and an ApiServices from
 * the two stored providers and passes them to newInstance, which calls the constructor. create
 * wraps a pair of providers in a new factory, while newInstance lets callers build a repository
 * from values they already hold.
 */
package info.melvanix.newshop.ui.feature.main;

import android.content.Context;

import dagger.internal.Factory;

import info.melvanix.newshop.core.network.remote.ApiServices;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivityRepository_Factory implements Factory<MainActivityRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiServices> apiProvider;

  public MainActivityRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiServices> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MainActivityRepository get() {
    // Both providers are asked again on each call, so each get constructs a new repository.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static MainActivityRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiServices> apiProvider) {
    return new MainActivityRepository_Factory(contextProvider, apiProvider);
  }

  public static MainActivityRepository newInstance(Context context, ApiServices api) {
    return new MainActivityRepository(context, api);
  }
}
