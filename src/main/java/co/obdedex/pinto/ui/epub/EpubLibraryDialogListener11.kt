/*
 * Vertical two-button dialog. The top button returns to the main screen showing the library, and
 * the bottom button only dismisses.
 */
package co.obdedex.pinto.ui.epub

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.extension.startMainActivityWithClearTop
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.utils.DialogUtils

class EpubLibraryDialogListener11(
    private val activity: EpubReaderActivity
) : DialogUtils.Companion.DialogTwoButtonVerticalListener {

    override fun onButtonTopClick(dialog: AppCompatDialog) {
        BottomBarNavigator.setIsShowLibrary(true)
        // The main activity starts with clear-top after the library flag is set, and the dialog is
        // dismissed last.
        activity.activity.startMainActivityWithClearTop()
        dialog.dismiss()
    }

    override fun onButtonBottomClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

}
