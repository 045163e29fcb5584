/*
 * Wraps a TooltipState as a no-argument function that shows the tooltip; because show suspends,
 * each call launches it in the given coroutine scope.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
private class TooltipShowAction(
    private val scope: CoroutineScope,
    private val tooltipState: TooltipState,
) : (() -> Unit) {
    override fun invoke() {
        scope.launch { tooltipState.show() }
    }
}
