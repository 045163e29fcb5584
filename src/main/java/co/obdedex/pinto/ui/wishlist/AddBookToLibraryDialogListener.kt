/*
 * Answers a two-button dialog about one book: the left button only closes it, the right closes it
 * and passes bookId to the view model's add-to-library confirmation.
 */
package co.obdedex.pinto.ui.wishlist

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class AddBookToLibraryDialogListener(
    private val fragment: WishListComposeFragment,
    private val bookId: String,
) : DialogUtils.Companion.DialogTwoButtonListener {
    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        fragment.mViewModel.onClickConfirmToAddBookToLibrary(bookId)
    }
}
