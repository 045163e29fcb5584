/*
 * Scrolls the grid back to its first item once per call, and only when it is not already at the
 * top.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTopIfScrolledAction(
    private val mainLazyGridState: LazyGridState,
    private val coroutineScope: CoroutineScope,
    private val itemsInRow: Int
) : () -> Unit {

    override fun invoke() {
        if (mainLazyGridState.canScrollBackward) {
            coroutineScope.launch {
                // Jump close to the top first, then animate the remaining distance.
                if (mainLazyGridState.firstVisibleItemIndex > itemsInRow * 2) {
                    // With itemsInRow 3 and item 20 first visible, 20 > 6, so the grid jumps to
                    // item 6 and only two rows are animated.
                    mainLazyGridState.scrollToItem(itemsInRow * 2)
                }
                mainLazyGridState.animateScrollToItem(0)
            }
        }
    }
}
