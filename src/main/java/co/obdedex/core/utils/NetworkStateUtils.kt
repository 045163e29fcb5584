/*
 * Reports internet connectivity over cellular, Wi-Fi or Ethernet, either once through isConnected
 * or as a Flow from observeIsConnected. The flow registers a callback for networkRequest, then
 * emits the current validated state. After that it emits true for each network that becomes
 * available and, on a loss, whether any tracked network is still up.
 */
package co.obdedex.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkStateUtils(context: Context) {

    private val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkRequest: NetworkRequest = NetworkRequest.Builder()
        // To listen to all interface types, change or add these lines:
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    fun isConnected(): Boolean {
        val network = cm.activeNetwork
        val networkCapabilities = cm.getNetworkCapabilities(network)
        // True only when the system has validated internet access on the active network, while
        // onAvailable sends true for any network matching the request without that check.
        return (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
    }

    fun observeIsConnected(): Flow<Boolean> = callbackFlow {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            // onAvailable and onLost fire per matching network, so the networks still up are kept
            // here and losing one sends whether any other remains.
            private val networks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                networks += network
                trySend(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                networks -= network
                trySend(networks.isNotEmpty())
            }

            override fun onUnavailable() {
                super.onUnavailable()
                trySend(false)
            }
        }
        // Registering before reading the current state means a change in between still reaches the
        // callback.
        cm.registerNetworkCallback(networkRequest, networkCallback)
        val currentState = isConnected()
        trySend(currentState)
        // Keeps the flow open until the collector cancels, then unregisters the callback.
        awaitClose { cm.unregisterNetworkCallback(networkCallback) }
    }
}
