/*
 * Reloads the library when the user presses the single button of the dialog, then closes that
 * dialog.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class IntentEpubDownLoadNewFileDialogListener(private val fragment : LibraryMainComposableFragment)  : DialogUtils.Companion.DialogOneButtonListener{
    override fun onButtonClick(dialog: AppCompatDialog) {
        // The cursor is cleared first, so callServiceLibrary fetches with a reset cursor rather
        // than the one left by the previous load.
        fragment.viewModel.clearCursorLibrary()
        fragment.viewModel.callServiceLibrary()
        dialog.dismiss()
    }

}
