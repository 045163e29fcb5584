/*
 * Shows a short success snackbar for each message through the given host state. It launches in the
 * supplied scope, so callers need not suspend.
 */
package co.obdedex.pinto.ui.bundledetail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/******************
 * Success snackbar *
 ******************/
internal class SuccessSnackbarCallback(
    private val coroutineScope: CoroutineScope,
    private val successSnackBarHostState: SnackbarHostState
) : (String) -> Unit {
    override fun invoke(message: String) {
        // Show snackbar using a coroutine, since showSnackbar suspends.
        coroutineScope.launch {
            // Cancelling coroutineScope also cancels a snackbar that is still waiting or showing.
            successSnackBarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
        }
    }
}
