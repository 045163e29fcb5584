/*
 * Function0 that animates the given pager to page 1 in the supplied scope.
 */
package co.obdedex.pinto.ui.library.composable

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal class ScrollToSecondPageAction(
    private val scope: CoroutineScope,
    private val mainPagerState: PagerState
) : Function0<Unit> {
    override fun invoke() {
        // This is launched because the scroll suspends, so invoke does not wait for the animation
        // to finish.
        scope.launch {
            mainPagerState.animateScrollToPage(1)
        }
    }
}
