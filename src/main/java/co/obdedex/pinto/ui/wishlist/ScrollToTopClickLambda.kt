/*
 * Click handler that scrolls a lazy list back to its top in a launched coroutine.
 */
package co.obdedex.pinto.ui.wishlist

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTopClickLambda(
    private val scrollState: LazyListState,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Does nothing when the list already sits at the top, so no coroutine is launched.
        if (scrollState.canScrollBackward) {
            coroutineScope.launch {
                // Snap near the top before animating the rest of the way
                if (scrollState.firstVisibleItemIndex > 2) {
                    scrollState.scrollToItem(2)
                }
                scrollState.animateScrollToItem(0)
            }
        }
    }
}
