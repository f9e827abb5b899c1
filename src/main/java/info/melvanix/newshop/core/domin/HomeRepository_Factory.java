/*
 * Dagger factory that produces HomeRepository instances from an ApiServices provider and a Context
 * provider. The injector obtains the factory via create and calls get for each request, while
 * newInstance lets code build the repository with objects it already has.
 */
package info.melvanix.newshop.core.domin;

import android.content.Context;

import dagger.internal.Factory;

import info.melvanix.newshop.core.network.remote.ApiServices;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
    private final Provider<ApiServices> apiProvider;

    private final Provider<Context> contextProvider;

    public HomeRepository_Factory(Provider<ApiServices> apiProvider,
                                  Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public HomeRepository get() {
        // HomeRepository takes the api before the context, so the providers are resolved and
        // passed in that order.
        return newInstance(apiProvider.get(), contextProvider.get());
    }

    public static HomeRepository_Factory create(Provider<ApiServices> apiProvider,
                                                Provider<Context> contextProvider) {
        return new HomeRepository_Factory(apiProvider, contextProvider);
    }

    public static HomeRepository newInstance(ApiServices api, Context context) {
        return new HomeRepository(api, context);
    }
}
