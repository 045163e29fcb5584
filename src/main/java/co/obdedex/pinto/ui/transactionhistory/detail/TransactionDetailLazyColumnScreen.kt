package co.obdedex.pinto.ui.transactionhistory.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.transactionhistory.model.detail.TransactionDetailResult
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader

/**
 * Screen content for the Transaction Detail activity.
 * Displays a LazyColumn with transaction header and ebook items.
 *
 * @param lazyListState State object that controls the scroll position and item layout of the LazyColumn
 * @param transactionDetailResult State object containing the current result of the transaction details request
 * @param headerData State object containing the transaction header data
 * @param activity The hosting activity
 * @param loadMoreState State object indicating the loading state for pagination
 */
class TransactionDetailLazyColumnScreen(
    private val lazyListState: LazyListState,
    private val transactionDetailResult: State<TransactionDetailResult>,
    private val headerData: State<UiTransactionDetailHeader?>,
    private val activity: TransactionDetailComposableActivity,
    private val loadMoreState: State<LoadMoreState>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the change bits mark the inputs unchanged and the composer
        // allows skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1046458599,
                changed,
                -1,
                "co.obdedex.pinto.ui.transactionhistory.detail.TransactionDetailComposableActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (TransactionDetailComposableActivity.kt:200)"
            )
        }
        
        val columnModifier = Modifier.fillMaxHeight()
        // Places 16 dp between consecutive items, including between the header and the first
        // ebook.
        val verticalArrangement = Arrangement.spacedBy(16.dp)
        
        // Parameters at masked positions (236) fall back to their defaults
        LazyColumn(
            columnModifier,
            lazyListState,
            null,
            false,
            verticalArrangement,
            null,
            null,
            false,
            TransactionDetailLazyColumnContent(
                transactionDetailResult = transactionDetailResult,
                headerData = headerData,
                activity = activity,
                loadMoreState = loadMoreState
            ),
            composer,
            24582,
            236
        )
        
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
