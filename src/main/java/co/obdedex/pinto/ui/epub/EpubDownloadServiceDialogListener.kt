/*
 * One-button dialog listener that closes the reader after its single button is pressed.
 */
package co.obdedex.pinto.ui.epub

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class EpubDownloadServiceDialogListener(
    private val activity: EpubReaderActivity
) : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        // Dismissing before finishing keeps the dialog from outliving the activity window.
        dialog.dismiss()
        activity.finish()
    }

}
