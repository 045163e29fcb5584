/*
 * Wraps a TooltipState in a no-argument function that dismisses the tooltip each time it is
 * invoked.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
private class TooltipDismissAction(private val tooltipState: TooltipState) : (() -> Unit) {
    override fun invoke() {
        tooltipState.dismiss()
    }
}
