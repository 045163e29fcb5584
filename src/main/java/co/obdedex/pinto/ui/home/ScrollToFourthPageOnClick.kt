/*
 * Wraps ScrollToFourthPage as a (Unit) -> Unit callback, so it fits where a click handler is
 * expected. Each call launches the suspending scroll in the given scope and returns at once.
 */
package co.obdedex.pinto.ui.home

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToFourthPageOnClick(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) : (Unit) -> Unit{
    @OptIn(ExperimentalPagerApi::class)
    override fun invoke(p1: Unit) {
        coroutineScope.launch {
            ScrollToFourthPage(pagerState).invoke()
        }
    }
}
