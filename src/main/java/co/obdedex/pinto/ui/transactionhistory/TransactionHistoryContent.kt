/*
 * Lays out the transaction history screen as a tab row over a two-page horizontal pager, with
 * e-books first and subscriptions second. A single PagerState is shared by both: the tab row reads
 * its current page to pick the highlighted tab, and the pager is driven by the same state, so the
 * highlight follows swipes. The e-book and subscription states are not read here; they are handed
 * unchanged to the page renderer, which decides what each page shows.
 */
package co.obdedex.pinto.ui.transactionhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistoryResult
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistorySubscriptionResult

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

import core.R

/**
 * Owns no state of its own apart from a remembered coroutine scope; everything else arrives from
 * the caller.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TransactionHistoryContent(
    pagerState: PagerState,
    activity: TransactionHistoryComposableActivity,
    filterNameState: State<String>,
    transactionHistoryResultState: State<TransactionHistoryResult>,
    loadMoreState: State<LoadMoreState>,
    filterSubscriptionNameState: State<String>,
    transactionHistorySubscriptionResultState: State<TransactionHistorySubscriptionResult>,
    subscriptionLoadMoreState: State<LoadMoreState>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tab order must match page order: index 0 is the e-books title and index 1 the
        // subscription title, and the list length must stay equal to the pager count of 2.
        val titles = listOf(
            stringResource(id = R.string.ebooks_label),
            stringResource(id = R.string.handle_subscription_label),
        )

        // This scope is tied to this composition and is passed to the tabs, so any coroutine
        // started in it is cancelled when this content leaves the composition.
        val coroutineScope = rememberCoroutineScope()

        // The highlighted tab comes from pagerState.currentPage, so swiping to page 1 moves the
        // highlight to the second title. TabIndicatorContent and TabRowContent each return a
        // composable lambda that is invoked on the spot, with the indicator receiving the tab
        // positions that TabRow supplies.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            backgroundColor = colorResource(id = R.color.bg_base),
            contentColor = colorResource(id = R.color.red_01_primary),
            indicator = { tabPositions ->
                TabIndicatorContent(
                    pagerState = pagerState
                )(tabPositions)
            },
            tabs = {
                TabRowContent(
                    tabList = titles,
                    pagerState = pagerState,
                    coroutineScope = coroutineScope
                )()
            },
        )

        // Puts a 16 dp gap between the tab row and the pager.
        Spacer(
            modifier = Modifier.height(
                height = 16.dp
            )
        )

        // One page for e-books, one for subscriptions
        HorizontalPager(
            count = 2,
            modifier = Modifier.wrapContentHeight(),
            state = pagerState,
        ) { page ->
            // Both pages get every state; TransactionHistoryPageContent picks what each page
            // shows, so the same lambda serves page 0 and page 1.
            with(TransactionHistoryPageContent(
                activity = activity,
                filterName = filterNameState,
                transactionHistoryResult = transactionHistoryResultState,
                loadMoreState = loadMoreState,
                filterSubscriptionName = filterSubscriptionNameState,
                transactionHistorySubscriptionResult = transactionHistorySubscriptionResultState,
                subscriptionLoadMoreState = subscriptionLoadMoreState
            )) { invoke(page) }
        }
    }
}
