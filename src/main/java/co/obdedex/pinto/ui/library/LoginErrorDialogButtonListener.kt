/*
 * Dismisses the one-button dialog whose button was clicked, and does nothing else.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class LoginErrorDialogButtonListener : DialogUtils.Companion.DialogOneButtonListener {

    override fun onButtonClick(dialog: AppCompatDialog) {

        dialog.dismiss()

    }
}
