/*
 * Callback that takes a page position and launches an animated pager scroll to it in the supplied
 * scope, returning before the animation finishes.
 */
package co.obdedex.pinto.ui.review

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EbookReviewPageScrollLauncher(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
): (Int) -> Unit {
    override fun invoke(targetPosition: Int) {
        coroutineScope.launch {
            pagerState.animateScrollToPage(targetPosition)
        }
    }
}
