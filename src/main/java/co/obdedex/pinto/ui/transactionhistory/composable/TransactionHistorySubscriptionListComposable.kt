/*
 * Shows subscription transactions as a vertically scrolling list with rows 16 dp apart, picking
 * its rows from the current result and adding a trailing row while more pages load. Scrolling
 * drives OnLoadMore, which asks the view model for the next page; the new data is expected to come
 * back through the result and state arguments.
 */
package co.obdedex.pinto.ui.transactionhistory.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.transactionhistory.TransactionHistoryComposableViewModel
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistorySubscriptionResult

@Composable
fun TransactionHistorySubscriptionListComposable(
    result: TransactionHistorySubscriptionResult?,
    state: LoadMoreState?,
    viewModel: TransactionHistoryComposableViewModel
) {
    val listState = rememberLazyListState()
    // The hook gets the same list state as the LazyColumn below, so it sees the scroll position
    // the user changes.
    listState.OnLoadMore(0) {
        viewModel.loadMoreSubscriptionTransaction()
    }
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        state = listState,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = remember(result, state) {
            {
                when (result) {
                    is TransactionHistorySubscriptionResult.Loading -> {
                        item(content = ComposableSingletonsTransactionHistorySubscriptionListComposableKt.lambda_1)
                    }

                    is TransactionHistorySubscriptionResult.Empty -> {
                        item(content = ComposableSingletonsTransactionHistorySubscriptionListComposableKt.lambda_2)
                    }

                    is TransactionHistorySubscriptionResult.Success -> {
                        items(result.data) {
                            TransactionHistorySubscriptionCardComposable(it)
                        }
                    }

                    else -> {

                    }
                }

                // This check runs after the result branch. The loading row can follow the success
                // cards, or stand alone when result is null.
                if (state == LoadMoreState.Loading) {
                    item(content = ComposableSingletonsTransactionHistorySubscriptionListComposableKt.lambda_3)
                }
            }
        }
    )
}
