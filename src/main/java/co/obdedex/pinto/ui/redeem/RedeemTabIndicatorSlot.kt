/*
 * Draws the tab-row indicator. pagerTabIndicatorOffset places it from the pager state and the tab
 * positions that the tab row passes in, so it follows the current page and the swipe offset
 * between pages.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

/** Tab-row indicator that follows the pager position. */
internal class RedeemTabIndicatorSlot(
    private val pagerState: PagerState,
) : @Composable (List<TabPosition>, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        tabPositions: List<TabPosition>,
        composer: Composer,
        changed: Int,
    ) {
        // Unlike the other slots there is no skip check, so this body runs on every call; trace
        // start and end are gated by the same isTraceInProgress test.
        if (isTraceInProgress()) {
            traceEventStart(
                -379234548,
                changed,
                -1,
                "co.obdedex.pinto.ui.redeem.RedeemMainComposableActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RedeemMainComposableActivity.kt:162)"
            )
        }
        TabRowDefaults.Indicator(
            modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
