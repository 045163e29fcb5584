/*
 * Fills a tab row with one Tab per string in tabList, in list order, and an empty list yields no
 * tabs. Each tab is selected when its index equals the pager's current page. Tapping a tab
 * launches an animated scroll to that page in scope through RedeemTabClickAction.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import core.R
import kotlinx.coroutines.CoroutineScope

/** TabRow content lambda (one Tab per entry). */
internal class RedeemTabRowSlot(
    private val tabList: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips when bits 0 and 3 of changed are clear, bit 1 is set and the composer is skipping:
        // changed = 2 skips, while changed = 3 redraws.
        if ((changed and 0b1011) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    669845772,
                    changed,
                    -1,
                    "co.obdedex.pinto.ui.redeem.RedeemMainComposableActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RedeemMainComposableActivity.kt:167)"
                )
            }
            // The title slot is called with flags 0, and 0 and 0b1011 is 0, not 0b10, so the title
            // never takes its skip branch from this call.
            tabList.forEachIndexed { index, s ->
                Tab(
                    selected = pagerState.currentPage == index,
                    selectedContentColor = colorResource(R.color.red_01_primary),
                    onClick = RedeemTabClickAction(scope, pagerState, index),
                    text = {
                        RedeemTabTitleSlot(s).invoke(currentComposer, 0)
                    },
                    modifier = Modifier
                        .background(
                            colorResource(id = R.color.bg_base)
                        )
                        .height(56.dp),
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
