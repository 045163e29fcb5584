/*
 * One-button dialog handler whose click does nothing, so the dialog is not dismissed by this
 * listener.
 */
package co.obdedex.pinto.ui.reader

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class PdfReaderResultReviewListener1 : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {}

}
