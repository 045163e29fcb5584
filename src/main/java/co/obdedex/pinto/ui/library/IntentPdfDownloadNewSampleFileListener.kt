/*
 * Button listener for the main library fragment that clears the library cursor, calls the library
 * service again and then dismisses the dialog.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class IntentPdfDownloadNewSampleFileListener(
    private val fragment: LibraryMainComposableFragment,
) : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        fragment.viewModel.clearCursorLibrary()
        fragment.viewModel.callServiceLibrary()
        dialog.dismiss()
    }
}
