/*
 * Click handler that animates the pager to one fixed page. It launches a coroutine because
 * animateScrollToPage suspends and the click callback cannot.
 */
package co.obdedex.pinto.ui.library.composable

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToTabAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
): () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
