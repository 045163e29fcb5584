/*
 * Shows a short snackbar confirming an item was added to the wish list. It is a (Unit) -> Unit
 * function object, so it can be passed wherever a Unit callback is expected.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import core.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveEventAddSuccessLambda(
    private val coroutineScope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState,
    private val activity: ProductSetComposableActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // showSnackbar suspends until the snackbar is dismissed, so invoke launches it in the
        // given scope and returns at once.
        coroutineScope.launch {
            snackBarHostState.showSnackbar(
                message = activity.getString(R.string.wish_list_add_success),
                duration = SnackbarDuration.Short
            )
        }
    }
}
