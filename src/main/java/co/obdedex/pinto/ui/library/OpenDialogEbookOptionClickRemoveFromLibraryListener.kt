/*
 * Handles the remove-from-library confirmation dialog. The left button only closes it, while the
 * right button closes it and then asks the fragment's view model to mark this ebook deleted.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.utils.DialogUtils

class OpenDialogEbookOptionClickRemoveFromLibraryListener(
    private val fragment: LibraryProductSetComposableFragment,
    private val eBookModel: EbookModel
) :
    DialogUtils.Companion.DialogTwoButtonListener {
    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        fragment.viewModel.setEbookDeletedStatus(eBookModel.id ?: "")
    }
}
