/*
 * Shows a subscription list inside pull-to-refresh, choosing loading, card or empty rows from the
 * given result and adding a footer while more items load. The caller owns the scroll and refresh
 * state and handles refresh and detail navigation through its callbacks.
 */
package co.obdedex.pinto.ui.handlesubscription.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.handlesubscription.model.SubscriptionListResult
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Composable
fun UnsubscriptionTabComposable(
    result: SubscriptionListResult?,
    loadMoreState: LoadMoreState?,
    swipeRefreshState: SwipeRefreshState,
    lazyListState: LazyListState,
    onRefresh: () -> Unit,
    onClickSeeDetail: (id: String) -> Unit
) {
    // A pull gesture calls onRefresh through the caller's state, and the 16dp side padding covers
    // the whole list.
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = { onRefresh() },
        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
    ) {
        LazyColumn(
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            when (result) {
                is SubscriptionListResult.Loading -> {
                    item(content = UnsubscriptionTabLoadingItem)
                }

                is SubscriptionListResult.Success -> {
                    // Each entry in result.data gets one card, which passes back the id it
                    // reports.
                    items(result.data) { subscription ->
                        SubscriptionCardComposable(
                            subscription,
                            false,
                            { onClickSeeDetail(it) }
                        )
                    }
                }

                is SubscriptionListResult.Empty -> {
                    item(content = UnsubscriptionTabEmptyItem)
                }

                // Before any result arrives no content rows appear, though the footer below can
                // still show.
                null -> {}
            }

            // This check does not depend on result, so the footer can follow cards, a placeholder
            // or nothing.
            if (loadMoreState == LoadMoreState.Loading) {
                item(content = UnsubscriptionTabLoadmoreItem)
            }
        }
    }
}
