/*
 * Launches a coroutine in the given scope that runs ScrollToTopCollection. Each invoke starts its
 * own collecting coroutine. The Job is not kept, so that coroutine ends only when the scope is
 * cancelled or the flow completes.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.foundation.lazy.LazyListState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchScrollToTop(
    private val coroutineScope: CoroutineScope,
    private val fragment: MainHomeComposableFragment,
    private val lazyListStateMap: Map<Int,LazyListState>,
    private val pagerState: PagerState
) {
    operator fun invoke() {
        coroutineScope.launch {
            ScrollToTopCollection(
                fragment,
                lazyListStateMap,
                pagerState,
                coroutineScope
            ).invoke()
        }
    }
}
