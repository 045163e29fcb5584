/*
 * A Unit callback that shows the unfollow-success text as a short snackbar. The suspending
 * showSnackbar call runs in a coroutine launched on the given scope, so invoke returns without
 * waiting.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import co.obdedex.core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnfollowSuccessSnackbar(
    private val coroutineScope: CoroutineScope,
    private val successSnackBarHostState: SnackbarHostState,
    private val activity: ProductSetComposableActivity
): (Unit) -> Unit {
    override fun invoke(it: Unit) {
        coroutineScope.launch {
            successSnackBarHostState.showSnackbar(
                message = activity.getString(R.string.unfollow_success_label),
                duration = SnackbarDuration.Short
            )
        }
    }
}
