package co.obdedex.pinto.ui.search

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.search.ebook.SearchResultEbookComposableFragment
import co.obdedex.pinto.ui.search.main.SearchActivity
import co.obdedex.pinto.ui.search.model.mapper.SearchResultContentState
import co.obdedex.pinto.view.bottomdialog.search.SearchResultSortByBottomDialog
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search screen, opened as Explore opens it: tag suggestions, suggestions while typing, and the results' sort order. */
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

    /** Signed in (the app asks suggestions and results with the reader's sign-in). */
    private fun searchScreen(typed: String): SearchActivity {
        ScreenTestSupport.validatedNetwork()
        ScreenTestSupport.signIn()
        return ScreenTestSupport.open(SearchActivity::class.java).also { it.findViewById<EditText>(R.id.edt_search).setText(typed) }
    }

    @Test
    fun typingShowsTheServersSuggestions() {
        val activity = searchScreen("Moon")
        assertTrue(ScreenTestSupport.waitUntil { ScreenTestSupport.texts(activity).containsAll(listOf("Moonlit Harbor Vol. 1", "Moonlit Harbor Vol. 2")) })
    }

    @Test
    fun chosenSortOrderQueriesTheResultsAgain() {
        val activity = searchScreen("Moonlit")
        activity.findViewById<EditText>(R.id.edt_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        lateinit var results: SearchResultEbookComposableFragment
        fun titles() = (results.mViewModel.searchEbookResult.value as? SearchResultContentState.Success)?.data?.map { it.title }
        assertTrue(ScreenTestSupport.waitUntil {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SearchResultEbookComposableFragment>().firstOrNull()?.also { results = it }?.let { titles() } != null
        })
        assertEquals(listOf("Moonlit Harbor Vol. 1", "Moonlit Harbor Vol. 2"), titles())

        ScreenTestSupport.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Sort by") }
            .config[SemanticsActions.OnClick].action!!()
        lateinit var sheet: SearchResultSortByBottomDialog
        assertTrue(ScreenTestSupport.waitUntil {
            results.childFragmentManager.fragments.filterIsInstance<SearchResultSortByBottomDialog>().firstOrNull()?.also { sheet = it }?.isResumed == true
        })
        val highestPrice = activity.getString(core.R.string.order_by_highest_price)
        (0 until sheet.binding.layoutSortBy.childCount).map { sheet.binding.layoutSortBy.getChildAt(it) as ViewGroup }
            .first { it.findViewById<TextView>(R.id.tv_title).text == highestPrice }.getChildAt(0).performClick()
        sheet.binding.btnConfirm.performClick()
        assertTrue(ScreenTestSupport.waitUntil { titles() == listOf("Moonlit Harbor Vol. 2", "Moonlit Harbor Vol. 1") })
    }
}
