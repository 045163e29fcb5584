/*
 * Turns Android connectivity broadcasts into NetworkState values. subscribe registers an inner
 * receiver for the system connectivity-change action. On each broadcast the receiver compares the
 * ConnectivityManager's active NetworkInfo with the NetworkInfo carried by the intent, picks one
 * and passes the resulting state to dispatchChange. getNetworkState answers on demand from the
 * active network alone. subscribe must run before unsubscribe, because unregistering a receiver
 * that is not registered throws.
 */
package co.elvora.elvora.manager.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import co.elvora.elvora.manager.connectivity.base.ConnectivityProviderBaseImpl
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider.NetworkState

class ConnectivityProviderLegacyImpl(
        private val context: Context,
        private val cm: ConnectivityManager
) : ConnectivityProviderBaseImpl() {

    /**
     * One receiver instance is kept so that unsubscribe unregisters the same object that subscribe
     * registered.
     */
    private val receiver = ConnectivityReceiver()

    override fun subscribe() {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun unsubscribe() {
        context.unregisterReceiver(receiver)
    }

    private inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            val activeNetworkInfo = cm.activeNetworkInfo
            val intentNetworkInfo = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)

            // The active network wins when it is connected or connecting. The intent's info is
            // used only when the two disagree, which here means the active network is down while
            // the broadcast reports connected or connecting.
            val networkState: NetworkState = when {
                activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting -> NetworkState
                        .ConnectedState.ConnectedLegacy(activeNetworkInfo)
                activeNetworkInfo != null && intentNetworkInfo != null &&
                        activeNetworkInfo.isConnectedOrConnecting !=
                        intentNetworkInfo.isConnectedOrConnecting -> NetworkState
                        .ConnectedState.ConnectedLegacy(intentNetworkInfo)
                else -> {
                    // Fall back to the info carried by the broadcast when there is no active network
                    val networkInfo = activeNetworkInfo ?: intentNetworkInfo
                    // NotConnectedState results only when both infos are null; otherwise the
                    // chosen info is wrapped even if it reports disconnected.
                    if (networkInfo != null) NetworkState.ConnectedState.ConnectedLegacy(
                            networkInfo) else NetworkState.NotConnectedState
                }
            }
            dispatchChange(networkState)
        }
    }

    /**
     * Ignores broadcast data, so it returns NotConnectedState whenever the active info is null.
     */
    override fun getNetworkState(): NetworkState {
        val networkInfo = cm.activeNetworkInfo
        return if (networkInfo != null) NetworkState.ConnectedState.ConnectedLegacy(
                networkInfo) else NetworkState.NotConnectedState
    }
}
