/*
 * Reacts to a two-button dialog: left only dismisses it, while right dismisses it and then hands
 * item to the activity's view model.
 */
package co.obdedex.pinto.ui.epub

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class ConfirmAddBookDialogListener(
    private val activity: EpubReaderActivity,
    private val item: String,
) : DialogUtils.Companion.DialogTwoButtonListener {
    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        // Called after dismiss, so the dialog is already closed when the view model acts.
        activity.mEpubViewModel.onClickConfirmToAddBookToLibrary(item)
    }
}
