/*
 * Fakes an active network with internet and validated capabilities and builds the provider over
 * it. One listener is then followed through three phases: registration, a loss delivered through
 * the shadow's registered callbacks, and removal. After removal, the state is polled directly.
 */
package co.obdedex.pinto.manager.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider.NetworkState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The provider the main screen and the readers listen to: a listener hears at once that a network
 * with internet is there, hears on the main thread when it is lost, and with no active network the
 * state is not connected.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityProviderTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun networkStateFollowsTheActiveNetwork() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are set before the provider exists, because the first state is asserted
        // right after addListener.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        val provider = ConnectivityProvider.createProvider(ApplicationProvider.getApplicationContext())
        val states = mutableListOf<NetworkState>()
        val listener = object : ConnectivityProvider.ConnectivityStateListener {
            override fun onStateChange(state: NetworkState) {
                states += state
            }
        }

        provider.addListener(listener)
        // The message argument prints the last state when it is not a ConnectedState with
        // internet. last() throws if addListener reported nothing at all.
        assertTrue("${states.last()}", (states.last() as? NetworkState.ConnectedState)?.hasInternet == true)

        val network = cm.activeNetwork!!
        // toList copies the registered callbacks first, so a callback unregistering during onLost
        // does not change the list being iterated.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onLost(network) }
        // The lost state reaches the listener only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NetworkState.NotConnectedState, states.last())

        provider.removeListener(listener)
        // Removing the only listener leaves the connectivity manager with no registered callback.
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
        // With the default network inactive, getNetworkState is read directly rather than through
        // a listener, and it reports NotConnectedState.
        shadowOf(cm).setDefaultNetworkActive(false)
        assertEquals(NetworkState.NotConnectedState, provider.getNetworkState())
    }
}
