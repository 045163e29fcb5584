/*
 * Draws a scrollable tab row kept in step with a caller-owned pager. The selected tab and its
 * indicator both follow pagerState.currentPage, and tapping a tab animates the pager to the page
 * with the same index. Each tab's list index is used directly as a page index.
 */
package co.obdedex.pinto.ui.notification.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.obdedex.network.model.notification.NotificationTabModel
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

import core.R

import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun NotificationTabComposable(
    tabList: List<NotificationTabModel>?,
    pagerState: PagerState
) {
    // animateScrollToPage suspends, so click handlers launch it in this scope, which is tied to
    // the composition and cancelled when the composable leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    // The indicator is placed with pagerTabIndicatorOffset, which uses the pager's scroll
    // position, so it slides along during a swipe instead of jumping once the page settles.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        backgroundColor = colorResource(id = R.color.bg_base),
        contentColor = colorResource(id = R.color.red_01_primary),
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
            )
        },
    ) {
        // A null tabList leaves the row empty, and a tab with a null title shows an empty label.
        tabList?.forEachIndexed { index, tab ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // Tapping the tab at index 2 animates the pager to page 2, which then
                        // updates currentPage and the selected tab.
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier.background(colorResource(id = R.color.bg_base)),
                text = {
                    PintoOpunText(
                        text = tab.title ?: "",
                        color = colorResource(id = R.color.warm_black_01_label_primary)
                    )
                },
                selectedContentColor = colorResource(id = R.color.red_01_primary)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun NotificationTabComposablePreview() {
    val mapList = listOf(
        NotificationTabModel(title = "อัปเดต"),
        NotificationTabModel(title = "แจ้งเตือน"),
        NotificationTabModel(title = "ประกาศ/กิจกรรม")
    )
}
