/*
 * Starts the stub server on a free port when the test class is constructed and points ServerConfig
 * at it. Then it marks the network validated and opens the upcoming screen with an explicit
 * intent. It waits for the seed's series title to render and checks that the title is there. After
 * each test the server is handed to stopApp.
 */
package co.obdedex.pinto.ui.upcoming

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.texts
import co.obdedex.pinto.ui.ScreenTestSupport.stopApp
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The upcoming screen (as the home's "upcoming" tab starts it) shows the seed's scheduled ebooks (Moonlit Harbor's next volume, grouped under its set). */
@RunWith(RobolectricTestRunner::class)
class UpcomingComposableActivityTest {
    /**
     * Port 0 lets the stub server pick any free port. Its URL is written to ServerConfig at
     * construction, before the activity is opened and sends its requests.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = stopApp(server)

    @Test
    fun upcomingShowsTheScheduledEbooks() {
        validatedNetwork()
        val intent = Intent(ApplicationProvider.getApplicationContext(), UpcomingComposableActivity::class.java)
        val activity = ScreenTestSupport.open(UpcomingComposableActivity::class.java, intent)
        // The result of this wait is ignored; the assertion below does the checking after the
        // wait.
        waitUntil { "Moonlit Harbor" in texts(activity) }

        // The message is the whole list of visible texts, so a failure shows what rendered instead
        // of the title.
        assertTrue(texts(activity).toString(), "Moonlit Harbor" in texts(activity))
    }
}
