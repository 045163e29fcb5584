/*
 * Shows a short snackbar whose text is the reply-delete-success string from the activity's
 * resources.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import core.R

internal class ReplyDeleteSuccessSnackbarShower(
    private val snackbarHostState: SnackbarHostState,
    private val activity: EbookDetailComposableActivity
) {
    /**
     * Suspends until dismissal or timeout, so call it from a coroutine.
     */
    suspend fun show() {
        snackbarHostState.showSnackbar(
            message = activity.getString(R.string.ebook_detail_reply_delete_success),
            duration = SnackbarDuration.Short
        )
    }
}
