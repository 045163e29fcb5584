/*
 * Handles a vertical two-button dialog: the top button marks the library tab to be shown, reopens
 * the main activity with clear-top, then closes the dialog; the bottom button only closes it.
 */
package co.obdedex.pinto.ui.reader

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.extension.startMainActivityWithClearTop
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.utils.DialogUtils

class GoToLibraryDialogListener(
    private val reader: PdfReaderActivity
) : DialogUtils.Companion.DialogTwoButtonVerticalListener {

    override fun onButtonTopClick(dialog: AppCompatDialog) {
        // Set before the main activity is started, so the flag is already in place when that
        // launch happens.
        BottomBarNavigator.setIsShowLibrary(true)
        reader.activity.startMainActivityWithClearTop()
        dialog.dismiss()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
