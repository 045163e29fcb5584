/*
 * Handles the two buttons of a confirm dialog for one book: the left button only closes it, while
 * the right closes it and then passes bookId to the activity's view model.
 */
package co.obdedex.pinto.ui.productset

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class AddBookConfirmListener (
    private val activity: ProductSetComposableActivity,
    private val bookId: String
): DialogUtils.Companion.DialogTwoButtonListener {
    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.viewModel.onClickConfirmToAddBookToLibrary(bookId)
    }
}
