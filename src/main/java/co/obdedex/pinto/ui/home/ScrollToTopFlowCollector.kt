package co.obdedex.pinto.ui.home

import androidx.compose.foundation.lazy.LazyListState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each scroll-to-top request (a tap on the home tab or the logo) scrolls the list of the page
 * shown to its top, as a tap on the selected tab does.
 */
class ScrollToTopFlowCollector(
    private val lazyListStateMap: Map<Int, LazyListState>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Pages with no list state in the map are ignored, so a request on such a page does
        // nothing. The state is looked up on each request, so it always follows the page shown at
        // that moment.
        val scrollState = lazyListStateMap[pagerState.currentPage] ?: return
        ScrollToTopAction(scrollState, coroutineScope).invoke()
    }
}
