/*
 * Supplies the HttpLoggingInterceptor that NetworkProviders.INSTANCE builds. get() forwards to the
 * static provideInterceptor(), and create() returns one shared factory, since the factory holds no
 * state.
 */
package info.melvanix.newshop.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkProviders_ProvideInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideInterceptor();
  }

  public static NetworkProviders_ProvideInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideInterceptor() {
    // Each call asks the module again, so this factory keeps no cached interceptor. A null result
    // from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(NetworkProviders.INSTANCE.provideInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkProviders_ProvideInterceptorFactory INSTANCE = new NetworkProviders_ProvideInterceptorFactory();
  }
}
