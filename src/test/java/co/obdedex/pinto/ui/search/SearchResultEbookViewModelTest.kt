package co.obdedex.pinto.ui.search

import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.search.ebook.SearchResultEbookViewModel
import co.obdedex.pinto.ui.search.model.mapper.SearchResultContentState
import co.obdedex.pinto.ui.ScreenTestSupport.signIn
import co.obdedex.pinto.ui.ScreenTestSupport.stopApp
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * Signed in as "reader", a search for "Moonlit" lists the seed's matching ebooks, through the ebook result view model that Koin
 * builds for the search screen's first result page (keyword, no search link), as SearchViewPagerAdapter asks.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultEbookViewModelTest {
    /**
     * Port 0 lets the stub server pick a free port. Its URL goes into ServerConfig as the test
     * class is built, before Koin creates any network client, so every request reaches this
     * server.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = stopApp(server)

    @Test
    fun queryListsTheMatchingEbooks() {
        validatedNetwork()
        signIn()
        // The two parameters are the keyword and a null search link, in that order. Together they
        // make the first result page's case.
        val viewModel = GlobalContext.get().get<SearchResultEbookViewModel> { parametersOf("Moonlit", null) }
        // Null or Loading means the search is still running. Any other state, success or error,
        // ends the wait.
        waitUntil { viewModel.searchEbookResult.value.let { it != null && it !is SearchResultContentState.Loading } }

        val result = viewModel.searchEbookResult.value
        // The error text goes into the message so a failed search shows why. Titles are sorted
        // because only which ebooks match is checked, not their order.
        assertEquals(
            "result: $result, error: ${viewModel.showError.value}",
            listOf("Moonlit Harbor Vol. 1", "Moonlit Harbor Vol. 2"),
            (result as? SearchResultContentState.Success)?.data?.mapNotNull { it.title }?.sorted()
        )
    }
}
