/*
 * A click action that animates the pager to one fixed page index, launched in the given scope
 * because the scroll suspends.
 */
package co.obdedex.pinto.ui.ebookdetail

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EbookDetailTabScrollAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
