/*
 * Shows a short snackbar on the failure host state, and it is passed around as a plain (String) ->
 * Unit callback.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FailSnackbarHandler(private val coroutineScope: CoroutineScope, private val failSnackBarHostState: SnackbarHostState) : (String) -> Unit {
    override fun invoke(it: String) {
        // showSnackbar suspends until the snackbar goes away, so it runs in a launched coroutine,
        // and the host state shows one message at a time while later calls wait.
        coroutineScope.launch {
            failSnackBarHostState.showSnackbar(
                it,
                duration = SnackbarDuration.Short
            )
        }
    }
}
