/*
 * Supplies the collapsing toolbar's header: a RedeemMainHeaderComposable padded 16 dp on the sides
 * and 24 dp on top, given the activity's viewModel and the redeemCode state the slot was built
 * with. The same MutableState object is passed through, so the header and whoever created this
 * slot work on one shared value.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.redeem.composable.main.RedeemMainHeaderComposable
import io.brivador.collapsingtoolbar.CollapsingToolBarLayoutToolBarScope

/** Collapsing toolbar header content bound to the redeem code state. */
internal class RedeemMainHeaderSlot(
    private val activity: RedeemMainComposableActivity,
    private val redeemCode: MutableState<TextFieldValue>,
) : @Composable (CollapsingToolBarLayoutToolBarScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: CollapsingToolBarLayoutToolBarScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when bit 4 of changed is set, bits 0 and 6 are clear and the composer is
        // skipping: changed = 16 masks to 16 and skips, while changed = 17 masks to 17 and
        // redraws.
        if ((changed and 0b1010001) == 0b10000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1554464206,
                    changed,
                    -1,
                    "co.obdedex.pinto.ui.redeem.RedeemMainComposableActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RedeemMainComposableActivity.kt:132)"
                )
            }
            RedeemMainHeaderComposable(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                    ),
                viewModel = activity.viewModel,
                redeemCode = redeemCode
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
