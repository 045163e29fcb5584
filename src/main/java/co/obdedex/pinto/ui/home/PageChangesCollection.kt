/*
 * Turns pager page changes into a flow with snapshotFlow, which emits only distinct page indices,
 * and hands each index to UpcomingTabCollector. Invoke suspends for as long as collection runs.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

class PageChangesCollection(
    private val pagerState: PagerState,
    private val fragment: MainHomeComposableFragment,
) {
    @ExperimentalPagerApi
    suspend operator fun invoke() {
        snapshotFlow(CurrentPageProvider(pagerState)).collect(
            UpcomingTabCollector(
                fragment,
            )
        )
    }
}
