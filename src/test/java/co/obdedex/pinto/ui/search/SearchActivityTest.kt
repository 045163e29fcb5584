/*
 * Exercises the search screen against a StubServer, opened either from the explore tab while
 * signed out or directly while signed in as the reader. Results are Compose content, so checks
 * read the SearchResultEbookComposableFragment's view model state, which lives in the child
 * fragment manager of one of the activity's fragments. The sort and filter icons are Compose nodes
 * tapped by calling their semantics OnClick action; each opens a bottom sheet fragment in the
 * results fragment's child manager whose Confirm button queries again. stopApp in @After stops the
 * server and the app.
 */
package co.obdedex.pinto.ui.search

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.search.ebook.SearchResultEbookComposableFragment
import co.obdedex.pinto.ui.search.main.SearchActivity
import co.obdedex.pinto.ui.search.model.mapper.SearchResultContentState
import co.obdedex.pinto.view.bottomdialog.search.SearchResultFilterRatingBottomDialog
import co.obdedex.pinto.view.bottomdialog.search.SearchResultSortByBottomDialog
import co.obdedex.stubs.server.StubServer
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search screen, opened from the explore tab: tag suggestions, suggestions while typing and the results signed out, and the results' sort order and price filter. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class SearchActivityTest {
    /**
     * Port 0 picks a free port, and ServerConfig is pointed at it before any screen opens.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = ScreenTestSupport.stopApp(server)

    /** Signed out, from the launcher: the explore tab's search bar opens search, which shows tag suggestions, suggests while typing and lists the results. */
    @Test
    fun signedOutSearchFromTheExploreTabListsTheResults() {
        ScreenTestSupport.signPackage()
        ScreenTestSupport.validatedNetwork()
        val main = ScreenTestSupport.open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Child 1 of the bottom bar is the explore tab, which holds the search bar.
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getChildAt(1).performClick()
        // The safe call with "== true" keeps polling while the search bar is not yet inflated.
        assertTrue(ScreenTestSupport.waitUntil { main.findViewById<View>(R.id.search_view)?.isShown == true })
        main.findViewById<View>(R.id.search_view).performClick()
        // The intent MainActivity started for SearchActivity is replayed so the search screen
        // opens as the explore tab launched it.
        val activity = ScreenTestSupport.open(SearchActivity::class.java, ScreenTestSupport.started(main, SearchActivity::class.java)!!)
        // Tag suggestions load as soon as the screen opens, before anything is typed.
        assertTrue(ScreenTestSupport.waitUntil { activity.mViewModel.searchTagSuggestionItems.value.orEmpty().isNotEmpty() })
        activity.findViewById<EditText>(R.id.edt_search).setText("Moon")
        // Typing alone shows the matching titles as suggestions, before any search is submitted.
        assertTrue(ScreenTestSupport.waitUntil { ScreenTestSupport.texts(activity).containsAll(listOf("Moonlit Harbor Vol. 1", "Moonlit Harbor Vol. 2")) })
        // The keyboard's search action submits the query and opens the results pages.
        activity.findViewById<EditText>(R.id.edt_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(ScreenTestSupport.waitUntil {
            // The results fragment sits one level down, in a child fragment manager, and
            // firstOrNull stays null until it is created.
            val results = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SearchResultEbookComposableFragment>().firstOrNull()
            (results?.mViewModel?.searchEbookResult?.value as? SearchResultContentState.Success)?.data?.map { it.title } ==
                listOf("Moonlit Harbor Vol. 1", "Moonlit Harbor Vol. 2")
        })
    }

    /** Signed in as the reader. */
    private fun searchScreen(typed: String): SearchActivity {
        // Signs in as the reader and types the query but does not submit it; each test sends the
        // search action itself.
        ScreenTestSupport.validatedNetwork()
        ScreenTestSupport.signIn()
        return ScreenTestSupport.open(SearchActivity::class.java).also { it.findViewById<EditText>(R.id.edt_search).setText(typed) }
    }

    @Test
    fun chosenSortOrderQueriesTheResultsAgain() {
        val activity = searchScreen("Moonlit")
        activity.findViewById<EditText>(R.id.edt_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Set inside the wait below once the fragment exists, and read by titles().
        lateinit var results: SearchResultEbookComposableFragment
        fun titles() = (results.mViewModel.searchEbookResult.value as? SearchResultContentState.Success)?.data?.map { it.title }
        // The wait ends only when the fragment exists and its state is Success, since titles() is
        // null for any other state.
        assertTrue(ScreenTestSupport.waitUntil {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SearchResultEbookComposableFragment>().firstOrNull()?.also { results = it }?.let { titles() } != null
        })
        // Without a chosen order the results come back Vol. 1 then Vol. 2.
        assertEquals(listOf("Moonlit Harbor Vol. 1", "Moonlit Harbor Vol. 2"), titles())

        // The sort icon is found by its content description and its click action is invoked
        // directly.
        ScreenTestSupport.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Sort by") }
            .config[SemanticsActions.OnClick].action!!()
        lateinit var sheet: SearchResultSortByBottomDialog
        // Waiting for isResumed ensures the sheet's binding is ready before its rows are read.
        assertTrue(ScreenTestSupport.waitUntil {
            results.childFragmentManager.fragments.filterIsInstance<SearchResultSortByBottomDialog>().firstOrNull()?.also { sheet = it }?.isResumed == true
        })
        // Each row of layoutSortBy is a ViewGroup; the row titled "highest price" is picked, and
        // its first child takes the click.
        val highestPrice = activity.getString(core.R.string.order_by_highest_price)
        (0 until sheet.binding.layoutSortBy.childCount).map { sheet.binding.layoutSortBy.getChildAt(it) as ViewGroup }
            .first { it.findViewById<TextView>(R.id.tv_title).text == highestPrice }.getChildAt(0).performClick()
        sheet.binding.btnConfirm.performClick()
        // Sorted by highest price, Vol. 2 now comes before Vol. 1, which shows the results were
        // queried again.
        assertTrue(ScreenTestSupport.waitUntil { titles() == listOf("Moonlit Harbor Vol. 2", "Moonlit Harbor Vol. 1") })
    }

    @Test
    fun freeInTheFilterSheetLeavesOnlyFreeResults() {
        val activity = searchScreen("Moonlit")
        // Waits until the typed query has produced suggestions before submitting it.
        assertTrue(ScreenTestSupport.waitUntil { "Moonlit Harbor Vol. 2" in ScreenTestSupport.texts(activity) })
        activity.findViewById<EditText>(R.id.edt_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        lateinit var results: SearchResultEbookComposableFragment
        fun titles() = (results.mViewModel.searchEbookResult.value as? SearchResultContentState.Success)?.data?.map { it.title }
        assertTrue(ScreenTestSupport.waitUntil {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SearchResultEbookComposableFragment>().firstOrNull()?.also { results = it }?.let { titles() } != null
        })
        assertEquals(listOf("Moonlit Harbor Vol. 1", "Moonlit Harbor Vol. 2"), titles())

        // The filter icon sits right after the sort icon.
        val sort = ScreenTestSupport.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Sort by") }
        // The filter icon is the sibling right after the sort node in its parent's children, found
        // by the sort node's id.
        sort.parent!!.children.let { c -> c[c.indexOfFirst { it.id == sort.id } + 1] }.config[SemanticsActions.OnClick].action!!()
        lateinit var sheet: SearchResultFilterRatingBottomDialog
        assertTrue(ScreenTestSupport.waitUntil {
            results.childFragmentManager.fragments.filterIsInstance<SearchResultFilterRatingBottomDialog>().firstOrNull()?.also { sheet = it }?.isResumed == true
        })
        sheet.binding.checkBoxFreeEbook.performClick()
        sheet.binding.btnConfirm.performClick()
        // Only Vol. 1 is free, so after the filter it is the only title left.
        assertTrue(ScreenTestSupport.waitUntil { titles() == listOf("Moonlit Harbor Vol. 1") })
    }
}
