/*
 * Dagger factory that builds ProfileRepository from an ApiServices provider and a Context
 * provider. The injector creates the factory through create and calls get when a repository is
 * needed, while newInstance covers direct construction with dependencies already resolved.
 */
package info.melvanix.newshop.core.domin;

import android.content.Context;

import dagger.internal.Factory;

import info.melvanix.newshop.core.network.remote.ApiServices;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
    private final Provider<ApiServices> apiProvider;

    private final Provider<Context> contextProvider;

    public ProfileRepository_Factory(Provider<ApiServices> apiProvider,
                                     Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ProfileRepository get() {
        // The api is passed ahead of the context, matching the constructor's order, and each call
        // creates a new ProfileRepository.
        return newInstance(apiProvider.get(), contextProvider.get());
    }

    public static ProfileRepository_Factory create(Provider<ApiServices> apiProvider,
                                                   Provider<Context> contextProvider) {
        return new ProfileRepository_Factory(apiProvider, contextProvider);
    }

    public static ProfileRepository newInstance(ApiServices api, Context context) {
        return new ProfileRepository(api, context);
    }
}
