/*
 * A Unit callback that shows the follow-success text as a short snackbar. The suspending
 * showSnackbar runs in a coroutine launched on the given scope, so invoke returns at once.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import co.obdedex.core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FollowSuccessSnackbar(
    private val coroutineScope: CoroutineScope,
    private val successSnackBarHostState: SnackbarHostState,
    private val activity: ProductSetComposableActivity
): (Unit) -> Unit {
    override fun invoke(it: Unit) {
        coroutineScope.launch {
            successSnackBarHostState.showSnackbar(
                message = activity.getString(R.string.follow_success_label),
                duration = SnackbarDuration.Short
            )
        }
    }
}
