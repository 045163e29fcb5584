/*
 * Function0 that animates the given pager to page 0 in the supplied scope.
 */
package co.obdedex.pinto.ui.library.composable

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal class ScrollToFirstPageAction(
    private val scope: CoroutineScope,
    private val mainPagerState: PagerState
) : Function0<Unit> {
    override fun invoke() {
        // animateScrollToPage suspends, so it is launched and invoke returns immediately.
        scope.launch {
            mainPagerState.animateScrollToPage(0)
        }
    }
}
