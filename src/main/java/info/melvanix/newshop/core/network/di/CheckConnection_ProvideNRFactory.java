/*
 * Supplies the NetworkRequest built by CheckConnection.INSTANCE to Dagger. get() and the static
 * provideNR() both delegate to that module method, and create() returns one shared factory.
 */
package info.melvanix.newshop.core.network.di;

import android.net.NetworkRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckConnection_ProvideNRFactory implements Factory<NetworkRequest> {
  @Override
  public NetworkRequest get() {
    return provideNR();
  }

  public static CheckConnection_ProvideNRFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkRequest provideNR() {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so a null request never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(CheckConnection.INSTANCE.provideNR());
  }

  private static final class InstanceHolder {
    private static final CheckConnection_ProvideNRFactory INSTANCE = new CheckConnection_ProvideNRFactory();
  }
}
