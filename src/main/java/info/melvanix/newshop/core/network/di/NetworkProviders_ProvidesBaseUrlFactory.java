/*
 * Supplies the base URL string from NetworkProviders.INSTANCE to Dagger. get() delegates to the
 * static providesBaseUrl(), and create() returns the single factory held by InstanceHolder.
 */
package info.melvanix.newshop.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkProviders_ProvidesBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providesBaseUrl();
  }

  public static NetworkProviders_ProvidesBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesBaseUrl() {
    // An empty string passes this check; only a null from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkProviders.INSTANCE.providesBaseUrl());
  }

  private static final class InstanceHolder {
    private static final NetworkProviders_ProvidesBaseUrlFactory INSTANCE = new NetworkProviders_ProvidesBaseUrlFactory();
  }
}
