/*
 * Renders one lazy-list row. It takes the element at index from items, casts it to
 * UiRedeemHistoryItem and shows a RedeemHistoryCardComposable whose clicks reach the activity
 * through RedeemHistoryItemClick. The body is skipped when the flags show that nothing changed.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import co.obdedex.pinto.ui.redeem.composable.main.RedeemHistoryCardComposable
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemHistoryItem

/** Lazy list item content: one history card per redemption. */
class RedeemHistoryItemContent(
    private val items: List<Any?>,
    private val activity: RedeemMainComposableActivity,
) : @Composable (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        i: Int,
    ) {
        sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
        var changed = i
        // If bits 1–3 of i are clear, the composer is asked whether the scope changed, which adds
        // 4 if it did and 2 if not; index is handled the same way with 32 or 16.
        if ((i and 14) == 0) {
            changed = changed or (if (composer.changed(lazyItemScope)) 4 else 2)
        }
        if ((i and 112) == 0) {
            changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        // Example: i = 128 with both arguments unchanged gives 146, and 146 and 731 = 146, so the
        // body is skipped; i = 0 gives 18 and always redraws.
        if ((changed and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            val uiRedeemHistoryItem = items[index] as UiRedeemHistoryItem
            composer.startReplaceableGroup(1596564804)
            RedeemHistoryCardComposable(
                uiRedeemHistoryItem = uiRedeemHistoryItem,
                onClick = RedeemHistoryItemClick(activity)
            )
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
