/*
 * A callable action that scrolls a lazy list back to its first item and does nothing when the list
 * is already at the top.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTopAction(
    private val scrollState: LazyListState,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // canScrollBackward is false at the top, so no coroutine is launched; from item 40 the
        // list jumps to item 2, then animates to 0.
        if (scrollState.canScrollBackward)
            coroutineScope.launch {
                // jump close to the top first so the animated scroll stays short
                if (scrollState.firstVisibleItemIndex > 2) {
                    scrollState.scrollToItem(2)
                }
                scrollState.animateScrollToItem(0)
            }
    }
}
