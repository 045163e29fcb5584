/*
 * Builds the scrolling body of a collapsing-toolbar layout on the redeem screen. It is a titled
 * column with a swipe-to-refresh area holding a tab row and a horizontal pager that share one
 * PagerState. Tapping a tab animates the pager through the supplied coroutine scope, and the
 * pager's current page drives both the tab selection and the indicator offset, so the two stay in
 * step. Page 0 lists gift-voucher redemptions and page 1 lists redeem coupons. Each page has its
 * own list state, UI state and load-more state, and reaching its bottom asks the activity's view
 * model for more items.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemGCListState
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemMainListState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import core.R
import io.brivador.collapsingtoolbar.CollapsingToolBarLayoutContentScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a lambda instead of emitting UI directly, so the caller can hand it to the collapsing
 * toolbar layout as its content. Every state object comes from the caller and is only read or
 * driven here.
 */
@Composable
@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@ExperimentalPagerApi
fun redeemMainCollapsingContent(
    swipeRefreshState: SwipeRefreshState,
    activity: RedeemMainComposableActivity,
    pagerState: PagerState,
    tabList: List<String>,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    lazyGCListState: LazyListState,
    uiRedeemGCState: State<UiRedeemGCListState>,
    loadMoreGCState: State<LoadMoreState>,
    uiRedeemMainState: State<UiRedeemMainListState>,
    loadMoreState: State<LoadMoreState>
): @Composable CollapsingToolBarLayoutContentScope.() -> Unit {

    // The lambda's receiver is the collapsing toolbar content scope, so it can only be invoked as
    // content of that layout.
    return {

        // The 16dp horizontal padding applies to the title, the tabs and the pager alike, since
        // all of them sit inside this column.
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.bg_base))
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PintoOpunText(
                text = stringResource(id = R.string.redeem_list_title),
                fontSizeSp = 18.sp,
                color = colorResource(id = R.color.warm_black_01_label_primary)
            )
            // Pulling to refresh reloads only the gift-voucher list, whichever tab is showing.
            // Whether the refresh indicator shows depends on swipeRefreshState, which the caller
            // owns.
            SwipeRefresh(
                state = swipeRefreshState,
                onRefresh = {
                    activity.viewModel.getMyGiftVoucherRedemptions()
                },
                modifier = Modifier.fillMaxHeight()
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Selection and label colour both compare pagerState.currentPage with each
                    // tab's index. For example, with currentPage 1 the second tab is selected and
                    // drawn in the primary red, while the first tab uses the label colour.
                    // pagerTabIndicatorOffset lets the indicator follow the pager's scroll
                    // position instead of jumping between tabs.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = colorResource(id = R.color.bg_base),
                        contentColor = colorResource(id = R.color.red_01_primary),
                        indicator = { tabPositions: List<TabPosition> ->
                            TabRowDefaults.Indicator(
                                modifier = Modifier.pagerTabIndicatorOffset(
                                    pagerState,
                                    tabPositions
                                )
                            )
                        },
                        tabs = {
                            tabList.forEachIndexed { index, item ->
                                Tab(
                                    text = {
                                        PintoOpunText(
                                            text = item,
                                            modifier = Modifier,
                                            fontSizeSp = 16.sp,
                                            color = if (pagerState.currentPage == index) colorResource(
                                                id = R.color.red_01_primary
                                            ) else colorResource(
                                                id = R.color.warm_black_01_label_primary
                                            )
                                        )

                                    },
                                    selected = pagerState.currentPage == index,
                                    onClick = {
                                        coroutineScope.launch {
                                            // Launched in the coroutine scope because
                                            // animateScrollToPage suspends. The tab highlight
                                            // moves once the pager's currentPage changes.
                                            pagerState.animateScrollToPage(index)
                                        }
                                    }
                                )
                            }
                        },
                    )
                    // The page count comes from tabList.size, but only indexes 0 and 1 have
                    // content. Any further index renders an empty page because the when has no
                    // else branch.
                    HorizontalPager(
                        count = tabList.size,
                        modifier = Modifier.wrapContentHeight(),
                        state = pagerState
                    ) { currentPage ->
                        when (currentPage) {
                            // Gift-voucher page. Reaching the end of its list calls
                            // getMyGiftVoucherRedemptions with true, the same method that
                            // pull-to-refresh calls without arguments.
                            0 -> MyGiftVoucherComposable(
                                lazyListState = lazyGCListState,
                                state = uiRedeemGCState,
                                loadMoreState = loadMoreGCState,
                                onClickGiftVoucher = {
                                },
                                onBottomReached = {
                                    activity.viewModel.getMyGiftVoucherRedemptions(true)
                                }
                            )

                            // Coupon page. A tap starts the coupon detail activity with the tapped
                            // item, and reaching the end requests more through
                            // getRedeemCoupons(true). It uses its own list state and load-more
                            // state, so its scroll position and paging status stay apart from the
                            // voucher page.
                            1 -> MainRedeemComposable(
                                lazyListState = lazyListState,
                                state = uiRedeemMainState,
                                onItemClick = {
                                    activity.startActivity(
                                        RedeemCouponDetailComposableActivity.getStartIntent(activity, it)
                                    )
                                },
                                onItemMoreClick = {
                                },
                                loadMoreState = loadMoreState,
                                onBottomReached = {
                                    activity.viewModel.getRedeemCoupons(true)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
