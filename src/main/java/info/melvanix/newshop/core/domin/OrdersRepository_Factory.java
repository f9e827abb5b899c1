/*
 * Dagger factory that assembles an OrdersRepository from a Context and an ApiServices, both
 * supplied through Providers. The injector keeps one factory made by create and calls get per
 * request, while newInstance is the plain constructor call that get delegates to.
 */
package info.melvanix.newshop.core.domin;

import android.content.Context;

import dagger.internal.Factory;

import info.melvanix.newshop.core.network.remote.ApiServices;

import javax.inject.Provider;

public final class OrdersRepository_Factory implements Factory<OrdersRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<ApiServices> apiProvider;

    public OrdersRepository_Factory(Provider<Context> contextProvider,
                                    Provider<ApiServices> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public OrdersRepository get() {
        // Nothing is cached, so each get resolves both providers and returns a new repository.
        return newInstance(contextProvider.get(), apiProvider.get());
    }

    public static OrdersRepository_Factory create(Provider<Context> contextProvider,
                                                  Provider<ApiServices> apiProvider) {
        return new OrdersRepository_Factory(contextProvider, apiProvider);
    }

    public static OrdersRepository newInstance(Context context, ApiServices api) {
        return new OrdersRepository(context, api);
    }
}
