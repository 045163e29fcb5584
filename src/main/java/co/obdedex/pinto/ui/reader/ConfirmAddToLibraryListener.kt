/*
 * Handles a two-button dialog for adding a book to the library: the left button only closes it,
 * and the right button closes it and then asks the reader's view model to add the book.
 */
package co.obdedex.pinto.ui.reader

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class ConfirmAddToLibraryListener(
    private val reader: PdfReaderActivity,
    private val bookId: String
) : DialogUtils.Companion.DialogTwoButtonListener {

    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        // Adds the book whose bookId was given when this listener was built.
        reader.viewModel.onClickConfirmToAddBookToLibrary(bookId)
    }
}
