/*
 * Produces the ApiServices instance from three inputs: a base URL, a Gson and an OkHttpClient.
 * These have the same types that the base-URL, Gson and client factories in this package supply.
 * get() pulls a fresh value from each stored provider and hands all three to
 * NetworkProviders.INSTANCE.providesRetrofit. The result is checked for null.
 */
package info.melvanix.newshop.core.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.melvanix.newshop.core.network.remote.ApiServices;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkProviders_ProvidesRetrofitFactory implements Factory<ApiServices> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkProviders_ProvidesRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiServices get() {
    // The providers are queried in argument order, first the base URL, then Gson, then the client.
    // A provider that builds its value on demand therefore runs in that order.
    return providesRetrofit(baseUrlProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static NetworkProviders_ProvidesRetrofitFactory create(Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkProviders_ProvidesRetrofitFactory(baseUrlProvider, gsonProvider, clientProvider);
  }

  /**
   * The parameter order must match the module method's order (base URL, Gson, client). A mismatch
   * would stop this call from compiling.
   */
  public static ApiServices providesRetrofit(String baseUrl, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkProviders.INSTANCE.providesRetrofit(baseUrl, gson, client));
  }
}
