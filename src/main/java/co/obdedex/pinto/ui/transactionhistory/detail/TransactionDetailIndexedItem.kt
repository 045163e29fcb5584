package co.obdedex.pinto.ui.transactionhistory.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader

/**
 * Indexed item content provider for the transaction details list.
 * Renders each transaction detail item with its corresponding index and header status.
 *
 * Used with LazyColumn's `items` function to display a list of transaction details.
 *
 * @param items The list of UI transaction detail items to display (ebooks in transaction)
 * @param activity The activity that hosts this composition, used to access helper methods like InitEbookCardHistory
 * @param headerData The state holding the transaction header data that includes the status
 */
class TransactionDetailIndexedItem(
    private val items: List<UiTransactionDetailComposableItem?>,
    private val activity: TransactionDetailComposableActivity,
    private val headerData: State<UiTransactionDetailHeader?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C183@8439L26:LazyDsl.kt#428nma")
        var localChanged = changed
        // If the scope's change bits are unset, they are filled in by asking the composer: 4 if
        // the scope changed, 2 if not.
        if ((changed and 14) == 0) {
            localChanged = changed or 
                (if (composer.changed(lazyItemScope)) 4 else 2)
        }
        // The same is done for the index bits: 32 if the index changed, 16 if it stayed the same.
        if ((changed and 112) == 0) {
            localChanged = localChanged or 
                (if (composer.changed(index)) 32 else 16)
        }
        // The masked value 146 means neither the scope nor the index changed. Only then, and only
        // while the composer is skipping, is the row left as it was.
        if ((localChanged and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1091073711,
                localChanged,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
            )
        }
        
        // The cast throws on a null entry, so the list passed in must hold no nulls at the indices
        // being shown.
        val item = items[index] as co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem
        // A replaceable group wraps the card so its slots can be swapped as a unit. It must be
        // closed by the matching endReplaceableGroup below, or the slot table is left unbalanced.
        composer.startReplaceableGroup(-826792638)
        
        // Row numbers are one-based, so index 0 is shown as "1". The status is null until the
        // header is loaded.
        activity.InitEbookCardHistory(
            item,
            (index + 1).toString(),
            headerData.value?.status,
            composer,
            4104
        )
        
        composer.endReplaceableGroup()
        
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
