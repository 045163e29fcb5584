/*
 * Draws the tab row's indicator bar, positioning it from the accompanist pager state so that it
 * tracks the pager's page as the pager moves.
 */
package co.obdedex.pinto.ui.review

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

@OptIn(ExperimentalPagerApi::class)
class TabIndicatorContent(
    private val pagerState: PagerState
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // pagerTabIndicatorOffset combines tabPositions with the pager state to place and size the
        // indicator, so the bar moves between tabs during a swipe.
        TabRowDefaults.Indicator(
            Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
        )
    }
}
