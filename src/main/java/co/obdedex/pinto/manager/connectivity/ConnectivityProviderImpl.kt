/*
 * Tracks the system's default network and reports it through the base class's dispatchChange:
 * capability updates become Connected carrying the new capabilities, and loss becomes
 * NotConnectedState. getNetworkState answers the same question on demand by reading the active
 * network directly. subscribe and unsubscribe register and remove one shared callback instance, so
 * they are meant to be called as a pair.
 */
package co.obdedex.pinto.manager.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import co.elvora.elvora.manager.connectivity.base.ConnectivityProviderBaseImpl
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider

class ConnectivityProviderImpl(private val cm: ConnectivityManager) : ConnectivityProviderBaseImpl() {

    /**
     * One callback instance is kept for the object's lifetime so that unsubscribe removes exactly
     * the callback that subscribe registered.
     */
    private val networkCallback = ConnectivityCallback()

    override fun subscribe() {
        cm.registerDefaultNetworkCallback(networkCallback)
    }

    override fun unsubscribe() {
        cm.unregisterNetworkCallback(networkCallback)
    }

    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            dispatchChange(
                ConnectivityProvider.NetworkState.ConnectedState.Connected(
                    networkCapabilities
                )
            )
        }

        override fun onLost(network: Network) {
            dispatchChange(ConnectivityProvider.NetworkState.NotConnectedState)
        }
    }

    override fun getNetworkState(): ConnectivityProvider.NetworkState {
        val activeNetwork = cm.activeNetwork
        // activeNetwork is null when there is no default network, and getNetworkCapabilities then
        // returns null, which maps to NotConnectedState below.
        val capabilities = cm.getNetworkCapabilities(activeNetwork)
        return when {
            capabilities != null ->
                ConnectivityProvider.NetworkState.ConnectedState.Connected(
                    capabilities
                )
            else -> ConnectivityProvider.NetworkState.NotConnectedState
        }
    }
}
