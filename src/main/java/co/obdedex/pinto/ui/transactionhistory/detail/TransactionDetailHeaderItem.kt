/*
 * Composes the transaction detail header as one lazy list item, reading the header state each time
 * it runs.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import co.obdedex.pinto.ui.transactionhistory.composable.TransactionHistoryDetailHeaderComposable
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader

/**
 * Header item content for the transaction detail list.
 * Displays the transaction detail header information.
 */
class TransactionDetailHeaderItem(
    private val headerData: State<UiTransactionDetailHeader?>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When the change flags match the unchanged pattern and the composer allows skipping, the
        // earlier output is kept and nothing below runs.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Start and end are guarded by the same check, so a started trace event is paired with the
        // end call below.
        if (isTraceInProgress()) {
            traceEventStart(
                1959547127,
                changed,
                -1,
                "co.obdedex.pinto.ui.transactionhistory.detail.TransactionDetailComposableActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransactionDetailComposableActivity.kt:214)"
            )
        }
        
        // The non-null assertion throws if the header is null here; the list builder adds this
        // item only after checking that the header is non-null.
        TransactionHistoryDetailHeaderComposable(
            headerData.value!!,
            composer,
            0
        )
        
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
