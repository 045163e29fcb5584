/*
 * Dismiss action that only sets the shared dialog flag to false, hiding the dialog.
 */
package co.obdedex.pinto.ui.wishlist

import androidx.compose.runtime.MutableState

internal class DialogErrorDismissAction(
    private val openDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openDialog.value = false
    }
}
