/*
 * Collects the listener view model's scrollToTopFlow and passes each value to a
 * ScrollToTopFlowCollector. That collector is built from the per-page list states, the pager and
 * the scope. Invoke suspends until the flow completes.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.foundation.lazy.LazyListState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToTopCollection(
    private val fragment: MainHomeComposableFragment,
    private val lazyListStateMap: Map<Int,LazyListState>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) {
    suspend operator fun invoke() {
        fragment.mainListernerViewModel.scrollToTopFlow.collect(
            ScrollToTopFlowCollector(
                lazyListStateMap,
                pagerState,
                coroutineScope
            )
        )
    }
}
