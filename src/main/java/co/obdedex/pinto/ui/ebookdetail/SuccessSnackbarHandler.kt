/*
 * A function object that shows a given success message as a short snackbar on the success host,
 * launching a coroutine because showSnackbar suspends until the snackbar goes away.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SuccessSnackbarHandler(
    private val scope: CoroutineScope,
    private val successSnackBarHostState: SnackbarHostState
): (String) -> Unit
{
    override fun invoke(it: String) {
        scope.launch {
            successSnackBarHostState.showSnackbar(
                message = it,
                duration = SnackbarDuration.Short
            )
        }
    }
}
