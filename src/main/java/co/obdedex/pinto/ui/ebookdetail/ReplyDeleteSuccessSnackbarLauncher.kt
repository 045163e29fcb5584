/*
 * Shows the reply-delete-success snackbar when invoked as a Unit callback, launching it in the
 * given coroutine scope so the caller returns at once.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReplyDeleteSuccessSnackbarLauncher(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val activity: EbookDetailComposableActivity
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        // Each call builds a new shower, so repeated calls queue more snackbars.
        scope.launch {
            ReplyDeleteSuccessSnackbarShower(snackbarHostState, activity).show()
        }
    }

}
