package reza.myapprecipe.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Publishes connectivity as a StateFlow. It is seeded from the active network, then updated by
 * this callback.
 */
class NetworkChecker @Inject constructor(
    private val manager: ConnectivityManager,
    private val request: NetworkRequest
) : ConnectivityManager.NetworkCallback() {

    private var capabilities: NetworkCapabilities? = null
    private val isNetworkAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val availableNetworks = mutableSetOf<Network>()
    private var registered = false

    //start checking internet access
    fun checkNetworkAvailable(): MutableStateFlow<Boolean> {
        // Registered once, before the initial check; release() unregisters it, and the next call
        // registers again.
        if (!registered) manager.registerNetworkCallback(request, this)
        registered = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val currentActiveNetwork = manager.activeNetwork
            if (currentActiveNetwork == null) {
                isNetworkAvailable.value = false
                return isNetworkAvailable
            }
            capabilities = manager.getNetworkCapabilities(currentActiveNetwork)
            if (capabilities == null) {
                isNetworkAvailable.value = false
                return isNetworkAvailable
            } else {
                // Wi-Fi, cellular or ethernet counts here, as in the older branch below.
                isNetworkAvailable.value = capabilities!!.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
        } else {
            val networkInfo = manager.activeNetworkInfo
            // Null info leaves the value unchanged, either the initial false or the last callback
            // value.
            if (networkInfo != null) {
                isNetworkAvailable.value = when (networkInfo.type) {
                    ConnectivityManager.TYPE_WIFI     -> true
                    ConnectivityManager.TYPE_MOBILE   -> true
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else                              -> false
                }

            }
        }
        return isNetworkAvailable
    }

    /**
     * Unregisters the callback, for the screen that holds this checker when it is destroyed.
     */
    fun release() {
        if (registered) manager.unregisterNetworkCallback(this)
        registered = false
        availableNetworks.clear()
    }

    /**
     * Fires for any network that matches the request. Losing one of them sets false only when no
     * other stays up.
     */
    override fun onAvailable(network: Network) {
        availableNetworks.add(network)
        isNetworkAvailable.value = true
    }

    override fun onLost(network: Network) {
        availableNetworks.remove(network)
        isNetworkAvailable.value = availableNetworks.isNotEmpty()
    }
}
