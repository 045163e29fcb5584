/*
 * Draws the default tab row indicator, shifted by pagerTabIndicatorOffset so it follows the
 * pager's scroll between tab positions, including during a swipe.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

class EbookDetailTabletIndicator(
    private val pagerState: PagerState
) {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
        )
    }

}
