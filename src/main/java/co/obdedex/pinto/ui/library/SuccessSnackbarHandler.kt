/*
 * Shows short success messages on its own snackbar host, and it is passed around as a (String) ->
 * Unit callback.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SuccessSnackbarHandler(private val coroutineScope: CoroutineScope, private val successSnackBarHostState: SnackbarHostState) : (String) -> Unit {
    override fun invoke(it: String) {
        // Launched in the given scope because showSnackbar suspends until the message goes away;
        // calls that overlap wait their turn on the same host state.
        coroutineScope.launch {
            successSnackBarHostState.showSnackbar(
                it,
                duration = SnackbarDuration.Short
            )
        }
    }
}
