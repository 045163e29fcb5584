/*
 * Single-button handler for the announcement dialog: it first tells the main view model not to
 * show that announcement again, then closes the dialog.
 */
package co.obdedex.pinto.ui.main

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogOneButtonListener

class AnnouncementDialogListener(private val activity: MainActivity) : DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        activity.mainViewModel.setNotShowAnnouncementMigrationToPinto()
        dialog.dismiss()
    }
}
