/*
 * Wraps the transaction history tabs and pager in a pull-to-refresh container, inside the content
 * scope of the collapsing toolbar layout. Pulling down calls RefreshTransactionHistory for the
 * activity. Whether the spinner shows depends on the SwipeRefreshState that the caller owns. Every
 * list state is forwarded unchanged to TransactionHistoryContent.
 */
package co.obdedex.pinto.ui.transactionhistory

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistoryResult
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistorySubscriptionResult

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState

import io.brivador.collapsingtoolbar.CollapsingToolBarLayoutContentScope

/**
 * As an extension of CollapsingToolBarLayoutContentScope, this can only be called inside that
 * layout's content. Nothing in this function clears the refreshing flag in swipeRefreshState, so
 * the caller has to reset it after a refresh.
 */
@Composable
@OptIn(ExperimentalPagerApi::class)
fun CollapsingToolBarLayoutContentScope.TransactionHistorySwipeRefresh(
    swipeRefreshState: SwipeRefreshState,
    activity: TransactionHistoryComposableActivity,
    pagerState: PagerState,
    filterNameState: State<String>,
    transactionHistoryResultState: State<TransactionHistoryResult>,
    loadMoreState: State<LoadMoreState>,
    filterSubscriptionNameState: State<String>,
    transactionHistorySubscriptionResultState: State<TransactionHistorySubscriptionResult>,
    subscriptionLoadMoreState: State<LoadMoreState>
) {
    // This 16 dp inset applies to the whole refreshable area, and the tab row adds its own 16 dp
    // inside it, putting the tabs 32 dp from each screen edge.
    val modifier = Modifier.padding(
        start = 16.dp,
        end = 16.dp
    )

    // Each pull builds a new callable with RefreshTransactionHistory(activity) and invokes it
    // immediately.
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = {
            RefreshTransactionHistory(activity)()
        },
        modifier = modifier,
        content = {
            TransactionHistoryContent(
                pagerState = pagerState,
                activity = activity,
                filterNameState = filterNameState,
                transactionHistoryResultState = transactionHistoryResultState,
                loadMoreState = loadMoreState,
                filterSubscriptionNameState = filterSubscriptionNameState,
                transactionHistorySubscriptionResultState = transactionHistorySubscriptionResultState,
                subscriptionLoadMoreState = subscriptionLoadMoreState
            )
        }
    )
}
