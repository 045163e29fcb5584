/*
 * Shows a short snackbar with the follow-success text taken from the activity's string resources.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import core.R

internal class FollowSuccessSnackbarShower(
    private val snackbarHostState: SnackbarHostState,
    private val activity: EbookDetailComposableActivity
) {
    /**
     * Suspends until the snackbar is dismissed or times out, so it must run inside a coroutine.
     */
    suspend fun show() {
        snackbarHostState.showSnackbar(
            message = activity.getString(R.string.follow_success_label),
            duration = SnackbarDuration.Short
        )
    }
}
