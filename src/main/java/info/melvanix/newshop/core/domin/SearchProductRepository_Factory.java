/*
 * Dagger factory that creates SearchProductRepository from a Context and an ApiServices, each
 * wrapped in a Provider. The injector uses create to build the factory and get to produce
 * instances, while newInstance performs the same construction without going through providers.
 */
package info.melvanix.newshop.core.domin;

import android.content.Context;

import dagger.internal.Factory;

import info.melvanix.newshop.core.network.remote.ApiServices;

import javax.inject.Provider;

public final class SearchProductRepository_Factory implements Factory<SearchProductRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<ApiServices> apiProvider;

    public SearchProductRepository_Factory(Provider<Context> contextProvider,
                                           Provider<ApiServices> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public SearchProductRepository get() {
        // Both providers are read on every call, so each result is a separate repository instance.
        return newInstance(contextProvider.get(), apiProvider.get());
    }

    public static SearchProductRepository_Factory create(Provider<Context> contextProvider,
                                                         Provider<ApiServices> apiProvider) {
        return new SearchProductRepository_Factory(contextProvider, apiProvider);
    }

    public static SearchProductRepository newInstance(Context context, ApiServices api) {
        return new SearchProductRepository(context, api);
    }
}
