/*
 * Handles a vertical two-button dialog with the same actions as LibraryDialogListenerFirst. The
 * top button dismisses and opens the library through the view model, and the bottom button just
 * dismisses.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class LibraryDialogListenerSecond(
    private val activity: TransactionDetailComposableActivity
) : DialogUtils.Companion.DialogTwoButtonVerticalListener {
    override fun onButtonTopClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.viewModel.onClickNavigateToLibrary()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
