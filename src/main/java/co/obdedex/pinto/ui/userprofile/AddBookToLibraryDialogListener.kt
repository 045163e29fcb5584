/*
 * Handles a two-button confirmation dialog: the left button only closes it, while the right closes
 * it and passes the stored book id to the profile view model.
 */
package co.obdedex.pinto.ui.userprofile

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class AddBookToLibraryDialogListener(private val activity: UserProfileActivity, private val bookId: String) : DialogUtils.Companion.DialogTwoButtonListener {

    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.mViewModel.onClickConfirmToAddBookToLibrary(bookId)
    }
}
