/*
 * Answers a two-button confirm dialog: the left button only closes it, the right closes it and
 * then adds the book to the library.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class AddBookToLibraryDialogListener(private val activity: EbookDetailComposableActivity, private val bookId: String) :
    DialogUtils.Companion.DialogTwoButtonListener {
    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        // The bookId given at construction is passed on unchanged.
        activity.viewModel.onClickConfirmToAddBookToLibrary(bookId)
    }
}
