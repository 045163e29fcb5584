/*
 * Fills the GC tab's lazy column from two observed states. The list state chooses ten placeholder
 * rows while loading, one empty-image row when empty, or one row per history item on success.
 * Afterwards, if more items are being loaded, a spinner row is appended at the end. Because invoke
 * reads both .value properties, the rows follow the current state each time the list content runs.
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
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemGCListState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState

internal class GCListLazyColumnContent(
    private val uiRedeemGCState: State<UiRedeemGCListState>,
    private val loadMoreGCState: State<LoadMoreState>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        when (uiRedeemGCState.value) {
            is UiRedeemGCListState.Loading -> {
                // The ten placeholders are a fixed count, independent of how many items will
                // arrive.
                repeat(10) { lazyColumn.item { PlaceholderReviewListItemComposable() } }
            }
            is UiRedeemGCListState.Empty -> {
                lazyColumn.item { EmptyImageRedeemGCComposeView() }
            }
            is UiRedeemGCListState.Success -> {
                // A State's value is read through a getter, so Kotlin won't smart-cast it after
                // the is check; it is read and cast again.
                val state = uiRedeemGCState.value as UiRedeemGCListState.Success
                val items = state.data

                // With key null, rows are identified by position, and every row gets the null
                // content type from GCListNullContentType. For three items, GCListItemContent is
                // called with indices 0, 1 and 2.
                lazyColumn.items(
                    count = items.size,
                    key = null,
                    contentType = GCListItemContentType(GCListNullContentType, items),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        GCListItemContent(items)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }

        // This check runs after the when, so the spinner can also follow the placeholders or the
        // empty view, not only loaded items.
        if (loadMoreGCState.value == LoadMoreState.Loading) {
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
