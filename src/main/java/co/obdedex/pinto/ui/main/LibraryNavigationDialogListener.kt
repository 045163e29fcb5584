/*
 * Handles the vertical two-button "added to library" dialog: the top button closes it and asks the
 * main view model to navigate to the library, and the bottom button only closes it.
 */
package co.obdedex.pinto.ui.main

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogTwoButtonVerticalListener

class LibraryNavigationDialogListener(private val activity: MainActivity) :
    DialogTwoButtonVerticalListener {
    override fun onButtonTopClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.mainViewModel.onNavigateToLibrary()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
