/*
 * Shows the follow-success snackbar as a plain callback: each call starts a coroutine in the given
 * scope, so the caller never waits for the snackbar.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FollowSuccessSnackbarLauncher(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val activity: EbookDetailComposableActivity
) : (Unit) -> Unit {

    /**
     * The Unit argument carries no data and is ignored.
     */
    override fun invoke(it: Unit) {
        scope.launch {
            FollowSuccessSnackbarShower(snackbarHostState, activity).show()
        }
    }

}
