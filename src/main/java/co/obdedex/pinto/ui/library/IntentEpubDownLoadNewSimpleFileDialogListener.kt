/*
 * Reloads the library when the single button of the sample-file dialog is pressed, then dismisses
 * the dialog.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class IntentEpubDownLoadNewSimpleFileDialogListener(private val fragment: LibraryMainComposableFragment) : DialogUtils.Companion.DialogOneButtonListener{
    override fun onButtonClick(dialog: AppCompatDialog) {
        // Clearing the cursor before callServiceLibrary makes the fetch start again from a reset
        // cursor instead of the previous one.
        fragment.viewModel.clearCursorLibrary()
        fragment.viewModel.callServiceLibrary()
        dialog.dismiss()
    }

}
