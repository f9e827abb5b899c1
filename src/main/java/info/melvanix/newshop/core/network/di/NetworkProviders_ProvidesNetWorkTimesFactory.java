/*
 * Supplies the long time value from NetworkProviders.INSTANCE. get() boxes the primitive result
 * into a Long, and create() returns one shared factory.
 */
package info.melvanix.newshop.core.network.di;

import dagger.internal.Factory;

public final class NetworkProviders_ProvidesNetWorkTimesFactory implements Factory<Long> {
  @Override
  public Long get() {
    return providesNetWorkTimes();
  }

  public static NetworkProviders_ProvidesNetWorkTimesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No null check is made here, because the module method returns a primitive long that cannot be
   * null.
   */
  public static long providesNetWorkTimes() {
    return NetworkProviders.INSTANCE.providesNetWorkTimes();
  }

  private static final class InstanceHolder {
    private static final NetworkProviders_ProvidesNetWorkTimesFactory INSTANCE = new NetworkProviders_ProvidesNetWorkTimesFactory();
  }
}
