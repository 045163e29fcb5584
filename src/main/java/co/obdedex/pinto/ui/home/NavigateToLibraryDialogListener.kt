/*
 * Handles a vertical two-button dialog: either button closes it, and only the top button then asks
 * the view model to navigate to the library.
 */
package co.obdedex.pinto.ui.home

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class NavigateToLibraryDialogListener(
    private val fragment: MainHomeComposableFragment
) : DialogUtils.Companion.DialogTwoButtonVerticalListener {
    override fun onButtonTopClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        fragment.mViewModel.onClickNavigateToLibrary()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
