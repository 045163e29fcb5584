package co.obdedex.pinto.ui.home

import androidx.appcompat.app.AppCompatActivity
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.home.model.FeedItemState
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.stopApp
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home tab (as HolderFragment adds it) loads the feed tabs and the first feed from the server's seed. */
@RunWith(RobolectricTestRunner::class)
class MainHomeComposableFragmentTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = stopApp(server)

    @Test
    fun homeShowsTheServersFeed() {
        validatedNetwork()
        val activity = ScreenTestSupport.open(AppCompatActivity::class.java)
        val fragment = MainHomeComposableFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = fragment.mViewModel
        waitUntil { viewModel.feedState.firstOrNull() is FeedItemState.Success || viewModel.showError.value != null }

        assertEquals("Home", viewModel.tabs.value?.feedTabOptions?.first()?.title)
        val feed = viewModel.feedState.first()
        assertTrue("feed: $feed, error: ${viewModel.showError.value}", feed is FeedItemState.Success)
        assertTrue((feed as FeedItemState.Success).data!!.any { it.title == "New arrivals" })
    }
}
