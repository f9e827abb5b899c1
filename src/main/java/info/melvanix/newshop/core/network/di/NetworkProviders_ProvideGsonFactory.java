/*
 * Supplies the Gson instance from NetworkProviders.INSTANCE to Dagger. get() and the static
 * provideGson() share one path, and create() always returns the same holder-owned factory.
 */
package info.melvanix.newshop.core.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkProviders_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkProviders_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkProviders.INSTANCE.provideGson());
  }

  /**
   * The nested holder defers building the single factory until create() first reads it. Java class
   * initialization makes that one-time construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final NetworkProviders_ProvideGsonFactory INSTANCE = new NetworkProviders_ProvideGsonFactory();
  }
}
