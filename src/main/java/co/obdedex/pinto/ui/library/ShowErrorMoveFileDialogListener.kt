/*
 * One-button dialog listener whose click only dismisses the dialog passed to it.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class ShowErrorMoveFileDialogListener : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
