/*
 * Dagger factory that builds a CustomerOperationRepository from a Context and an ApiServices, each
 * drawn from its own Provider. The injector makes the factory through create and calls get
 * whenever the repository is requested, while newInstance builds one directly from objects already
 * in hand.
 */
package info.melvanix.newshop.core.domin;

import android.content.Context;

import dagger.internal.Factory;

import info.melvanix.newshop.core.network.remote.ApiServices;

import javax.inject.Provider;

public final class CustomerOperationRepository_Factory implements Factory<CustomerOperationRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<ApiServices> apiProvider;

    public CustomerOperationRepository_Factory(Provider<Context> contextProvider,
                                               Provider<ApiServices> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public CustomerOperationRepository get() {
        // Each call asks both providers and constructs a new repository. Whether the context and
        // api are shared between calls depends on how those providers are scoped.
        return newInstance(contextProvider.get(), apiProvider.get());
    }

    public static CustomerOperationRepository_Factory create(Provider<Context> contextProvider,
                                                             Provider<ApiServices> apiProvider) {
        return new CustomerOperationRepository_Factory(contextProvider, apiProvider);
    }

    public static CustomerOperationRepository newInstance(Context context, ApiServices api) {
        return new CustomerOperationRepository(context, api);
    }
}
