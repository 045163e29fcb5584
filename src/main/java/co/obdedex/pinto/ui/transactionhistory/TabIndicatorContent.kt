/*
 * Draws the tab row's selection indicator and positions it from the shared pager state, so the
 * indicator follows the current page, including partway positions during a swipe or an animated
 * scroll.
 */
package co.obdedex.pinto.ui.transactionhistory

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

class TabIndicatorContent(
    private val pagerState: PagerState
) {

    /**
     * The opt-in is needed because pagerTabIndicatorOffset belongs to the accompanist pager API
     * marked experimental.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
        )
    }
}
