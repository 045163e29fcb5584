/*
 * No-argument callback that starts an animated pager scroll in the supplied coroutine scope.
 */
package co.obdedex.pinto.ui.review

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BannerCampaignScrollLauncher(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
): () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // The page index is zero-based, so this targets the third page.
            pagerState.animateScrollToPage(2)
        }
    }
}
