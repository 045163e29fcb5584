/*
 * Shows one tab's title as PintoOpunText in the primary label color, and skips the body when the
 * incoming flags and the composer allow it.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/** Tab title text. */
internal class RedeemTabTitleSlot(
    private val title: String,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Same rule as the tab row: changed = 2 skips when the composer is skipping, and any value
        // with bit 0 or 3 set, or bit 1 clear, redraws.
        if ((changed and 0b1011) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    703497048,
                    changed,
                    -1,
                    "co.obdedex.pinto.ui.redeem.RedeemMainComposableActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RedeemMainComposableActivity.kt:170)"
                )
            }
            // title is fixed when the slot is constructed, so showing a different title needs a
            // new RedeemTabTitleSlot.
            PintoOpunText(
                text = title,
                color = colorResource(R.color.warm_black_01_label_primary),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
