/*
 * Collects scroll-to-top requests from the main listener view model for as long as the scope
 * lives. Each request scrolls the list to its top, or refreshes the wishlist when it is already
 * there.
 */
package co.obdedex.pinto.ui.wishlist

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTopCollectLambda(
    private val coroutineScope: CoroutineScope,
    private val fragment: WishListComposeFragment,
    private val scrollState: LazyListState
) {
    operator fun invoke() {
        coroutineScope.launch {
            fragment.mainListernerViewModel.wishlistScrollToTopFlow.collect {
                if (scrollState.canScrollBackward) {
                    // A separate child coroutine runs the scroll so the collector can take the
                    // next request without waiting for the animation.
                    coroutineScope.launch {
                        // Snap near the top before animating the rest of the way
                        if (scrollState.firstVisibleItemIndex > 2) {
                            scrollState.scrollToItem(2)
                        }
                        scrollState.animateScrollToItem(0)
                    }
                } else {
                    fragment.mViewModel.refresh()
                }
            }
        }
    }
}
