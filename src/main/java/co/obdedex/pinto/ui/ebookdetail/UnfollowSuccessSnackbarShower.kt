/*
 * Shows a short snackbar with the unfollow-success text taken from the activity's string
 * resources.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import core.R

internal class UnfollowSuccessSnackbarShower(
    private val snackbarHostState: SnackbarHostState,
    private val activity: EbookDetailComposableActivity
) {
    /**
     * Suspends until the snackbar is dismissed or times out, so it needs a coroutine.
     */
    suspend fun show() {
        snackbarHostState.showSnackbar(
            message = activity.getString(R.string.unfollow_success_label),
            duration = SnackbarDuration.Short
        )
    }
}
