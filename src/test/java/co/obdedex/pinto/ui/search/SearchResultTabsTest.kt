/*
 * Checks that a tapped tag suggestion opens the result tabs and that choosing Users shows the user
 * results. A StubServer on a free port backs the test, and stopApp clears it afterward. The tag is
 * found among the suggestion rows by its text, the tabs by their labels.
 */
package co.obdedex.pinto.ui.search

import android.view.View
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.texts
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.pinto.ui.search.main.SearchActivity
import co.obdedex.pinto.ui.search.main.SearchResultFragment
import co.obdedex.pinto.ui.search.user.SearchResultUserComposableFragment
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signed in, a suggested tag tapped on the search screen shows its results under the Ebooks and Users tabs; Users tapped shows the user results. */
@RunWith(RobolectricTestRunner::class)
class SearchResultTabsTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    @Test
    fun usersTabShowsTheUserResults() {
        ScreenTestSupport.validatedNetwork()
        ScreenTestSupport.signIn()
        val activity = ScreenTestSupport.open(SearchActivity::class.java)
        val cozy = ArrayList<View>()
        // findViewsWithText does a case-insensitive substring match and appends matches to cozy,
        // so the list is kept across polls and the first match is tapped.
        assertTrue(waitUntil { activity.binding.rvSearchTagSuggestion.findViewsWithText(cozy, "cozy", View.FIND_VIEWS_WITH_TEXT); cozy.isNotEmpty() })
        cozy.first().performClick()
        // The message prints every text on screen when the tab labels never appear.
        assertTrue(texts(activity).toString(), waitUntil { texts(activity).containsAll(listOf("Ebooks", "Users")) })

        // single() fails unless exactly one SearchResultFragment is attached.
        val results = activity.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().single()
        val tabs = results.binding.tbSearchResult
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Users" }.view.performClick()

        // The user results fragment joins the results fragment's child manager and is resumed only
        // after the Users tab is selected.
        assertTrue(waitUntil { results.childFragmentManager.fragments.any { it is SearchResultUserComposableFragment && it.isResumed } })
    }
}
