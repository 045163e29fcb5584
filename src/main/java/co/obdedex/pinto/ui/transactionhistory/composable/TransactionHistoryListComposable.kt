/*
 * Renders transaction history as one scrolling list whose rows depend on the result state, with a
 * spinner row appended while more items load. The list state is shared with the load-more hook so
 * scrolling can ask the view model for the next page. Card taps send the chosen detail id through
 * the view model's navigation event flow.
 */
package co.obdedex.pinto.ui.transactionhistory.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.transactionhistory.TransactionHistoryComposableViewModel
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistoryResult
import kotlinx.coroutines.launch

@Composable
internal fun TransactionHistoryListComposable(
    transactionHistoryResult: TransactionHistoryResult?,
    loadMoreState: LoadMoreState?,
    viewModel: TransactionHistoryComposableViewModel
) {
    val listState = rememberLazyListState()
    // The hook must watch this same remembered state that the LazyColumn uses; its callback
    // requests the next page from the view model.
    listState.OnLoadMore(0) {
        viewModel.loadMoreTransaction()
    }

    // The emit call suspends, and taps arrive outside any coroutine, so each tap launches it in a
    // scope tied to this composable.
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        state = listState
    ) {
        when (transactionHistoryResult) {
            is TransactionHistoryResult.Loading -> {
                item(content = ComposableSingletonsTransactionHistoryListComposableKt.lambda_1)
            }

            is TransactionHistoryResult.Empty -> {
                item(content = ComposableSingletonsTransactionHistoryListComposableKt.lambda_2)
            }

            is TransactionHistoryResult.Success -> {
                // One card per entry in data, each reporting its own detail id when clicked.
                items(transactionHistoryResult.data) { item ->
                    TransactionHistoryCardComposable(item) { detailId ->
                        coroutineScope.launch {
                            viewModel.navigateToDetailEvent.emit(
                                detailId
                            )
                        }
                    }
                }
            }

            else -> {
                // No content for other or missing results.
            }
        }

        // Checked after the when, so the spinner row sits after all result rows and appears for
        // any result, including null.
        if (loadMoreState == LoadMoreState.Loading) {
            item {
                Box(
                    Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
