/*
 * One-button dialog handler that first dismisses the dialog and then finishes the reader activity,
 * closing the reader.
 */
package co.obdedex.pinto.ui.reader

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class PdfReaderDownloadServiceListener(private val activity: PdfReaderActivity) :  DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.finish()
    }
}
