package co.obdedex.pinto.ui.search

import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.search.main.SearchActivity
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signed out, the search screen opened as Explore opens it shows the server's tag suggestions. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    @Test
    fun signedOutSearchShowsTagSuggestions() {
        ScreenTestSupport.validatedNetwork()
        val activity = ScreenTestSupport.open(SearchActivity::class.java)
        assertTrue(ScreenTestSupport.waitUntil { activity.mViewModel.searchTagSuggestionItems.value.orEmpty().isNotEmpty() })
    }
}
