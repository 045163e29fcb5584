/*
 * Reacts to a two-button dialog about one book: either button closes it, and only the right one
 * also asks the view model to add that book.
 */
package co.obdedex.pinto.ui.home

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class AddBookDialogListener(
    private val fragment: MainHomeComposableFragment,
    private val bookId: String
) :
    DialogUtils.Companion.DialogTwoButtonListener {
    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        fragment.mViewModel.onClickConfirmToAddBookToLibrary(ebookId = bookId)
    }
}
