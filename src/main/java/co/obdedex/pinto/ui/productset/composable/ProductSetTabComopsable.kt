/*
 * Shows a two-tab row above a horizontal pager that pages between the published and upcoming
 * product-set lists. The pager state is the single source of the selected page: the tab row reads
 * its current page for selection, indicator position and label colour, and tab clicks animate the
 * pager. A nested scroll connection on the pager lets the outer scroll state take upward drags
 * before the list inside the page does.
 */
package co.obdedex.pinto.ui.productset.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.productset.ProductSetComposableViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import core.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ProductSetTabComopsable(
    viewModel: ProductSetComposableViewModel,
    scrollState: ScrollState,
    isOpenTabUpcoming: Boolean,
    onClickBundleItem: (String) -> Unit,
) {
    // Tab order must match the page numbers handled in the pager's when block: index 0 is the
    // published list, index 1 the upcoming list.
    val tabList = listOf(
        stringResource(R.string.publish_label),
        stringResource(R.string.upcoming_label)
    )
    // The pager opens on page 1 (upcoming) when isOpenTabUpcoming is true, otherwise on page 0;
    // later changes to the flag do not move the remembered pager.
    val pagerState = rememberPagerState(
        initialPage = if (isOpenTabUpcoming) { 1 } else { 0 }
    )
    // Needed because animateScrollToPage suspends and cannot run directly inside a click callback.
    val scope = rememberCoroutineScope()

    // Selection follows pagerState.currentPage, so swiping the pager also updates the highlighted
    // tab.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .fillMaxWidth(),
        backgroundColor = colorResource(id = R.color.bg_base),
        contentColor = colorResource(id = R.color.red_01_primary),
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
            )
        },
        tabs = {
            tabList.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    modifier = Modifier
                        .background(color = colorResource(id = R.color.bg_base))
                        .height(56.dp),
                    text = {
                        PintoOpunText(
                            title,
                            color = if (pagerState.currentPage == index) {
                                // The selected tab's label uses the primary label colour and the
                                // others use the tertiary colour.
                                colorResource(id = R.color.warm_black_01_label_primary)
                            } else {
                                colorResource(id = R.color.warm_black_03_label_tertiary)
                            }
                        )
                    },
                    selectedContentColor = colorResource(id = R.color.red_01_primary)
                )
            }
        }
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Upward scrolls are handed to the outer scroll state before the pager content scrolls.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * For example, if available.y is -30, delta is 30; if the outer state can only move
             * 20, this returns (0, -20) and the pager content receives the remaining -10.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = -available.y
                // A positive y (a downward drag) is left entirely to the pager content, so the
                // list scrolls back first.
                return if (available.y > 0) Offset.Zero else Offset(
                    0f,
                    -scrollState.dispatchRawDelta(delta)
                )
            }
        }
    }

    // The page count comes from tabList, so adding a tab also needs a matching branch below.
    HorizontalPager(
        count = tabList.size,
        modifier = Modifier
            .wrapContentHeight()
            .nestedScroll(nestedScrollConnection),
        state = pagerState
    ) { page ->
        when (page) {
            // The clicked bundle's String is passed straight through to onClickBundleItem.
            0 -> { ProductSetPublishListComposable(viewModel) { onClickBundleItem(it) } }
            1 -> { ProductSetUpcomingListComposable(viewModel) }
        }
    }
}
