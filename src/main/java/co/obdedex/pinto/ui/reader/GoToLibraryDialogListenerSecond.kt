/*
 * Works the same as GoToLibraryDialogListener: the top button marks the library tab to be shown,
 * reopens the main activity with clear-top and closes the dialog, and the bottom button only
 * closes it.
 */
package co.obdedex.pinto.ui.reader

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.extension.startMainActivityWithClearTop
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.utils.DialogUtils

class GoToLibraryDialogListenerSecond(
    private val reader: PdfReaderActivity
) : DialogUtils.Companion.DialogTwoButtonVerticalListener {

    override fun onButtonTopClick(dialog: AppCompatDialog) {
        // Set before the launch, so the flag is in place by the time the main activity starts.
        BottomBarNavigator.setIsShowLibrary(true)
        reader.activity.startMainActivityWithClearTop()
        dialog.dismiss()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
