package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class IntentPdfDownloadNewFileListener(private val fragment: LibraryProductSetComposableFragment) : DialogUtils.Companion.DialogOneButtonListener {

    override fun onButtonClick(dialog: AppCompatDialog) {
        // Clears the cursor before reloading so the library is fetched again from the start rather
        // than appended to the current page.
        fragment.viewModel.clearCursorLibrary()
        fragment.viewModel.callServiceLibrary()
        dialog.dismiss()
    }
}
