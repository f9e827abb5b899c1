/*
 * Builds an OkHttpClient from a long time value and a logging interceptor, both drawn from
 * injected providers. get() reads each provider on every call and passes the values to
 * NetworkProviders.INSTANCE.providesClient. Each factory keeps its own two providers, so create()
 * returns a new instance per call.
 */
package info.melvanix.newshop.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkProviders_ProvidesClientFactory implements Factory<OkHttpClient> {
  private final Provider<Long> timeProvider;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkProviders_ProvidesClientFactory(Provider<Long> timeProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.timeProvider = timeProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The time provider yields a boxed Long that is unboxed for providesClient. If that provider
    // returns null, the unboxing throws a NullPointerException before the module is called. The
    // Long is read before the interceptor because Java evaluates arguments left to right.
    return providesClient(timeProvider.get(), interceptorProvider.get());
  }

  public static NetworkProviders_ProvidesClientFactory create(Provider<Long> timeProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkProviders_ProvidesClientFactory(timeProvider, interceptorProvider);
  }

  /**
   * The module's client is checked for null before it is returned.
   */
  public static OkHttpClient providesClient(long time, HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkProviders.INSTANCE.providesClient(time, interceptor));
  }
}
