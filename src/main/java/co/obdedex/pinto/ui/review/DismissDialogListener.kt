/*
 * One-button dialog listener that closes the dialog whose button was clicked, and does nothing
 * else.
 */
package co.obdedex.pinto.ui.review

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class DismissDialogListener : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
