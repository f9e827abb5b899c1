/*
 * Dagger factory for ProductDetailsRepository, which depends on a Context and an ApiServices. The
 * factory stores a Provider for each one and resolves both only when get is called. create builds
 * the factory for the injector, and newInstance constructs the repository directly from given
 * objects.
 */
package info.melvanix.newshop.core.domin;

import android.content.Context;

import dagger.internal.Factory;

import info.melvanix.newshop.core.network.remote.ApiServices;

import javax.inject.Provider;

public final class ProductDetailsRepository_Factory implements Factory<ProductDetailsRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<ApiServices> apiProvider;

    public ProductDetailsRepository_Factory(Provider<Context> contextProvider,
                                            Provider<ApiServices> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public ProductDetailsRepository get() {
        // The context is passed before the api, matching the constructor's order, and a new
        // repository is returned on every call.
        return newInstance(contextProvider.get(), apiProvider.get());
    }

    public static ProductDetailsRepository_Factory create(Provider<Context> contextProvider,
                                                          Provider<ApiServices> apiProvider) {
        return new ProductDetailsRepository_Factory(contextProvider, apiProvider);
    }

    public static ProductDetailsRepository newInstance(Context context, ApiServices api) {
        return new ProductDetailsRepository(context, api);
    }
}
