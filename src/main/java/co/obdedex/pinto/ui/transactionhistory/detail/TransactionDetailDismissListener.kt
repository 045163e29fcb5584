/*
 * Same behaviour as the confirm listener: pressing the one button dismisses whichever dialog
 * invoked the callback.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class TransactionDetailDismissListener : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
