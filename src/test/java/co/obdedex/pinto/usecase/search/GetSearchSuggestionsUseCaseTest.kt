/*
 * Takes the search-suggestions use case from the Koin graph and runs it against the stub server,
 * which is started on a free port at construction. It then checks the highlighted text of one
 * suggestion. The call runs on Dispatchers.IO inside runBlocking, and successOrThrow unwraps its
 * result.
 */
package co.obdedex.pinto.usecase.search

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.ScreenTestSupport.stopApp
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.stubs.server.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The suggestions for a query of two keywords highlight both in the suggestion's text, and nothing inside the highlight's markup. */
@RunWith(RobolectricTestRunner::class)
class GetSearchSuggestionsUseCaseTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = stopApp(server)

    @Test
    fun highlightsEachOfTwoKeywords() {
        validatedNetwork()
        val useCase = GlobalContext.get().get<GetSearchSuggestionsUseCase>()
        val suggestions = runBlocking(Dispatchers.IO) { useCase(GetSearchSuggestionsUseCase.Params("notes on")).successOrThrow() }

        // Each keyword gets its own font tag, so "notes on" gives two highlighted spans with a
        // plain space between them. The text keeps its capital in "Notes" although the query is
        // lowercase.
        val font = "<font color=\"#1C1C1E\">"
        assertEquals(
            "Field ${font}Notes</font> ${font}on</font> Clouds",
            suggestions.edges!!.single { it.node.content == "Field Notes on Clouds" }.node.searchSuggestionForUiSearchSuggestion?.contentWithHighlight
        )
    }
}
