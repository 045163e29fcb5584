/*
 * Two dialog button listeners, one for the main library fragment and one for the product-set
 * fragment, that reload the library and then close the dialog. Each clears the view model's
 * library cursor, calls the library service and dismisses the dialog, in that order.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class IntentPdfDownloadNewFileListener(
    private val fragment: LibraryMainComposableFragment,
) : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        fragment.viewModel.clearCursorLibrary()
        fragment.viewModel.callServiceLibrary()
        dialog.dismiss()
    }
}

class ProductSetIntentPdfDownloadNewFileListener(private val fragment: LibraryProductSetComposableFragment) : DialogUtils.Companion.DialogOneButtonListener {

    override fun onButtonClick(dialog: AppCompatDialog) {
        fragment.viewModel.clearCursorLibrary()
        fragment.viewModel.callServiceLibrary()
        dialog.dismiss()
    }
}
