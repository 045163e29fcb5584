/*
 * Confirm action for an error dialog: it clears the shared flag so Compose drops the dialog, then
 * shows a long toast in the fragment's context.
 */
package co.obdedex.pinto.ui.wishlist

import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class DialogErrorConfirmAction(
    private val openDialog: MutableState<Boolean>,
    private val fragment: WishListComposeFragment,
) : () -> Unit {
    override fun invoke() {
        openDialog.value = false
        Toast.makeText(
            fragment.requireContext(),
            "Confirm", Toast.LENGTH_LONG
        ).show()
    }
}
