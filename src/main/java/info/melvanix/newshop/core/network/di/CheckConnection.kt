/*
 * Provides the network request and the system ConnectivityManager as single shared objects for the
 * whole application.
 */
package info.melvanix.newshop.core.network.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CheckConnection {

    /**
     * The request NetworkChecker registers its callback with: an internet-capable network over
     * Wi-Fi, cellular or ethernet, the three transports NetworkChecker counts as connected.
     */
    @Provides
    @Singleton
    fun provideNR(): NetworkRequest {
        // A network matches when it has internet capability and uses any one of the three listed
        // transports.
        return NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()
    }

    /**
     * The application context is used rather than an activity, so this singleton holds no
     * reference to a screen that can be destroyed.
     */
    @Provides
    @Singleton
    fun providesConnectivityManager(
        @ApplicationContext context: Context
    ): ConnectivityManager {
        // getSystemService returns a plain Object, so the result is cast.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

}
