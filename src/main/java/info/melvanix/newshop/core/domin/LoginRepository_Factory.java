/*
 * Dagger factory for LoginRepository, whose constructor needs an ApiServices and a Context. The
 * providers are stored by the constructor or by create and are resolved only inside get.
 * newInstance is the direct path that skips them.
 */
package info.melvanix.newshop.core.domin;

import android.content.Context;

import dagger.internal.Factory;

import info.melvanix.newshop.core.network.remote.ApiServices;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
    private final Provider<ApiServices> apiProvider;

    private final Provider<Context> contextProvider;

    public LoginRepository_Factory(Provider<ApiServices> apiProvider,
                                   Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public LoginRepository get() {
        // Each call builds a new LoginRepository. The api is passed first, matching the
        // constructor's parameter order.
        return newInstance(apiProvider.get(), contextProvider.get());
    }

    public static LoginRepository_Factory create(Provider<ApiServices> apiProvider,
                                                 Provider<Context> contextProvider) {
        return new LoginRepository_Factory(apiProvider, contextProvider);
    }

    public static LoginRepository newInstance(ApiServices api, Context context) {
        return new LoginRepository(api, context);
    }
}
