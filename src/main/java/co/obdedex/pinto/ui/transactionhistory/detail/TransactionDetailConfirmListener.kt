/*
 * Dialog button callback that closes the dialog passed to it when its single button is pressed.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class TransactionDetailConfirmListener : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
