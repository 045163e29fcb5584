/*
 * Applies a pending scroll request stored as a (flag, page) pair. When the flag is set and the
 * target differs from the current page, it scrolls there and then emits the pair back with the
 * flag cleared.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.runtime.State
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

class ScrollToTabSync(
    private val pagerState: PagerState,
    private val scrollToTab: State<Pair<Boolean, Int?>>,
    private val fragment: MainHomeComposableFragment,
) {

    @ExperimentalPagerApi
    suspend operator fun invoke() {
        val currentPage = pagerState.currentPage
        val secondPage = scrollToTab.value.second

        when {
            scrollToTab.value.second != currentPage && scrollToTab.value.first -> {
                // A null target scrolls to page 0; for example, (true, null) on page 2 goes to
                // page 0.
                pagerState.animateScrollToPage(secondPage ?: 0)
                fragment.mViewModel.scrollToTab.emit(Pair(false, scrollToTab.value.second))
            }
        }
    }
}
