/*
 * Draws the home screen's tab row, a divider and a horizontal pager stacked in a column, as an
 * object that can be passed wherever a composable lambda is expected. The tab row and the pager
 * share one PagerState. The tab row's selection follows the pager's current page, and the tab
 * items get the same state and coroutine scope. The same map of lazy list states goes to both the
 * tab items and the page content. The tab row appears only once the tab options state holds a
 * list, while the divider and pager always render.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import co.obdedex.pinto.ui.base.compose.tabrow.PintoScrollableTabRow
import co.obdedex.pinto.ui.home.model.FeedItemState
import co.obdedex.pinto.ui.home.model.FeedTabOptionsModel
import co.obdedex.pinto.ui.shared.remote.AnnouncementModel

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

import core.R

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
internal class HomeTabsAndPagerContent(
    private val modifier: Modifier,
    private val tabList: State<FeedTabOptionsModel?>,
    private val tabSize: Int,
    private val pagerState: PagerState,
    private val lazyListStateMap: Map<Int, LazyListState>,
    private val coroutineScope: CoroutineScope,
    private val fragment: MainHomeComposableFragment,
    private val feedList: SnapshotStateList<FeedItemState>,
    private val announcementModel: AnnouncementModel?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // If the state value or its feedTabOptions is null, the whole tab row is skipped. The
            // divider and pager still render. Reading tabList.value here makes this block
            // recompose when the tab options change.
            tabList.value?.feedTabOptions?.let {feedTabOptions ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The selected tab is read from pagerState.currentPage, so swiping to page 2
                    // highlights tab 2 on the next recomposition. The row has a fixed 500dp width
                    // and is centred in the full-width Row.
                    PintoScrollableTabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier
                            .width(500.dp)
                            .wrapContentHeight()
                            .padding(horizontal = 16.dp),
                        backgroundColor = colorResource(R.color.bg_base),
                        contentColor = colorResource(R.color.red_01_primary),
                        edgePadding = 0.dp,
                        indicator = { TabIndicatorContent(pagerState)(it) },
                        tabs = TabRowItemsContent(
                            feedTabOptions, lazyListStateMap,this, pagerState,
                            coroutineScope, fragment, modifier
                        )
                    )
                }
            }

            Divider(
                modifier = modifier,
                color = colorResource(R.color.warm_black_04_label_quaternary),
                thickness = 1.dp
            )

            // The page count comes from tabSize, not from the tab list, so the pager has pages
            // even while the tab options are still null. tabSize is also passed on to the page
            // content.
            HorizontalPager(
                count = tabSize,
                modifier = Modifier.fillMaxHeight(),
                state = pagerState,
                content = HomePagerPageContent(
                    feedList, modifier, lazyListStateMap,
                    fragment, announcementModel, tabSize)
            )
        }
    }
}
