/*
 * Defines the network-state contract: a provider pushes NetworkState values to its listeners and
 * also answers getNetworkState on demand. The companion picks the implementation for the running
 * API level.
 */
package co.obdedex.pinto.manager.connectivity.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import co.elvora.elvora.manager.connectivity.ConnectivityProviderLegacyImpl
import co.obdedex.pinto.manager.connectivity.ConnectivityProviderImpl

/**
 * Tells its listeners the state of the device's network whenever it changes.
 */
interface ConnectivityProvider {
    interface ConnectivityStateListener {
        fun onStateChange(state: NetworkState)
    }

    fun addListener(listener: ConnectivityStateListener)
    fun removeListener(listener: ConnectivityStateListener)

    fun getNetworkState(): NetworkState

    sealed class NetworkState {
        object NotConnectedState : NetworkState()

        /**
         * hasInternet is fixed when the state is built from the platform object, so callers can
         * test it without knowing which API produced the state.
         */
        sealed class ConnectedState(val hasInternet: Boolean) : NetworkState() {
            /**
             * NET_CAPABILITY_INTERNET means the network claims internet access, not that the
             * access was verified.
             */
            data class Connected(val capabilities: NetworkCapabilities) : ConnectedState(
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            )

            /**
             * isConnectedOrConnecting is also true while the link is still coming up, so
             * hasInternet can be true before any traffic flows.
             */
            data class ConnectedLegacy(val networkInfo: NetworkInfo) : ConnectedState(
                networkInfo.isConnectedOrConnecting
            )
        }
    }

    companion object {
        /**
         * The default-network callback where the platform has it (API 24+), the connectivity
         * broadcast before that.
         */
        fun createProvider(context: Context): ConnectivityProvider {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ConnectivityProviderImpl(cm)
            } else {
                ConnectivityProviderLegacyImpl(context, cm)
            }
        }
    }
}
