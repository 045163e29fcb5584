package co.obdedex.pinto.ui.redeem

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Tab click action: scrolls the pager to the tapped tab. */
internal class RedeemTabClickAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : () -> Unit {
    /**
     * Each click starts a new coroutine in the caller's scope; animateScrollToPage runs only while
     * that scope is active.
     */
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}
