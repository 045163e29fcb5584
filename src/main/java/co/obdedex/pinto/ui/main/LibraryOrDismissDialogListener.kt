/*
 * Routes a vertical two-button dialog back into MainActivity: the top button closes it and calls
 * onClickNavigateToLibrary, and the bottom button closes it and calls onClickDismiss.
 */
package co.obdedex.pinto.ui.main

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogTwoButtonVerticalListener

class LibraryOrDismissDialogListener(private val activity: MainActivity) :
    DialogTwoButtonVerticalListener {
    override fun onButtonTopClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.onClickNavigateToLibrary()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.onClickDismiss()
    }
}
