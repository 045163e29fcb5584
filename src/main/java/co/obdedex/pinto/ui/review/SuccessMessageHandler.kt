/*
 * Shows each message it receives as a short snackbar on the success snackbar host state.
 */
package co.obdedex.pinto.ui.review

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SuccessMessageHandler(
    private val coroutineScope: CoroutineScope,
    private val successSnackBarHostState: SnackbarHostState
) : (String) -> Unit {
    override fun invoke(message: String) {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in a new coroutine and
        // invoke returns at once.
        coroutineScope.launch {
            successSnackBarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
        }
    }
}
