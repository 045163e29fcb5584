/*
 * Dialog button callback that does nothing, so pressing the button leaves the dialog on screen.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class TransactionDetailNoopListener : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        // Leaves the dialog open
    }
}
