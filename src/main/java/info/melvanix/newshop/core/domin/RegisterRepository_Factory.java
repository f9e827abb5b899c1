/*
 * Dagger factory for RegisterRepository, which needs only an ApiServices and no Context. get
 * resolves that single provider and constructs the repository, while create and newInstance are
 * the injector's and the direct entry points.
 */
package info.melvanix.newshop.core.domin;

import dagger.internal.Factory;

import info.melvanix.newshop.core.network.remote.ApiServices;

import javax.inject.Provider;

public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
    private final Provider<ApiServices> apiProvider;

    public RegisterRepository_Factory(Provider<ApiServices> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RegisterRepository get() {
        // Every call resolves the provider again and returns a new repository.
        return newInstance(apiProvider.get());
    }

    public static RegisterRepository_Factory create(Provider<ApiServices> apiProvider) {
        return new RegisterRepository_Factory(apiProvider);
    }

    public static RegisterRepository newInstance(ApiServices api) {
        return new RegisterRepository(api);
    }
}
