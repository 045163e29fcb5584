/*
 * Supplies the two slots of the redeem screen's collapsing layout: the header with the code field,
 * and the body with the history tabs. The caller owns every piece of state, including the code
 * text, the pager, two list scroll states, and the list and load-more states collected as Compose
 * State. The tab row and the pager read the same PagerState, so tapping a tab and swiping between
 * pages stay in step. Clicks and refresh are handed to small action classes built with the
 * activity or the coroutine scope.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.redeem.composable.main.RedeemEmptyCardComposable
import co.obdedex.pinto.ui.redeem.composable.main.RedeemGCHistoryCardComposable
import co.obdedex.pinto.ui.redeem.composable.main.RedeemHistoryCardComposable
import co.obdedex.pinto.ui.redeem.composable.main.RedeemHistoryCardLoadingComposable
import co.obdedex.pinto.ui.redeem.composable.main.RedeemMainHeaderComposable
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemGCListState
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemMainListState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import kotlinx.coroutines.CoroutineScope

/**
 * The redeem screen's collapsing header: the code field with its book/gold-coin choice.
 */
@Composable
internal fun toolbarHeaderContent(activity: RedeemMainComposableActivity, redeemCode: MutableState<TextFieldValue>) {
    // The header writes the typed code into the caller's MutableState, so the caller can read it.
    RedeemMainHeaderComposable(
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        viewModel = activity.viewModel,
        redeemCode = redeemCode
    )
}

/**
 * The body under the header: pull to refresh over two tabs, the voucher redemptions and the gold
 * coin refills, each a paged list with its loading, empty and load-more rows.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun toolbarBodyContent(
    swipeRefreshState: SwipeRefreshState,
    activity: RedeemMainComposableActivity,
    pagerState: PagerState,
    list: List<String>,
    coroutineScope: CoroutineScope,
    bookListState: LazyListState,
    gcListState: LazyListState,
    uiRedeemGCState: State<UiRedeemGCListState?>,
    showGCLoadMore: State<LoadMoreState?>,
    uiRedeemMainState: State<UiRedeemMainListState?>,
    showLoadMore: State<LoadMoreState?>
) {
    // Pull-to-refresh is handled by RedeemRefreshAction with the activity; the spinner follows
    // swipeRefreshState.
    SwipeRefresh(state = swipeRefreshState, onRefresh = RedeemRefreshAction(activity)) {
        Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top) {
            // The selected tab is the pager's current page, so a swipe also moves the indicator.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                backgroundColor = colorResource(core.R.color.bg_base),
                contentColor = colorResource(core.R.color.red_01_primary)
            ) {
                // One tab per title; the list order is the page order, with page 0 for book
                // redemptions.
                list.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = RedeemTabClickAction(coroutineScope, pagerState, index),
                        text = { Text(text = title) }
                    )
                }
            }
            // The page count comes from list.size, and every page after 0 draws the gold-coin
            // list.
            HorizontalPager(count = list.size, state = pagerState) { page ->
                LazyColumn(
                    modifier = Modifier.fillMaxHeight().padding(horizontal = 16.dp),
                    state = if (page == 0) bookListState else gcListState,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    if (page == 0) {
                        when (val state = uiRedeemMainState.value) {
                            is UiRedeemMainListState.Loading -> items(3) { RedeemHistoryCardLoadingComposable() }
                            is UiRedeemMainListState.Empty -> item { RedeemEmptyCardComposable(isGc = false) }
                            is UiRedeemMainListState.Success -> items(state.data) { item ->
                                RedeemHistoryCardComposable(uiRedeemHistoryItem = item, onClikSeeDetail = RedeemHistoryItemClick(activity))
                            }
                            // Draws nothing before the first state arrives.
                            null -> {}
                        }
                        // The load-more spinner is added after the rows of whatever state is
                        // shown, and only while loading.
                        if (showLoadMore.value == LoadMoreState.Loading) item { CircularProgressIndicator() }
                    } else {
                        // The gold-coin tab has the same structure, but its cards take no click
                        // handler.
                        when (val state = uiRedeemGCState.value) {
                            is UiRedeemGCListState.Loading -> items(3) { RedeemHistoryCardLoadingComposable() }
                            is UiRedeemGCListState.Empty -> item { RedeemEmptyCardComposable(isGc = true) }
                            is UiRedeemGCListState.Success -> items(state.data) { item ->
                                RedeemGCHistoryCardComposable(uiRedeemGCHistoryItem = item)
                            }
                            null -> {}
                        }
                        if (showGCLoadMore.value == LoadMoreState.Loading) item { CircularProgressIndicator() }
                    }
                }
            }
        }
    }
}
