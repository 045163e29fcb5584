/*
 * Shows a short snackbar whose text is the wish-list-add-success string from the activity's
 * resources.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import core.R

internal class WishListAddSuccessSnackbarShower(
    private val snackbarHostState: SnackbarHostState,
    private val activity: EbookDetailComposableActivity
) {
    /**
     * Suspends until the snackbar is dismissed or times out, so call it from a coroutine.
     */
    suspend fun show() {
        snackbarHostState.showSnackbar(
            message = activity.getString(R.string.wish_list_add_success),
            duration = SnackbarDuration.Short
        )
    }
}
