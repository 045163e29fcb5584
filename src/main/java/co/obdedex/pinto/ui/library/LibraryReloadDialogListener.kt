/*
 * Handles the single button of the library reload dialog by reloading library data from the
 * service and closing the dialog.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class LibraryReloadDialogListener(private val fragment : LibraryMainComposableFragment)  : DialogUtils.Companion.DialogOneButtonListener{
    override fun onButtonClick(dialog: AppCompatDialog) {

        fragment.viewModel.clearCursorLibrary()
        fragment.viewModel.callServiceLibrary()
        dialog.dismiss()
    }

}
