/*
 * A callback that shows the delete success message as a short snackbar when invoked; its Unit
 * argument is ignored.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteSuccessHandler(
    private val scope: CoroutineScope,
    private val successSnackBarHostState: SnackbarHostState,
    private val activity: EbookDetailComposableActivity
): (Unit) -> Unit
{
    override fun invoke(it: Unit) {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in a new coroutine on
        // the given scope and the caller returns at once.
        scope.launch {
            successSnackBarHostState.showSnackbar(
                message = activity.getString(core.R.string.delete_success),
                duration = SnackbarDuration.Short
            )
        }
    }
}
