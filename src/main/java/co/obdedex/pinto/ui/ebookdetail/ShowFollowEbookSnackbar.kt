/*
 * Shows a short snackbar confirming that an ebook was followed, as a function object that takes
 * Unit. The snackbar call suspends, so it is launched in the given scope instead of being run
 * directly.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowFollowEbookSnackbar(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val activity: EbookDetailComposableActivity
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        scope.launch {
            snackbarHostState.showSnackbar(
                activity.getString(core.R.string.upcoming_follow_ebook_success),
                duration = SnackbarDuration.Short
            )
        }
    }
}
