/*
 * Fills the main redeem tab's lazy column from two observed states, following the same pattern as
 * the GC list. Loading gives ten placeholder rows, Empty gives one empty-image row, and Success
 * gives one row per item drawn by MainListItemContent, which also receives the activity. A spinner
 * row is appended whenever the load-more state is Loading.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemMainListState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState

internal class RedeemMainListContent(
    private val uiRedeemMainState: State<UiRedeemMainListState>,
    private val activity: RedeemMainComposableActivity,
    private val loadMoreState: State<LoadMoreState>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        when (uiRedeemMainState.value) {
            is UiRedeemMainListState.Loading -> {
                // The same fixed ten placeholders are used whatever the eventual item count.
                repeat(10) {
                    lazyColumn.item { PlaceholderReviewListItemComposable() }
                }
            }
            is UiRedeemMainListState.Empty -> {
                lazyColumn.item { EmptyImageRedeemMainComposeView() }
            }
            is UiRedeemMainListState.Success -> {
                // The value is read again with an explicit cast because a State's getter can't be
                // smart-cast.
                val state = uiRedeemMainState.value as UiRedeemMainListState.Success
                val items = state.data
                // Rows have no key, so they are tracked by position; MainListNullContentType
                // supplies each row's content type.
                lazyColumn.items(
                    count = items.size,
                    key = null,
                    contentType = MainListItemContentType(MainListNullContentType, items),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        MainListItemContent(items, activity)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
        // Runs after every branch, so a spinner row may follow placeholders, the empty view or the
        // loaded items.
        if (loadMoreState.value == LoadMoreState.Loading) {
            lazyColumn.item {
                Row(
                    horizontalArrangement = spacedBy(24.dp),
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = CenterVertically
                ) {
                    CircularProgressIndicator(
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.align(CenterVertically)
                    )
                }
            }
        }
    }
}
