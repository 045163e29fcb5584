/*
 * A Unit callback that shows the upcoming-ebook follow-success text in a short snackbar. Because
 * showSnackbar suspends, it runs in a coroutine launched on the given scope, and invoke returns at
 * once.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import co.obdedex.core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpcomingFollowEbookSnackbar(
    private val coroutineScope: CoroutineScope,
    private val successSnackBarHostState: SnackbarHostState,
    private val activity: ProductSetComposableActivity
): (Unit) -> Unit {
    override fun invoke(it: Unit) {
        coroutineScope.launch {
            successSnackBarHostState.showSnackbar(
                message = activity.getString(R.string.upcoming_follow_ebook_success),
                duration = SnackbarDuration.Short
            )
        }
    }
}
