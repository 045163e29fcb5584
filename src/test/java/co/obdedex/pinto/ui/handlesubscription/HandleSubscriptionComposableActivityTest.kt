package co.obdedex.pinto.ui.handlesubscription

import android.content.Intent
import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.ScreenTestSupport.signIn
import co.obdedex.pinto.ui.ScreenTestSupport.texts
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The subscription screen, opened from account settings, loads the signed-in user's subscriptions from the server. */
@RunWith(RobolectricTestRunner::class)
class HandleSubscriptionComposableActivityTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        ScreenTestSupport.closeAll()
        server.stop()
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        stopKoin()
    }

    @Test
    fun loadsTheSignedInUsersSubscriptions() {
        validatedNetwork()
        signIn()
        val activity = open(HandleSubscriptionComposableActivity::class.java, Intent())
        // Nothing was bought through the store's billing, so the seed reader's subscribed tab is empty.
        val empty = activity.getString(core.R.string.handle_subscription_empty_label)
        waitUntil { texts(activity).contains(empty) }
        val shown = texts(activity)
        assertTrue("shown: $shown", shown.contains(empty))
    }
}
