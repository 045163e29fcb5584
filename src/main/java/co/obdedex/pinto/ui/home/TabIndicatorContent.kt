/*
 * Supplies the indicator drawn under the tab row. pagerTabIndicatorOffset positions it from the
 * pager state and the list of tab positions, so the indicator moves with the pager's current page.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.obdedex.pinto.ui.base.compose.tabrow.TabPosition
import co.obdedex.pinto.ui.base.compose.tabrow.TabRowDefaults
import co.obdedex.pinto.ui.base.compose.tabrow.pagerTabIndicatorOffset
import com.google.accompanist.pager.PagerState

class TabIndicatorContent(
    private val pagerState: PagerState
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
        )
    }
}
