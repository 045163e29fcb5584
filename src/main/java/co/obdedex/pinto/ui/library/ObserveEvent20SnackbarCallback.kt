/*
 * Shows each received message in a short snackbar on the failure host state, launching a coroutine
 * per call because showSnackbar suspends until that snackbar is dismissed.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveEvent20SnackbarCallback(
    private val scope: CoroutineScope,
    private val failSnackBarHostState: SnackbarHostState,
) : (String) -> Unit {
    override fun invoke(message: String) {
        scope.launch {
            failSnackBarHostState.showSnackbar(
                message,
                duration = SnackbarDuration.Short
            )
        }
    }
}
