/*
 * Handles the add-to-library confirm dialog: the left button only closes it, and the right button
 * closes it and then asks the main view model to add the book id given at construction.
 */
package co.obdedex.pinto.ui.main

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogTwoButtonListener

class AddBookConfirmDialogListener(
    private val activity: MainActivity,
    private val bookId: String
) : DialogTwoButtonListener {
    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.mainViewModel.onClickConfirmToAddBookToLibrary(bookId)
    }
}
