/*
 * Draws the tab row's indicator under the tab that matches the pager's current page. It uses the
 * project's Indicator, positioned with material's tabIndicatorOffset.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TabPosition
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import co.obdedex.pinto.ui.base.compose.tabrow.TabRowDefaults

@JvmInline
private value class TabIndicatorContent(private val mainPagerState: PagerState) {
    @Composable
    @OptIn(ExperimentalPagerApi::class)
    operator fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = with(androidx.compose.material.TabRowDefaults) {
                Modifier.fillMaxWidth().tabIndicatorOffset(
                    currentTabPosition = tabPositions[mainPagerState.currentPage]
                )
            }
        )
    }
}
