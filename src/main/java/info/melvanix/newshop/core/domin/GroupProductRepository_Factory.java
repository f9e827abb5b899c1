/*
 * Dagger factory for GroupProductRepository, which needs a Context and an ApiServices. Each
 * dependency is held as a Provider and is only resolved when get runs. create wraps the providers
 * for the injector, and newInstance constructs the repository from ready objects.
 */
package info.melvanix.newshop.core.domin;

import android.content.Context;

import dagger.internal.Factory;

import info.melvanix.newshop.core.network.remote.ApiServices;

import javax.inject.Provider;

public final class GroupProductRepository_Factory implements Factory<GroupProductRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<ApiServices> apiProvider;

    public GroupProductRepository_Factory(Provider<Context> contextProvider,
                                          Provider<ApiServices> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public GroupProductRepository get() {
        // Providers are queried on each call, so no repository is cached here, and every get
        // returns a freshly constructed object.
        return newInstance(contextProvider.get(), apiProvider.get());
    }

    public static GroupProductRepository_Factory create(Provider<Context> contextProvider,
                                                        Provider<ApiServices> apiProvider) {
        return new GroupProductRepository_Factory(contextProvider, apiProvider);
    }

    public static GroupProductRepository newInstance(Context context, ApiServices api) {
        return new GroupProductRepository(context, api);
    }
}
