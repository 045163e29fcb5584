/*
 * Answers a vertical two-button dialog: the top button closes it and tells the view model to open
 * the library, and the bottom button only closes it.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class NavigateToLibraryDialogListener(private val activity: EbookDetailComposableActivity) : DialogUtils.Companion.DialogTwoButtonVerticalListener {
    override fun onButtonTopClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.viewModel.onClickNavigateToLibrary()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
