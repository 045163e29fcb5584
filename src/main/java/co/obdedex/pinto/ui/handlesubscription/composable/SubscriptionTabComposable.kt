/*
 * Shows a subscription tab as a pull-to-refresh list whose body depends on the current
 * subscription list result. A swipe calls onRefresh, and tapping a card passes its String up
 * through onClickSeeDetail. The list shows a single loading item, a single empty item, or one card
 * per entry on success. A load-more row is added at the bottom while loadMoreState is Loading. The
 * caller owns the scroll and refresh state.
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
fun SubscriptionTabComposable(
    subscriptionListResult: SubscriptionListResult?,
    loadMoreState: LoadMoreState?,
    swipeRefreshState: SwipeRefreshState,
    lazyListState: LazyListState,
    onRefresh: () -> Unit,
    onClickSeeDetail: (String) -> Unit
) {
    // Applied to the SwipeRefresh container, so the whole list is inset 16dp on each side.
    val horizontalPadding = Modifier.padding(start = 16.dp, end = 16.dp)
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = { onRefresh() },
        modifier = horizontalPadding,
    ) {
        LazyColumn(
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A null or unmatched result adds no body items, leaving at most the load-more row.
            when (subscriptionListResult) {
                is SubscriptionListResult.Loading -> {
                    // 로딩 화면 구성하기
                    item(content = SubscriptionTabLoadingItem)
                }
                is SubscriptionListResult.Empty -> {
                    item(content = SubscriptionTabEmptyItem)
                }
                is SubscriptionListResult.Success -> {
                    items(subscriptionListResult.data) { item ->
                        SubscriptionCardComposable(item, true) { onClickSeeDetail(it) }
                    }
                }
                else -> {}
            }

            // This check is independent of the result, so the load-more row can appear after the
            // Empty or Loading item too.
            if (loadMoreState == LoadMoreState.Loading) {
                item(content = SubscriptionTabLoadmoreItem)
            }
        }
    }
}
