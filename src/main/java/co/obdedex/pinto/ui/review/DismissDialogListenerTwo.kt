/*
 * Behaves exactly like DismissDialogListener: a click on the single button dismisses the dialog
 * passed in.
 */
package co.obdedex.pinto.ui.review

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class DismissDialogListenerTwo : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
