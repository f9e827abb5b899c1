/*
 * Supplies a ConnectivityManager to Dagger from a Context. get() asks the stored Context provider
 * for a value on every call and passes it to CheckConnection.INSTANCE. Because each factory keeps
 * its own provider, create() builds a new factory each time instead of sharing one.
 */
package info.melvanix.newshop.core.network.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckConnection_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public CheckConnection_ProvidesConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return providesConnectivityManager(contextProvider.get());
  }

  public static CheckConnection_ProvidesConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new CheckConnection_ProvidesConnectivityManagerFactory(contextProvider);
  }

  /**
   * Callers can use this static form with a Context they already hold, without going through a
   * Provider.
   */
  public static ConnectivityManager providesConnectivityManager(Context context) {
    // The module's result is checked for null, and a null fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CheckConnection.INSTANCE.providesConnectivityManager(context));
  }
}
