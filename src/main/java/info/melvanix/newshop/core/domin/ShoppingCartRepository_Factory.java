/*
 * Dagger factory for ShoppingCartRepository, built from a Context and an ApiServices held as
 * Providers. create hands the injector a factory, and each get resolves both dependencies and
 * delegates to newInstance, which is the bare constructor call.
 */
package info.melvanix.newshop.core.domin;

import android.content.Context;

import dagger.internal.Factory;

import info.melvanix.newshop.core.network.remote.ApiServices;

import javax.inject.Provider;

public final class ShoppingCartRepository_Factory implements Factory<ShoppingCartRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<ApiServices> apiProvider;

    public ShoppingCartRepository_Factory(Provider<Context> contextProvider,
                                          Provider<ApiServices> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public ShoppingCartRepository get() {
        // No instance is kept between calls, so each get builds a new cart repository, with the
        // context passed before the api.
        return newInstance(contextProvider.get(), apiProvider.get());
    }

    public static ShoppingCartRepository_Factory create(Provider<Context> contextProvider,
                                                        Provider<ApiServices> apiProvider) {
        return new ShoppingCartRepository_Factory(contextProvider, apiProvider);
    }

    public static ShoppingCartRepository newInstance(Context context, ApiServices api) {
        return new ShoppingCartRepository(context, api);
    }
}
