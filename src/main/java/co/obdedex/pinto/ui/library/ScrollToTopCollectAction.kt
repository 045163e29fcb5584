/*
 * Listens for scroll-to-top requests and scrolls the grid back to its first item each time one
 * arrives. The collector runs in the captured coroutineScope, not the scope passed to invoke, so
 * it lives as long as that scope does. Each emission launches its own scroll coroutine, so a
 * running animation does not hold up collection of the next request.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTopCollectAction(
    private val coroutineScope: CoroutineScope,
    private val fragment: LibraryProductSetComposableFragment,
    private val mainLazyGridState: LazyGridState,
    private val itemsInRow: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope.launch {
            fragment.mainListernerViewModel.libraryScrollToTopFlow.collect {
                if (mainLazyGridState.canScrollBackward) {
                    coroutineScope.launch {
                        // Jump close to the top first, then animate the remaining distance.
                        if (mainLazyGridState.firstVisibleItemIndex > itemsInRow * 2) {
                            mainLazyGridState.scrollToItem(itemsInRow * 2)
                        }
                        mainLazyGridState.animateScrollToItem(0)
                    }
                }
            }
        }
    }
}
