/*
 * When the pager sits on page 5, scrolls it back to page 4; on any other page it does nothing.
 */
package co.obdedex.pinto.ui.home

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

class ScrollToFourthPage(private val pagerState: PagerState) {
    @ExperimentalPagerApi
    suspend operator fun invoke() {
        when (pagerState.currentPage) {
            5 -> pagerState.animateScrollToPage(4)
        }
    }
}
