package co.obdedex.pinto.ui.bundledetail

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

/**
 * The purchase-success dialog: the top button goes to the library (the bundle's navigateToLibraryEvent),
 * the bottom one only closes.
 */
internal class NavigateToLibraryDialogListener(
    private val activity: BundleDetailActivity
) : DialogUtils.Companion.DialogTwoButtonVerticalListener {
    override fun onButtonTopClick(dialog: AppCompatDialog) {
        // Closed first, so the dialog is not left on screen while navigation to the library
        // starts.
        dialog.dismiss()
        activity.viewModel.goToLibrary()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
