/*
 * Shows a failure message as a short snackbar on the failure snackbar host.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowFailSnackBarAction(
    private val coroutineScope: CoroutineScope,
    private val failSnackBarHostState: SnackbarHostState
) : (String) -> Unit {
    override fun invoke(message: String) {
        coroutineScope.launch {
            // showSnackbar suspends until the snackbar goes away, so it is launched in the scope
            // and invoke returns at once. Overlapping calls queue on the host.
            failSnackBarHostState.showSnackbar(message = message, duration = SnackbarDuration.Short)
        }
    }
}
