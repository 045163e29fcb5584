package co.elvora.elvora.manager.connectivity.base

import android.os.Handler
import android.os.Looper
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider.ConnectivityStateListener
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider.NetworkState

/**
 * Keeps the listeners and watches the network only while there is at least one: the first
 * listener subscribes, the last one removed unsubscribes. A new listener hears the current state
 * at once; each change from dispatchChange reaches every listener on the main thread.
 */
abstract class ConnectivityProviderBaseImpl : ConnectivityProvider {

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableSetOf<ConnectivityStateListener>()
    private var subscribed = false

    /**
     * The new listener hears the state at once on the caller's thread, not through the handler.
     * Adding the same listener again keeps one entry, but it hears the state again.
     */
    override fun addListener(listener: ConnectivityStateListener) {
        listeners.add(listener)
        listener.onStateChange(getNetworkState())
        verifySubscription()
    }

    override fun removeListener(listener: ConnectivityStateListener) {
        listeners.remove(listener)
        verifySubscription()
    }

    private fun verifySubscription() {
        // The flag makes subscribe and unsubscribe run once per change between no listeners and
        // some.
        if (!subscribed && listeners.isNotEmpty()) {
            subscribe()
            subscribed = true
        } else if (subscribed && listeners.isEmpty()) {
            unsubscribe()
            subscribed = false
        }
    }

    protected fun dispatchChange(state: NetworkState) {
        handler.post {
            // The copy is taken when the posted block runs, so a listener removed before then is
            // not called. Listeners may remove themselves during the loop.
            for (listener in listeners.toList()) {
                listener.onStateChange(state)
            }
        }
    }

    protected abstract fun subscribe()

    protected abstract fun unsubscribe()
}
