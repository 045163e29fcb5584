/*
 * Draws one row of the GC history list by taking the item at the given index and passing it to
 * RedeemGCHistoryCardComposable. It acts as a composable item lambda. It first records whether the
 * item scope and the index changed, then skips its body when those bits show no change and the
 * composer allows skipping. GCListLazyColumnContent wraps it with composableLambdaInstance and
 * hands it to LazyListScope.items, which calls it with each row index.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import co.obdedex.pinto.ui.redeem.composable.main.RedeemGCHistoryCardComposable
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemGCHistoryItem

class GCListItemContent(
    val items: List<UiRedeemGCHistoryItem>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
        var dirty: Int = changed
        // When the caller left the scope bits unset, they are filled from composer.changed: 0x4 if
        // the scope differs from last time, 0x2 if it is the same.
        if (changed and 0xe == 0) {
            dirty = dirty or if (composer.changed(scope))
                0x4
            else
                0x2
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.changed(index))
                0x20
            else
                0x10
        }
        // A new index sets 0x20 and leaves 0x10 clear, so the masked value can't equal 0x92 and
        // the row is drawn again.
        if (dirty and 0x2db != 0x92 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            // Throws if index is outside items; the list is built with count equal to items.size.
            val item = this.items[index]
            composer.startReplaceableGroup(-1269590299)
            RedeemGCHistoryCardComposable(
                item,
                composer,
                dirty and 0xe shr 3 and 0xe
            )
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
